/*
 * Loads the months and holidays for one month id and gives them to a listener as a Pair. It
 * follows the same flow as ConfigRequest: an offline check first, then ResponseUtil may take over
 * a response, then success, first server error or a translated generic error goes to the listener.
 * Transport failures are filtered through NetworkUtil.showError; NoConnectivityException reaches
 * the listener and other failures go to ResponseUtil. Unlike ConfigRequest, the error-page check
 * passes false, and the offline error carries no message.
 */
package ru.callavik.pozdravleniya.app.util.requests;

import android.content.Context;
import android.util.Pair;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.callavik.pozdravleniya.app.net.PostcardApi;
import ru.callavik.pozdravleniya.app.net.models.Holiday;
import ru.callavik.pozdravleniya.app.net.models.HolidaysData;
import ru.callavik.pozdravleniya.app.net.models.Month;
import ru.callavik.pozdravleniya.app.net.models.PostcardError;
import ru.callavik.pozdravleniya.app.net.response.HolidaysResponse;
import ru.callavik.pozdravleniya.app.screens.home.NetworkHelper;
import ru.callavik.pozdravleniya.app.util.GlobalConst;
import ru.callavik.pozdravleniya.app.util.LoadInterface;
import ru.callavik.pozdravleniya.app.util.ResponseUtil;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;
import ru.callavik.pozdravleniya.app.util.network.NetworkUtil;
import ru.callavik.pozdravleniya.app.util.network.NoConnectivityException;

public class HolidayRequest {

  private Context context;
  private PostcardApi api;
  private NetworkHelper networkHelper;
  private ResponseUtil responseUtil;

  public HolidayRequest(PostcardApi api, NetworkHelper networkHelper, Context context, ResponseUtil responseUtil) {
    this.api = api;
    this.networkHelper = networkHelper;
    this.responseUtil = responseUtil;
    this.context = context;
  }

  /**
   * showLoader is only forwarded to getHolidaysByMonthId, and the request logic here does not use
   * it.
   */
  public void loadByMonthId(String monthId, FragmentActivity activity, boolean showLoader, LoadInterface<Pair<List<Month>, List<Holiday>>> listener) {
    if (networkHelper.isNetworkConnected()) {
      api.getHolidaysByMonthId(monthId, showLoader).enqueue(new Callback<HolidaysResponse>() {
        @Override
        public void onResponse(Call<HolidaysResponse> call, Response<HolidaysResponse> response) {
          // Passes false here, while the failure path below passes true to ResponseUtil.isFailed.
          if (responseUtil != null && responseUtil.needToShowErrorPage(response, activity, false)) return;

          HolidaysResponse holidaysResponse = response.body();

          if (response.isSuccessful() && holidaysResponse != null) {
            if (holidaysResponse.isFailed()) {
              listener.onFails(holidaysResponse.getErrors().get(GlobalConst.FIRST_ERROR));
            } else {
              HolidaysData data = holidaysResponse.getData();
              // In the Pair, first holds the months and second holds the holidays, both taken from
              // the response data as they are.
              listener.onSuccess(new Pair<>(data.getMonths(), data.getHolidays()));
            }
          } else {
            // Covers both non-2xx responses and 2xx responses with no body.
            listener.onFails(new PostcardError(TranslatesUtil.translate("error_message", context)));
          }
        }

        @Override
        public void onFailure(Call<HolidaysResponse> call, Throwable t) {
          // Canceled calls and closed sockets end here without notifying the listener.
          if (NetworkUtil.showError(t)) {
            if (t instanceof NoConnectivityException) {
              listener.onFails(new PostcardError(true));
            } else if (responseUtil != null) {
              // If responseUtil is null, a failure that is not a connectivity error produces no
              // callback at all.
              responseUtil.isFailed(GlobalConst.INTERNAL_SERVER_ERROR, activity, true);
            }
          }
        }
      });
    } else {
      // Offline gives the same message-less, connectivity-flagged error as a
      // NoConnectivityException failure.
      listener.onFails(new PostcardError(true));
    }
  }
}
