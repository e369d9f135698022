/*
 * Fetches the name-day sections for the names screen over Retrofit and reports the outcome through
 * a LoadInterface callback. loadNameList checks connectivity first, then picks an endpoint from
 * the screen URL via getLink and enqueues the call. The response handler turns a body into either
 * a section list or the first server error, while transport failures split into a connectivity
 * error or a hand-off to ResponseUtil. The activity is passed only so ResponseUtil can show its
 * error page, and it may be null.
 */
package ru.callavik.pozdravleniya.app.screens.names.mvp;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.callavik.pozdravleniya.app.net.PostcardApi;
import ru.callavik.pozdravleniya.app.net.models.Name;
import ru.callavik.pozdravleniya.app.net.models.NameCategory;
import ru.callavik.pozdravleniya.app.net.models.PostcardError;
import ru.callavik.pozdravleniya.app.net.response.NameDayResponse;
import ru.callavik.pozdravleniya.app.screens.home.NetworkHelper;
import ru.callavik.pozdravleniya.app.util.GlobalConst;
import ru.callavik.pozdravleniya.app.util.LoadInterface;
import ru.callavik.pozdravleniya.app.util.ResponseUtil;
import ru.callavik.pozdravleniya.app.util.StringUtil;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;
import ru.callavik.pozdravleniya.app.util.network.NetworkUtil;
import ru.callavik.pozdravleniya.app.util.network.NoConnectivityException;

public class NameModel {

    private PostcardApi api;
    private NetworkHelper networkHelper;
    private Context context;
    private ResponseUtil responseUtil;

    public NameModel(PostcardApi api, NetworkHelper networkHelper, Context context, ResponseUtil responseUtil) {
        this.api = api;
        this.networkHelper = networkHelper;
        this.context = context;
        this.responseUtil = responseUtil;
    }

    void loadNameList(String url, final FragmentActivity activity, final LoadInterface<List<Pair<String, List<Name>>>> loadInterface) {
        // Without a network the request is never enqueued; the failure uses the same connectivity
        // error as a NoConnectivityException further down.
        if (!networkHelper.isNetworkConnected()) {
            loadInterface.onFails(new PostcardError(true));
            return;
        }

        api.getNameDayList(getLink(url)).enqueue(new Callback<NameDayResponse>() {
            @Override
            public void onResponse(@NonNull Call<NameDayResponse> call, @NonNull Response<NameDayResponse> response) {
                // When ResponseUtil has already shown an error page for this response,
                // loadInterface is left uncalled; with no ResponseUtil every response falls
                // through to the checks below.
                if (responseUtil != null && responseUtil.needToShowErrorPage(response, activity, false)) {
                    return;
                }

                NameDayResponse allNamesResponse = response.body();

                if (response.isSuccessful() && allNamesResponse != null) {
                    // A successful HTTP reply can still carry a server-level failure, and only the
                    // first error in its list is reported.
                    if (allNamesResponse.isFailed()) {
                        loadInterface.onFails(allNamesResponse.getErrors().get(GlobalConst.FIRST_ERROR));
                    } else {
                        NameCategory nameCategory = allNamesResponse.getData();
                        loadInterface.onSuccess(nameCategory.getNamesSections());
                    }
                } else {
                    // Non-2xx replies and empty bodies both end in the translated generic error
                    // message.
                    loadInterface.onFails(new PostcardError(TranslatesUtil.translate("error_message", context)));
                }
            }

            @Override
            public void onFailure(@NonNull Call<NameDayResponse> call, @NonNull Throwable t) {
                // Throwables that NetworkUtil.showError rejects produce no callback at all; for
                // the rest, a non-connectivity failure goes to ResponseUtil as an internal server
                // error and loadInterface is not told.
                if (NetworkUtil.showError(t)) {
                    if (t instanceof NoConnectivityException) {
                        loadInterface.onFails(new PostcardError(true));
                    } else if (responseUtil != null) {
                        responseUtil.isFailed(GlobalConst.INTERNAL_SERVER_ERROR, activity, true);
                    }
                }
            }
        });
    }

    /**
     * Maps the screen URL to an API path: a URL containing "den-rozhdeniya" gets the birthday
     * names path, any other non-empty URL gets the general names path, and a null or empty URL
     * gives an empty path.
     */
    private String getLink(String url) {
        String link;
        if (StringUtil.isNotNullOrEmpty(url)) {
            link = url.contains("den-rozhdeniya") ? "postcards/categories/birthday/names" : "postcards/categories/names";
        } else {
            link = "";
        }
        return link;
    }
}
