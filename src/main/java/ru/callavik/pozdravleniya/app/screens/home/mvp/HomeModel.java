/*
 * Fetches the home screen's postcards from PostcardApi one page at a time and reports each result
 * to a LoadPostcardsInterface callback. freshLoad restarts from page 1, and loadNextPage continues
 * from the stored page. Both send the same query: page, pageLimit, the current date and time, and
 * the favourites access id from user preferences. The page and totalPages counters are shared
 * between the two and advance only on a successful response, so a failed request leaves the next
 * call asking for the same page. Results arrive asynchronously through Retrofit's enqueue, and
 * getCurrentPage and getTotalPage let the presenter decide whether more pages remain.
 */
package ru.callavik.pozdravleniya.app.screens.home.mvp;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.callavik.pozdravleniya.app.net.PostcardApi;
import ru.callavik.pozdravleniya.app.net.models.Postcard;
import ru.callavik.pozdravleniya.app.net.models.PostcardError;
import ru.callavik.pozdravleniya.app.net.models.PostcardsData;
import ru.callavik.pozdravleniya.app.net.response.PostcardsResponse;
import ru.callavik.pozdravleniya.app.screens.home.NetworkHelper;
import ru.callavik.pozdravleniya.app.util.DateUtils;
import ru.callavik.pozdravleniya.app.util.GlobalConst;
import ru.callavik.pozdravleniya.app.util.ListUtil;
import ru.callavik.pozdravleniya.app.util.LoadPostcardsInterface;
import ru.callavik.pozdravleniya.app.util.ResponseUtil;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;
import ru.callavik.pozdravleniya.app.util.UserPreferenceUtil;
import ru.callavik.pozdravleniya.app.util.network.NetworkUtil;
import ru.callavik.pozdravleniya.app.util.network.NoConnectivityException;

public class HomeModel {

    private PostcardApi api;
    private NetworkHelper networkHelper;
    private Context context;
    private ResponseUtil responseUtil;

    /**
     * Page size sent with every request, fixed at construction.
     */
    private int pageLimit;
    /**
     * Next page to request, counted from 1. After a successful load of page n it holds n + 1, so
     * for a 3-page feed it goes 1, 2, 3, 4, and 4 > 3 marks the end.
     */
    private int page = 1;
    /**
     * Page count from the last successful response. Starting at 0 keeps loadNextPage from sending
     * anything until freshLoad has succeeded once, since 1 <= 0 is false.
     */
    private int totalPages = 0;

    /**
     * Only the first entry of a failed response's error list is passed on to the caller.
     */
    private static final int FIRST_ERROR = 0;

    public HomeModel(PostcardApi api,
                     NetworkHelper networkHelper,
                     Context context,
                     ResponseUtil responseUtil,
                     int pageLimit) {
        this.api = api;
        this.networkHelper = networkHelper;
        this.context = context;
        this.responseUtil = responseUtil;
        this.pageLimit = pageLimit;
    }

    public void loadNextPage(Activity activity, LoadPostcardsInterface<List<Postcard>> loadInterface) {
        // Once page passes totalPages, nothing is requested and neither callback runs.
        if(page <= totalPages) {
            if (networkHelper.isNetworkConnected()) {
                api.getPostcardsByPage(page, pageLimit, DateUtils.getDate(),
                        DateUtils.getTime(), UserPreferenceUtil.getAccessIdForFavoritePostcards(this.context)).enqueue(new Callback<PostcardsResponse>() {
                    @Override
                    public void onResponse(Call<PostcardsResponse> call, Response<PostcardsResponse> response) {

                        // When the error utility decides to show an error page, it handles the
                        // response itself and loadInterface is not called.
                        if(responseUtil != null && responseUtil.needToShowErrorPage(response, activity, false)) {
                            return;
                        }

                        PostcardsResponse data = response.body();
                        if (response.isSuccessful() && data != null) {
                            if (data.isFailed()) {
                                loadInterface.onFails(data.getErrors().get(FIRST_ERROR));
                            } else {
                                PostcardsData postcardsData = data.getData();
                                // Incremented before reporting, so the page number handed to
                                // onSuccess is already the next one to fetch.
                                page++;
                                totalPages = postcardsData.getTotalPages();
                                loadInterface.onSuccess(ListUtil.safe(postcardsData.getPostcards()), postcardsData.getTotalPostcards(), totalPages, page);
                            }
                        } else {
                            // A non-2xx status and an empty body both end here with the translated
                            // generic error message.
                            loadInterface.onFails(new PostcardError(TranslatesUtil.translate("error_message", context)));
                        }

                    }

                    @Override
                    public void onFailure(Call<PostcardsResponse> call, Throwable t) {

                        // NetworkUtil.showError decides whether the failure is reported at all;
                        // when it returns false, neither loadInterface nor the error utility is
                        // told.
                        if(NetworkUtil.showError(t)) {
                            // Lost connectivity goes to the caller as the boolean form of
                            // PostcardError, the same one the offline branch produces. Any other
                            // failure goes to the error utility as an internal server error
                            // instead of through loadInterface.
                            if (t instanceof NoConnectivityException) {
                                loadInterface.onFails(new PostcardError(true));
                            } else {
                                if (responseUtil != null) {
                                    responseUtil.isFailed(GlobalConst.INTERNAL_SERVER_ERROR, activity, true);
                                }
                            }
                        }
                    }
                });
            }
            else {
                // Offline: fail at once without touching page, so the next attempt repeats the
                // same page.
                loadInterface.onFails(new PostcardError(true));
            }
        }
    }

    public void freshLoad(Activity activity, LoadPostcardsInterface<List<Postcard>> loadInterface) {
        // Reset before the request so a refresh starts at page 1 whatever was paged in before;
        // totalPages keeps its old value until the response arrives.
        page = 1;

        // Collects the first page. When that page is empty, neither onSuccess nor onFails is
        // called.
        final List<Postcard> postcards = new ArrayList<>();

        if (networkHelper.isNetworkConnected()) {
            api.getPostcardsByPage(page, pageLimit, DateUtils.getDate(),
                    DateUtils.getTime(), UserPreferenceUtil.getAccessIdForFavoritePostcards(context)).enqueue(new Callback<PostcardsResponse>() {
                @Override
                public void onResponse(Call<PostcardsResponse> call, Response<PostcardsResponse> response) {

                    if(responseUtil != null && responseUtil.needToShowErrorPage(response, activity, false)) {
                        return;
                    }

                    PostcardsResponse data = response.body();
                    if (response.isSuccessful() && data != null) {
                        if (data.isFailed()) {
                            loadInterface.onFails(data.getErrors().get(FIRST_ERROR));
                        } else {
                            PostcardsData postcardsData = data.getData();
                            page++;
                            totalPages = postcardsData.getTotalPages();

                            postcards.addAll(ListUtil.safe(postcardsData.getPostcards()));

                            if(!postcards.isEmpty()) {
                                loadInterface.onSuccess(postcards, postcardsData.getTotalPostcards(), totalPages, page);
                            }
                        }
                    } else {
                        loadInterface.onFails(new PostcardError(TranslatesUtil.translate("error_message", context)));
                    }
                }

                @Override
                public void onFailure(Call<PostcardsResponse> call, Throwable t) {

                    if (NetworkUtil.showError(t)) {
                        if (t instanceof NoConnectivityException) {
                            loadInterface.onFails(new PostcardError(true));
                        } else {
                            if (responseUtil != null) {
                                responseUtil.isFailed(GlobalConst.INTERNAL_SERVER_ERROR, activity, true);
                            }
                        }
                    }
                }
            });
        }
        else {
            loadInterface.onFails(new PostcardError(true));
        }
    }
    
    /**
     * Package-private accessors read by HomePresenter's Paginate callbacks.
     */
    int getCurrentPage(){
        return this.page;
    }
    
    int getTotalPage(){
        return this.totalPages;
    }
}
