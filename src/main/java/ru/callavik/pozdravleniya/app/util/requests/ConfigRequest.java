/*
 * Fetches the app configuration through PostcardApi and reports the result to a LoadInterface
 * listener. When NetworkHelper reports no connection, the listener fails at once with a translated
 * no-internet message. On a response, ResponseUtil may take over and show an error page, and in
 * that case the listener hears nothing. Otherwise a successful body gives onSuccess or the first
 * server error, and an unsuccessful response or a missing body gives a translated generic error.
 * On a transport failure, canceled calls and closed sockets are dropped silently.
 */
package ru.callavik.pozdravleniya.app.util.requests;

import android.app.Activity;
import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.callavik.pozdravleniya.app.net.PostcardApi;
import ru.callavik.pozdravleniya.app.net.models.PostcardError;
import ru.callavik.pozdravleniya.app.net.models.adsmodel.ConfigData;
import ru.callavik.pozdravleniya.app.net.response.ConfigRes;
import ru.callavik.pozdravleniya.app.screens.home.NetworkHelper;
import ru.callavik.pozdravleniya.app.util.GlobalConst;
import ru.callavik.pozdravleniya.app.util.LoadInterface;
import ru.callavik.pozdravleniya.app.util.ResponseUtil;
import ru.callavik.pozdravleniya.app.util.TranslateKeys;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;
import ru.callavik.pozdravleniya.app.util.network.NetworkUtil;
import ru.callavik.pozdravleniya.app.util.network.NoConnectivityException;

public class ConfigRequest {

  private Context context;
  private PostcardApi api;
  private NetworkHelper networkHelper;
  private ResponseUtil responseUtil;

  public ConfigRequest(PostcardApi api, NetworkHelper networkHelper, Context context, ResponseUtil responseUtil) {
    this.api = api;
    this.networkHelper = networkHelper;
    this.context = context;
    this.responseUtil = responseUtil;
  }

  public void getConfigs(LoadInterface<ConfigData> listener, Activity activity) {
    if (networkHelper.isNetworkConnected()) {
      api.getConfigs().enqueue(new Callback<ConfigRes>() {
        @Override
        public void onResponse(Call<ConfigRes> call, Response<ConfigRes> response) {
          // When ResponseUtil asks for an error page, the callback returns at once and the
          // listener is never called.
          if (responseUtil != null && responseUtil.needToShowErrorPage(response, activity, true)) return;

          ConfigRes configRes = response.body();

          if (response.isSuccessful() && configRes != null) {
            if (configRes.isFailed()) {
              // Only the error at GlobalConst.FIRST_ERROR reaches the listener, and any other
              // errors are dropped.
              listener.onFails(configRes.getErrors().get(GlobalConst.FIRST_ERROR));
            } else {
              listener.onSuccess(configRes.getData());
            }
          } else {
            // Covers both non-2xx responses and 2xx responses whose body is null.
            listener.onFails(new PostcardError(TranslatesUtil.translate("error_message", context)));
          }
        }

        @Override
        public void onFailure(Call<ConfigRes> call, Throwable t) {
          // Failures filtered out by showError leave the listener without any callback.
          if (NetworkUtil.showError(t)) {
            if (t instanceof NoConnectivityException) {
              // This error has the connectivity flag but no message, unlike the offline branch
              // below.
              listener.onFails(new PostcardError(true));
            } else if (responseUtil != null) {
              // Other failures go to ResponseUtil as an internal server error, and the listener is
              // not told; if responseUtil is null, nothing happens.
              responseUtil.isFailed(GlobalConst.INTERNAL_SERVER_ERROR, activity, true);
            }
          }
        }
      });
    } else {
      // The offline case is known before any request, so the error carries both the connectivity
      // flag and a translated message.
      listener.onFails(new PostcardError(true, TranslatesUtil.translate(TranslateKeys.NO_INTERNET_MESSAGE, context)));
    }
  }
}
