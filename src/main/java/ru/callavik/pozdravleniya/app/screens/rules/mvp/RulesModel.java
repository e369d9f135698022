/*
 * Loads the rules text for one page type from PostcardApi and reports it to a
 * LoadInterface<String> callback. Connectivity is checked first, so an offline device gets the
 * PostcardError built with true and no request is sent. On a server response, ResponseUtil may
 * take over with an error page and end the call. Otherwise a successful body yields either its
 * first error or its data, and a failed or empty body yields a translated generic error. On a
 * transport failure, only throwables NetworkUtil.showError accepts are reported: lost connectivity
 * goes to the callback, and anything else goes to ResponseUtil as an internal server error.
 */
package ru.callavik.pozdravleniya.app.screens.rules.mvp;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.callavik.pozdravleniya.app.net.PostcardApi;
import ru.callavik.pozdravleniya.app.net.models.PostcardError;
import ru.callavik.pozdravleniya.app.net.response.RulesResponse;
import ru.callavik.pozdravleniya.app.screens.home.NetworkHelper;
import ru.callavik.pozdravleniya.app.util.GlobalConst;
import ru.callavik.pozdravleniya.app.util.LoadInterface;
import ru.callavik.pozdravleniya.app.util.ResponseUtil;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;
import ru.callavik.pozdravleniya.app.util.network.NetworkUtil;
import ru.callavik.pozdravleniya.app.util.network.NoConnectivityException;

public class RulesModel {
    private PostcardApi api;
    private NetworkHelper networkHelper;
    /**
     * Index of the one error passed on when the server marks the body failed; any later entries in
     * getErrors() are dropped.
     */
    private static final int FIRST_ERROR = 0;
    private Context context;
    private ResponseUtil responseUtil;

    public RulesModel(PostcardApi api,
                      NetworkHelper networkHelper,
                      Context context,
                      ResponseUtil responseUtil) {
        this.api = api;
        this.networkHelper = networkHelper;
        this.context = context;
        this.responseUtil = responseUtil;
    }

    public void freshLoad(FragmentActivity activity, LoadInterface<String> callback, String pageType) {
        // Offline callers get the same error as a NoConnectivityException in onFailure, so the
        // view sees one failure form for both cases.
        if (!networkHelper.isNetworkConnected()) {
            callback.onFails(new PostcardError(true));
            return;
        }

        api.getRulesInfo(pageType).enqueue(new Callback<RulesResponse>() {
            @Override
            public void onResponse(Call<RulesResponse> call, Response<RulesResponse> response) {
                // With no ResponseUtil there is no error-page handling, and the response goes
                // straight to the checks below.
                if (responseUtil != null) {
                    // When this returns true the callback is never called, so the caller keeps
                    // whatever state it set before the load (the presenter's loading state).
                    if (responseUtil.needToShowErrorPage(response, activity , false)) return;
                }

                RulesResponse rulesResponse = response.body();

                if (response.isSuccessful() && rulesResponse != null) {
                    if (rulesResponse.isFailed()) {
                        callback.onFails(rulesResponse.getErrors().get(FIRST_ERROR));
                    } else {
                        callback.onSuccess(rulesResponse.getData());
                    }
                } else {
                    // Covers both a non-2xx status and a 2xx response with no parsed body.
                    callback.onFails(new PostcardError(TranslatesUtil.translate("error_message", context)));
                }
            }

            @Override
            public void onFailure(Call<RulesResponse> call, Throwable t) {
                // When showError rejects the throwable, neither the callback nor ResponseUtil is
                // called.
                if (NetworkUtil.showError(t)) {
                    if (t instanceof NoConnectivityException) {
                        callback.onFails(new PostcardError(true));
                    } else {
                        if (responseUtil != null) {
                            // Non-connectivity failures skip the callback and are reported only
                            // through ResponseUtil, and only when it is present.
                            responseUtil.isFailed(GlobalConst.INTERNAL_SERVER_ERROR, activity , true);
                        }
                    }
                }
            }
        });


    }

}
