/*
 * Loads the anniversary list for the presenter through one Retrofit request and reports the
 * outcome through a LoadInterface, as a success with the list or as a failure carrying a
 * PostcardError. Connectivity is checked before the request is queued. Some outcomes go to
 * ResponseUtil's error-page handling instead, and in those cases the callback is never called.
 */
package ru.callavik.pozdravleniya.app.screens.anniversary.mvp;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.callavik.pozdravleniya.app.net.PostcardApi;
import ru.callavik.pozdravleniya.app.net.models.Anniversary;
import ru.callavik.pozdravleniya.app.net.models.AnniversaryCategory;
import ru.callavik.pozdravleniya.app.net.models.PostcardError;
import ru.callavik.pozdravleniya.app.net.response.AnniversaryResponse;
import ru.callavik.pozdravleniya.app.screens.home.NetworkHelper;
import ru.callavik.pozdravleniya.app.util.GlobalConst;
import ru.callavik.pozdravleniya.app.util.LoadInterface;
import ru.callavik.pozdravleniya.app.util.ResponseUtil;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;
import ru.callavik.pozdravleniya.app.util.network.NetworkUtil;
import ru.callavik.pozdravleniya.app.util.network.NoConnectivityException;

public class AnniversaryModel {
    /**
     * Index of the error passed on when the server marks a response failed, so only the first of
     * its errors reaches the caller.
     */
    private static final int FIRST_ERROR = 0;

    private PostcardApi api;
    private NetworkHelper networkHelper;
    private Context context;
    private ResponseUtil responseUtil;

    public AnniversaryModel(PostcardApi api, NetworkHelper networkHelper, Context context, ResponseUtil responseUtil) {
        this.api = api;
        this.networkHelper = networkHelper;
        this.context = context;
        this.responseUtil = responseUtil;
    }

     /**
      * Fails at once with a no-connection error when offline, so no request is queued. The
      * activity may be null, because the presenter passes null when no view is attached. It is
      * only handed on to ResponseUtil.
      */
     void loadAnniversaries(final FragmentActivity activity, final LoadInterface<List<Anniversary>> loadInterface) {
        if (!networkHelper.isNetworkConnected()) {
            loadInterface.onFails(new PostcardError(true));
            return;
        }

        api.getAnniversaries().enqueue(new Callback<AnniversaryResponse>() {
            @Override
            public void onResponse(Call<AnniversaryResponse> call, Response<AnniversaryResponse> response) {
                // When ResponseUtil takes over the response to show an error page, the
                // LoadInterface is left uncalled, and the view keeps whatever state it had.
                if (responseUtil != null && responseUtil.needToShowErrorPage(response, activity, false)) {
                    return;
                }

                AnniversaryResponse anniversaryResponse = response.body();
                // A successful HTTP status with a body can still carry an application-level
                // failure flag, so that flag is checked before the data is read.
                if (response.isSuccessful() && anniversaryResponse != null) {
                    if (anniversaryResponse.isFailed()) {
                        // Relies on a failed response listing at least one error.
                        PostcardError firstError = anniversaryResponse.getErrors().get(FIRST_ERROR);
                        loadInterface.onFails(firstError);
                    } else {
                        AnniversaryCategory anniversariesContainer = anniversaryResponse.getData();
                        loadInterface.onSuccess(anniversariesContainer.getAnniversaries());
                    }
                } else {
                    // A non-2xx status or an empty body is reported with the generic message
                    // translated from the key "error_message".
                    loadInterface.onFails(new PostcardError(TranslatesUtil.translate("error_message", context)));
                }
            }

            @Override
            public void onFailure(Call<AnniversaryResponse> call, Throwable t) {
                // When NetworkUtil.showError returns false, nothing is reported at all.
                if (NetworkUtil.showError(t)) {
                    // A connectivity exception gives the same no-connection error as the check
                    // done before the request. Any other throwable is shown as an
                    // internal-server-error page through ResponseUtil, without calling the
                    // callback.
                    if (t instanceof NoConnectivityException) {
                        loadInterface.onFails(new PostcardError(true));
                    } else if (responseUtil != null) {
                        responseUtil.isFailed(GlobalConst.INTERNAL_SERVER_ERROR, activity, true);
                    }
                }
            }
        });
    }
}
