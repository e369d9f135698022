/*
 * Loads the categories menu from the network and reports the result through a LoadInterface
 * callback. freshLoad checks connectivity first and fails at once with an offline PostcardError;
 * otherwise it queues the API call asynchronously. In onResponse, ResponseUtil may handle the
 * response itself by showing an error page. Otherwise a bad HTTP status or empty body gives a
 * translated generic error, a body marked failed gives its first error, and a good body gives its
 * data. In onFailure, throwables that NetworkUtil says not to show are dropped, connectivity
 * exceptions become the offline error, and other errors go to ResponseUtil as an internal server
 * error.
 */
package ru.callavik.pozdravleniya.app.screens.categories.mvp;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.callavik.pozdravleniya.app.net.PostcardApi;
import ru.callavik.pozdravleniya.app.net.models.Category;
import ru.callavik.pozdravleniya.app.net.models.PostcardError;
import ru.callavik.pozdravleniya.app.net.response.PostcardCategoriesMenuResponse;
import ru.callavik.pozdravleniya.app.screens.home.NetworkHelper;
import ru.callavik.pozdravleniya.app.util.GlobalConst;
import ru.callavik.pozdravleniya.app.util.LoadInterface;
import ru.callavik.pozdravleniya.app.util.ResponseUtil;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;
import ru.callavik.pozdravleniya.app.util.network.NetworkUtil;
import ru.callavik.pozdravleniya.app.util.network.NoConnectivityException;

public class CategoriesMenuModel {

    /**
     * Index of the error passed on when a failed body lists several; only the first reaches the
     * callback.
     */
    private static final int FIRST_ERROR = 0;

    private final PostcardApi api;
    private final NetworkHelper networkHelper;
    private final Context context;
    /**
     * May be null; every use is guarded, so without it no error page is shown and non-connectivity
     * failures in onFailure reach no callback.
     */
    private ResponseUtil responseUtil;

    public CategoriesMenuModel(PostcardApi api, NetworkHelper networkHelper, Context context, ResponseUtil responseUtil) {
        this.api = api;
        this.networkHelper = networkHelper;
        this.context = context;
        this.responseUtil = responseUtil;
    }

    public void freshLoad(FragmentActivity activity, LoadInterface<List<Category>> callback) {
        if (!networkHelper.isNetworkConnected()) {
            callback.onFails(new PostcardError(true));
            return;
        }

        api.getCategoriesMenu()
                .enqueue(new Callback<PostcardCategoriesMenuResponse>() {
                    @Override
                    public void onResponse(Call<PostcardCategoriesMenuResponse> call, Response<PostcardCategoriesMenuResponse> response) {

                        // Checked before the body is read; when ResponseUtil takes over the
                        // response, the callback is not called at all.
                        if (responseUtil != null && responseUtil.needToShowErrorPage(response, activity, false)) {
                            return;
                        }

                        PostcardCategoriesMenuResponse categoriesMenuResponse = response.body();
                        if (!response.isSuccessful() || categoriesMenuResponse == null) {
                            callback.onFails(new PostcardError(TranslatesUtil.translate("error_message", CategoriesMenuModel.this.context)));
                            return;
                        }

                        // The error list is read at FIRST_ERROR, so a body marked failed is
                        // expected to carry at least one error.
                        if (categoriesMenuResponse.isFailed()) {
                            callback.onFails(categoriesMenuResponse.getErrors().get(FIRST_ERROR));
                            return;
                        }

                        callback.onSuccess(categoriesMenuResponse.getData());
                    }

                    @Override
                    public void onFailure(Call<PostcardCategoriesMenuResponse> call, Throwable t) {
                        // Returns without calling the callback, so the presenter's view stays in
                        // whatever state it had, here the loading state.
                        if (!NetworkUtil.showError(t)) {
                            return;
                        }

                        if (t instanceof NoConnectivityException) {
                            callback.onFails(new PostcardError(true));
                            return;
                        }

                        if (responseUtil != null) {
                            responseUtil.isFailed(GlobalConst.INTERNAL_SERVER_ERROR, activity, true);
                        }
                    }
                });
    }
}
