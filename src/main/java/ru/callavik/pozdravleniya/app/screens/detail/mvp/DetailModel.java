/*
 * Loads a postcard's details and a list of similar postcards through Retrofit, downloads the
 * postcard image to a file, and saves postcards as favorites, reporting each outcome through
 * caller-supplied callbacks. freshLoad fetches the postcard, replaces the held postcard with the
 * server copy, and then chains into a similar-postcards request keyed by the postcard's first
 * category. Every response callback follows the same order: ResponseUtil may take over with an
 * error page, then a server-reported failure is forwarded, and otherwise the result is delivered.
 * Network failures become either a connectivity error or an internal-server-error page. The
 * pending calls and the downloader are kept in fields so cleanUp can cancel them.
 */
package ru.callavik.pozdravleniya.app.screens.detail.mvp;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.callavik.pozdravleniya.app.net.PostcardApi;
import ru.callavik.pozdravleniya.app.net.models.Category;
import ru.callavik.pozdravleniya.app.net.models.FavoritePostcardBody;
import ru.callavik.pozdravleniya.app.net.models.Postcard;
import ru.callavik.pozdravleniya.app.net.models.PostcardError;
import ru.callavik.pozdravleniya.app.net.response.FavoritePostcardResponse;
import ru.callavik.pozdravleniya.app.net.response.PostcardResponse;
import ru.callavik.pozdravleniya.app.net.response.PostcardsResponse;
import ru.callavik.pozdravleniya.app.screens.detail.FileLoaderProgressCallBack;
import ru.callavik.pozdravleniya.app.screens.detail.ImageDownloadCallback;
import ru.callavik.pozdravleniya.app.screens.detail.PostcardDownloader;
import ru.callavik.pozdravleniya.app.screens.home.NetworkHelper;
import ru.callavik.pozdravleniya.app.util.GlobalConst;
import ru.callavik.pozdravleniya.app.util.ListUtil;
import ru.callavik.pozdravleniya.app.util.LoadInterface;
import ru.callavik.pozdravleniya.app.util.LoadPostcardsInterface;
import ru.callavik.pozdravleniya.app.util.ResponseUtil;
import ru.callavik.pozdravleniya.app.util.StringUtil;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;
import ru.callavik.pozdravleniya.app.util.network.NetworkUtil;
import ru.callavik.pozdravleniya.app.util.network.NoConnectivityException;

/**
 * Acts as its own download and progress callback, so PostcardDownloader reports the finished file
 * and its progress back into this object.
 */
public class DetailModel implements ImageDownloadCallback, FileLoaderProgressCallBack{

    /**
     * Index of the entry read from error lists.
     */
    private static final int FIRST_ERROR = 0;

    private final PostcardApi api;
    private final NetworkHelper networkHelper;
    private final Context context;
    /**
     * Starts as the constructor value and is replaced by the server copy after a successful
     * freshLoad; loadGif and getPostcard read whichever value is current.
     */
    private Postcard postcard;

    /**
     * Kept so cleanUp can cancel the request; each freshLoad overwrites it, so only the latest
     * call is reachable for cancelling.
     */
    private Call<PostcardResponse> postcardInfo;
    private Call<PostcardsResponse> similarPostcardsCall;
    /**
     * Filled on each successful similar-postcards response, keyed by the postcard the lookup was
     * made for; HashMap keys rely on Postcard's equals and hashCode.
     */
    private Map<Postcard, List<Postcard>> cache = new HashMap<>();

    private PostcardDownloader loader;
    private final String fileDirs;

    /**
     * Null until the downloader has passed a file to storeFile.
     */
    private File gifFile;

    /**
     * Cleared by cleanUp, after which progress updates are dropped.
     */
    private OnGifLoadingListener loadingListener;

    /**
     * May be null; the callbacks then skip the error-page check and leave non-connectivity
     * failures unreported.
     */
    private ResponseUtil responseUtil;

    public DetailModel(PostcardApi api, NetworkHelper networkHelper, Context context, Postcard postcard,
                       String fileDirs, ResponseUtil responseUtil) {
        this.api = api;
        this.networkHelper = networkHelper;
        this.context = context;
        this.postcard = postcard;
        this.fileDirs = fileDirs;
        this.responseUtil = responseUtil;
    }

    /**
     * With no network it fails at once with a connectivity error and enqueues nothing. A non-empty
     * userId selects the user-specific info endpoint. On success the caller is only notified
     * through getSimilarPostcards, so it receives the similar list; the loaded postcard itself is
     * read back through getPostcard.
     */
    public void freshLoad(Activity activity, final LoadPostcardsInterface<List<Postcard>> fullLoadInterface, String postcardId, String userId) {
        if (!networkHelper.isNetworkConnected()) {
            fullLoadInterface.onFails(new PostcardError(true));
            return;
        }

        if (StringUtil.isNotNullOrEmpty(userId)) {
            postcardInfo = api.getPostcardInfoWithUserId(postcardId, userId, "android");
        } else {
            postcardInfo = api.getPostcardInfo(postcardId);
        }

        postcardInfo.enqueue(new Callback<PostcardResponse>() {
            @Override
            public void onResponse(Call<PostcardResponse> call, Response<PostcardResponse> response) {
                // When ResponseUtil shows an error page the callback stops here and
                // fullLoadInterface hears nothing.
                if (responseUtil != null && responseUtil.needToShowErrorPage(response, activity, false)) {
                    return;
                }
                PostcardResponse body = response.body();
                if (response.isSuccessful() && body != null) {
                    if (body.isFailed()) {
                        // Only the first reported server error is passed on.
                        fullLoadInterface.onFails(body.getErrors().get(FIRST_ERROR));
                    } else {
                        // A response without a postcard is reported as a no-data error instead of
                        // reaching the similar lookup.
                        if (getPostcardFromResponse(response) == null) {
                            fullLoadInterface.onFails(new PostcardError(TranslatesUtil.translate("error_no_data", context)));
                            return;
                        }
                        postcard = getPostcardFromResponse(response);
                        if (postcard != null) {
                            // The values 20, 1 and 2 are not sent to the server;
                            // getSimilarPostcards hands them unchanged to onSuccess as total,
                            // pages and current page.
                            getSimilarPostcards(postcard, activity, fullLoadInterface, 20, 1, 2);
                        }
                    }
                } else {
                    fullLoadInterface.onFails(new PostcardError(TranslatesUtil.translate("error_message", context)));
                }
            }

            @Override
            public void onFailure(Call<PostcardResponse> call, Throwable t) {
                // When NetworkUtil says the error should not be shown, the failure is dropped and
                // the caller gets no callback.
                if (NetworkUtil.showError(t)) {
                    if (t instanceof NoConnectivityException) {
                        fullLoadInterface.onFails(new PostcardError(true));
                    } else if (responseUtil != null) {
                        // Any other throwable is shown as an internal server error page rather
                        // than reaching fullLoadInterface.
                        responseUtil.isFailed(GlobalConst.INTERNAL_SERVER_ERROR, activity, true);
                    }
                }
            }
        });
    }

    /**
     * Expects a body with data; a null body throws NullPointerException from requireNonNull.
     */
    private Postcard getPostcardFromResponse(Response<PostcardResponse> response) {
        PostcardResponse body = response.body();
        Objects.requireNonNull(body);
        return body.getData().getPostcard();
    }

    /**
     * Missing or empty categories fail immediately without a request. The paging arguments are
     * passed straight through to onSuccess.
     */
    private void getSimilarPostcards(Postcard postcard, Activity activity, final LoadPostcardsInterface<List<Postcard>> loadInterface,
                                     final int totalPostcards, final int totalPages, final int currentPage) {
        List<Category> categories = postcard.getCategories();
        if (categories == null || categories.isEmpty()) {
            loadInterface.onFails(new PostcardError(TranslatesUtil.translate("error_message", context)));
            return;
        }

        // Only the first category drives the similar-postcards lookup.
        Category category = categories.get(GlobalConst.FIRST_ITEM);
        similarPostcardsCall = api.getSimilarPostcards(category.getId(), postcard.getId());
        similarPostcardsCall.enqueue(new Callback<PostcardsResponse>() {
            @Override
            public void onResponse(Call<PostcardsResponse> call, Response<PostcardsResponse> response) {
                if (responseUtil != null && responseUtil.needToShowErrorPage(response, activity, false)) {
                    return;
                }
                PostcardsResponse body = response.body();
                if (response.isSuccessful() && body != null) {
                    if (body.isFailed()) {
                        loadInterface.onFails(body.getErrors().get(FIRST_ERROR));
                    } else {
                        // The same list object is both cached and delivered, so the cache and the
                        // caller share it.
                        List<Postcard> postcards = ListUtil.safe(body.getData().getPostcards());
                        cache.put(postcard, postcards);
                        loadInterface.onSuccess(postcards, totalPostcards, totalPages, currentPage);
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
                    } else if (responseUtil != null) {
                        responseUtil.isFailed(GlobalConst.INTERNAL_SERVER_ERROR, activity, true);
                    }
                }
            }
        });
    }

    public Postcard getPostcard() {
        return postcard;
    }

    /**
     * Cancels any running download first so only one downloader reports into storeFile and
     * updateProgress. The new downloader targets fileDirs and the current postcard's image, so
     * calling this after freshLoad uses the server copy; onDownloadComplete is handed to execute.
     */
    void loadGif(Runnable onDownloadComplete) {
        if (loader != null) {
             loader.cancel();
        }
        loader = new PostcardDownloader(fileDirs, this, this, postcard.getImage());
        loader.execute(onDownloadComplete);
    }

    @Override
    public void storeFile(File gifFile) {
        this.gifFile = gifFile;
    }

    public File getStoredGif() {
        return gifFile;
    }

    @Override
    public void updateProgress(int progress) {
        // Progress is forwarded only while a listener is set; before setOnProgressListener or
        // after cleanUp it is dropped.
        if (loadingListener != null) {
            loadingListener.onLoadingProgress(progress);
        }
    }

    void setOnProgressListener(OnGifLoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    /**
     * Each field is null-checked, so this can run before any load has started. It also drops the
     * progress listener.
     */
    void cleanUp() {
        if (loader != null) {
            loader.cancel();
        }
        if (postcardInfo != null) {
            postcardInfo.cancel();
        }
        if (similarPostcardsCall != null) {
            similarPostcardsCall.cancel();
        }
        loadingListener = null;
    }

    /**
     * The request body is built before the connectivity check and, on success, is returned to
     * loadInterface as the result, with no server data added.
     */
    void savePostcardToFavorite(int idPostcard, String idUser, final Activity activity,
            final LoadInterface<FavoritePostcardBody> loadInterface) {
        FavoritePostcardBody favoritePostcardBody = new FavoritePostcardBody(idPostcard, idUser, "android");
        if (!networkHelper.isNetworkConnected()) {
            loadInterface.onFails(new PostcardError(true));
            return;
        }
        api.setFavoritePostcard(favoritePostcardBody).enqueue(new Callback<FavoritePostcardResponse>() {
            @Override
            public void onResponse(Call<FavoritePostcardResponse> call, Response<FavoritePostcardResponse> response) {
                // Same ordering as the other callbacks: an error page shown by ResponseUtil ends
                // handling without notifying loadInterface.
                if (responseUtil != null && responseUtil.needToShowErrorPage(response, activity, false)) {
                    return;
                }
                FavoritePostcardResponse body = response.body();
                if (response.isSuccessful() && body != null) {
                    if (body.isFailed()) {
                        loadInterface.onFails(body.getErrors().get(FIRST_ERROR));
                    } else {
                        loadInterface.onSuccess(favoritePostcardBody);
                    }
                } else {
                    loadInterface.onFails(new PostcardError(TranslatesUtil.translate("error_message", context)));
                }
            }
            @Override
            public void onFailure(Call<FavoritePostcardResponse> call, Throwable t) {
                // Failures NetworkUtil does not flag are dropped silently; connectivity errors
                // reach loadInterface, others show the server-error page.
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
     * Implemented by the screen side to receive the download progress values that updateProgress
     * relays.
     */
    interface OnGifLoadingListener {
        void onLoadingProgress(int progress);
    }

}
