/*
 * Loads paged postcard lists and category child tags over Retrofit and reports results through
 * callback interfaces. freshLoad resets paging to the first page and records the category, and
 * loadNextPage then requests successive pages until the page counter passes the total the server
 * reported. Both share getRequest, which picks the favourites or category endpoint and reads the
 * current page, so the counter is advanced only inside a successful response. Every request first
 * checks connectivity, then routes failures either to ResponseUtil or to the callback; setLink
 * must be called before non-favourite loads, since that request sends link.
 */
package ru.callavik.pozdravleniya.app.screens.categorypostcardlist.mvp;

import android.app.Activity;
import android.content.Context;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.callavik.pozdravleniya.app.net.PostcardApi;
import ru.callavik.pozdravleniya.app.net.models.Category;
import ru.callavik.pozdravleniya.app.net.models.CategoryChild;
import ru.callavik.pozdravleniya.app.net.models.CategoryChildrenData;
import ru.callavik.pozdravleniya.app.net.models.Postcard;
import ru.callavik.pozdravleniya.app.net.models.PostcardError;
import ru.callavik.pozdravleniya.app.net.models.PostcardsData;
import ru.callavik.pozdravleniya.app.net.response.CategoryChildrenRes;
import ru.callavik.pozdravleniya.app.net.response.PostcardsResponse;
import ru.callavik.pozdravleniya.app.screens.home.NetworkHelper;
import ru.callavik.pozdravleniya.app.services.ads.utils.SetupNativeAdsUtil;
import ru.callavik.pozdravleniya.app.util.GlobalConst;
import ru.callavik.pozdravleniya.app.util.ListUtil;
import ru.callavik.pozdravleniya.app.util.LoadInterface;
import ru.callavik.pozdravleniya.app.util.LoadPostcardsInterface;
import ru.callavik.pozdravleniya.app.util.ResponseUtil;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;
import ru.callavik.pozdravleniya.app.util.UserPreferenceUtil;
import ru.callavik.pozdravleniya.app.util.network.NetworkUtil;
import ru.callavik.pozdravleniya.app.util.network.NoConnectivityException;

public class CategoryPostcardListModel {

    private PostcardApi api;

    private NetworkHelper networkHelper;

    private Context context;

    private Category category;

    /**
     * Next page to request, 1-based; it is sent in the request and incremented only after a
     * successful, non-failed response.
     */
    private int page = 1;

    private static final int FIRST_ERROR = 0;

    private int pageLimit;

    /**
     * Page count from the last successful response; starting at 0 makes loadNextPage a no-op until
     * a load has succeeded, because page 1 is greater than 0.
     */
    private int totalPages = 0;

    private ResponseUtil responseUtil;

    /**
     * Path used for category requests. It stays null until setLink is called.
     */
    private String link;


    public CategoryPostcardListModel(PostcardApi api,
                                     NetworkHelper networkHelper,
                                     Context context,
                                     int pageLimit,
                                     Category category,
                                     ResponseUtil responseUtil) {

        this.api = api;
        this.networkHelper = networkHelper;
        this.context = context;
        this.pageLimit = pageLimit;
        this.category = category;
        this.responseUtil = responseUtil;
    }

    public void loadNextPage(Activity activity, final LoadPostcardsInterface<List<Postcard>> callback, boolean isFavoritePostcards, String slug) {

        // Stops paging silently, with no callback. Example: freshLoad gets totalPages 3 and leaves
        // page at 2; two more loadNextPage calls fetch pages 2 and 3, page becomes 4, and the next
        // call returns here.
        if (page > totalPages) {
            return;
        }

        // Without a network no request is made and the callback gets the PostcardError(true) form,
        // the same one sent for NoConnectivityException below.
        if (!networkHelper.isNetworkConnected()) {
            callback.onFails(new PostcardError(true));
        } else {
            getRequest(isFavoritePostcards, slug).enqueue(new Callback<PostcardsResponse>() {
                @Override
                public void onResponse(Call<PostcardsResponse> call,
                                       Response<PostcardsResponse> response) {

                    // When ResponseUtil decides to show an error page it takes over the response,
                    // and the callback is not called at all.
                    if (responseUtil != null && responseUtil.needToShowErrorPage(response, activity, false)) {
                        return;
                    }

                    PostcardsResponse responseData = response.body();

                    if (response.isSuccessful() && responseData != null) {
                        if (responseData.isFailed()) {
                            // Only the first server error is passed on; any further entries in the
                            // list are ignored.
                            PostcardError error = responseData.getErrors().get(FIRST_ERROR);
                            callback.onFails(error);
                        } else {
                            PostcardsData data = responseData.getData();

                            page++;
                            totalPages = data.getTotalPages();
                            // The page value passed is already incremented, so it is the number of
                            // the page the next loadNextPage will request.
                            callback.onSuccess(ListUtil.safe(data.getPostcards()), data.getTotalPostcards(), totalPages, page);
                        }
                    } else {
                        // An unsuccessful HTTP status and an empty body both become the same
                        // generic translated error message.
                        callback.onFails(new PostcardError(TranslatesUtil.translate("error_message", context)));
                    }
                }

                @Override
                public void onFailure(Call<PostcardsResponse> call,
                                      Throwable throwable) {
                    // When NetworkUtil.showError returns false the failure is dropped and the
                    // callback receives nothing; other non-connectivity failures go to
                    // ResponseUtil as an internal server error rather than to the callback.
                    if (NetworkUtil.showError(throwable)) {
                        if (throwable instanceof NoConnectivityException) {
                            callback.onFails(new PostcardError(true));
                            return;
                        }

                        if (responseUtil != null) {
                            responseUtil.isFailed(GlobalConst.INTERNAL_SERVER_ERROR, activity, true);
                        }
                    }
                }
            });
        }
    }

    public void freshLoad(Activity activity, final LoadPostcardsInterface<List<Postcard>> callback, boolean isFavoritePostcards, String slug) {
        // Resetting before getRequest makes a fresh load always ask for page 1; totalPages keeps
        // its old value until a successful response replaces it.
        page = 1;

        if (!networkHelper.isNetworkConnected()) {
            callback.onFails(new PostcardError(true));
        } else {
            getRequest(isFavoritePostcards, slug).enqueue(new Callback<PostcardsResponse>() {
                @Override
                public void onResponse(Call<PostcardsResponse> call,
                                       Response<PostcardsResponse> response) {

                    if (responseUtil != null && responseUtil.needToShowErrorPage(response, activity, false)) {
                        return;
                    }

                    PostcardsResponse responseData = response.body();

                    if (response.isSuccessful() && responseData != null) {
                        if (responseData.isFailed()) {
                            PostcardError error = responseData.getErrors().get(FIRST_ERROR);
                            callback.onFails(error);
                        } else {
                            PostcardsData data = responseData.getData();

                            page++;
                            // Sets a static flag on SetupNativeAdsUtil that is shared across the
                            // app; only a fresh load sets it, never loadNextPage.
                            SetupNativeAdsUtil.ADD_HEADER = true;
                            totalPages = data.getTotalPages();
                            // The category is replaced only here: favourites get a local Category
                            // with the translated title and "favorites" for its other two values,
                            // otherwise the server's category is taken. Until a fresh load
                            // succeeds, getCategory returns the category passed to the
                            // constructor.
                            category = isFavoritePostcards ? new Category(TranslatesUtil.translate("favorite_text", context), "favorites", "favorites") : data.getCategory();
                            callback.onSuccess(ListUtil.safe(data.getPostcards()), data.getTotalPostcards(), totalPages, page);
                        }
                    } else {
                        callback.onFails(new PostcardError(TranslatesUtil.translate("error_message", context)));
                    }
                }

                @Override
                public void onFailure(Call<PostcardsResponse> call,
                                      Throwable throwable) {
                    if (NetworkUtil.showError(throwable)) {
                        if (throwable instanceof NoConnectivityException) {
                            callback.onFails(new PostcardError(true));
                            return;
                        }

                        if (responseUtil != null) {
                            responseUtil.isFailed(GlobalConst.INTERNAL_SERVER_ERROR, activity, true);
                        }
                    }
                }
            });
        }
    }

    /**
     * Reads page at call time, so both loaders build the request before page changes. The
     * favourites endpoint uses slug and ignores link and uid; the category endpoint uses link, set
     * through setLink, plus the stored access id.
     */
    private Call<PostcardsResponse> getRequest(boolean isFavoritePostcards, String slug) {
        String uid = UserPreferenceUtil.getAccessIdForFavoritePostcards(context);
        return isFavoritePostcards ?
                api.getFavoritePostcards(slug, pageLimit, page):
                api.getPostcardsByCategory(link, pageLimit, page, uid);
    }

    /**
     * Fetches the child tags for slug; it neither reads nor changes page, totalPages or category.
     */
    public void loadCategoryChildrenTags(String slug, Activity activity, final LoadInterface<List<CategoryChild>> loadInterface) {
        if (!networkHelper.isNetworkConnected()) {
            loadInterface.onFails(new PostcardError(true));
        } else {
            api.getCategoryChildren(slug).enqueue(new Callback<CategoryChildrenRes>() {
                @Override
                public void onResponse(Call<CategoryChildrenRes> call, Response<CategoryChildrenRes> response) {
                    if (responseUtil != null && responseUtil.needToShowErrorPage(response, activity, false)) {
                        return;
                    }

                    CategoryChildrenRes responseData = response.body();

                    if (response.isSuccessful() && responseData != null) {
                        if (responseData.isFailed()) {
                            loadInterface.onFails(responseData.getErrors().get(FIRST_ERROR));
                        } else {
                            CategoryChildrenData data = responseData.getData();

                            // Children are passed on exactly as returned, without the
                            // ListUtil.safe call applied to postcard lists.
                            loadInterface.onSuccess(data.getChildren());
                        }
                    } else {
                        loadInterface.onFails(new PostcardError(TranslatesUtil.translate("error_message", context)));
                    }
                }

                @Override
                public void onFailure(Call<CategoryChildrenRes> call, Throwable throwable) {
                    if (NetworkUtil.showError(throwable)) {
                        if (throwable instanceof NoConnectivityException) {
                            loadInterface.onFails(new PostcardError(true));
                            return;
                        }

                        if (responseUtil != null) {
                            responseUtil.isFailed(GlobalConst.INTERNAL_SERVER_ERROR, activity, true);
                        }
                    }
                }
            });
        }
    }

    public Category getCategory() {
        return category;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Package-private, so paging state is readable only from classes in this mvp package.
     */
    int getCurrentPage() {
        return page;
    }

    int getTotalPage() {
        return totalPages;
    }

}
