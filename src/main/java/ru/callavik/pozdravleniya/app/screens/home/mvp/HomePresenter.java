/*
 * Drives the home postcard list. It asks HomeModel for the first page or the next one and passes
 * each outcome to the attached HomeView, either as a list to show or as a failed NetworkState. It
 * is also the Paginate callback, so scrolling calls onLoadMore, while isLoadingMore and the
 * model's page counters tell the library when to wait or stop. After a fresh load it subscribes to
 * native ad events and keeps loadedPostcards in step, so an ad can trigger a full redraw. Every
 * view call is guarded by a null check, since the model's callbacks run asynchronously.
 */
package ru.callavik.pozdravleniya.app.screens.home.mvp;

import android.content.Context;

import com.paginate.Paginate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import ru.callavik.pozdravleniya.app.net.models.Postcard;
import ru.callavik.pozdravleniya.app.net.models.PostcardError;
import ru.callavik.pozdravleniya.app.net.models.adsmodel.AdNative;
import ru.callavik.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.callavik.pozdravleniya.app.services.ads.AdService;
import ru.callavik.pozdravleniya.app.services.ads.utils.SetupNativeAdsUtil;
import ru.callavik.pozdravleniya.app.util.BasePresenter;
import ru.callavik.pozdravleniya.app.util.LoadPostcardsInterface;
import ru.callavik.pozdravleniya.app.util.ads.AdsUtil;
import ru.callavik.pozdravleniya.app.util.network.NetworkState;
import ru.callavik.pozdravleniya.app.util.ui.UIUtil;

public class HomePresenter extends BasePresenter<HomeView> implements Paginate.Callbacks {

    private HomeModel model;
    private Context mContext;
    private AdService adService;

    /**
     * True from the moment a request starts until either callback runs. Paginate reads it through
     * isLoading and won't ask for another page meanwhile.
     */
    private boolean isLoadingMore = false;

    /**
     * Every postcard shown since the last fresh load, the appended pages included.
     */
    private final List<Postcard> loadedPostcards = new ArrayList<>();

    public HomePresenter(HomeModel model, Context mContext, AdService adService) {
        this.model = model;
        this.mContext = mContext;
        this.adService = adService;
    }

    public void loadHomePostcards() {

        // Set before the request so Paginate stays idle while the first page loads.
        isLoadingMore = true;

        if (view != null) {
            // Only this entry point shows the loading state; refresh skips it and only hides the
            // refresh progress bar when done.
            view.setState(NetworkState.createLoadingState());
        }

        model.freshLoad(UIUtil.getActivity(view), new LoadPostcardsInterface<List<Postcard>>() {
            @Override
            public void onSuccess(List<Postcard> data, int totalPostcards, int totalPages, int currentPage) {
                isLoadingMore = false;
                if (view != null) {
                    // The first page replaces whatever the view held, and loadNativeAds then
                    // records it as the base of loadedPostcards.
                    view.setPostCards(data, totalPostcards, totalPages, currentPage);
                    loadNativeAds(data, totalPostcards, totalPages, currentPage);
                    view.hideServiceLayout();
                    view.showDataLayout();
                    view.hideRefreshProgressBar();
                }
            }

            @Override
            public void onFails(PostcardError error) {
                isLoadingMore = false;
                if (view != null) {
                    view.setState(NetworkState.createFailedState(error));
                    view.hideRefreshProgressBar();
                }
            }
        });
    }

    public void loadHomePostcardsOnStart(boolean firstInit) {
        // Loads only on the first init and only when online; otherwise nothing is requested here.
        if (view != null && view.getNetworkHelper().isNetworkConnected() && firstInit) {
            loadHomePostcards();
        }
    }

    /**
     * Each ad event re-sets every postcard loaded so far, so the list is rebuilt once an ad is
     * ready without losing the pages appended since. The subscription is held in
     * SetupNativeAdsUtil.mCompositeDisposable, not by this presenter.
     */
    private void loadNativeAds(final List<Postcard> data,
                               final int totalPostcards,
                               final int totalPages,
                               final int currentPage) {
        // Cleared first so a fresh load drops the pages appended before it.
        loadedPostcards.clear();
        loadedPostcards.addAll(data);
        if (SetupNativeAdsUtil.showHomeNativeAds()) {
            // The totals and currentPage passed on each redraw are the ones captured from this
            // fresh load, even after later pages have been appended.
            SetupNativeAdsUtil.disposable = SetupNativeAdsUtil.nativeAdListener.observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean ad) {
                            if (view != null) {
                                view.setPostCards(loadedPostcards, totalPostcards, totalPages, currentPage);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            SetupNativeAdsUtil.mCompositeDisposable.add(SetupNativeAdsUtil.disposable);
            AdNative adNative = AdsUtil.getNativeAds();
            // The home ad details are used only when native ad data exists and mContext is set;
            // otherwise setupNativeAds receives null.
            AdsDetails ad = adNative != null && mContext != null ? adNative.getHomeAd() : null;
            adService.setupNativeAds(UIUtil.getActivity(view), ad);
        }
    }

    public void refresh() {
        // Same flow as loadHomePostcards, minus the loading state.
        isLoadingMore = true;

        model.freshLoad(UIUtil.getActivity(view), new LoadPostcardsInterface<List<Postcard>>() {
            @Override
            public void onSuccess(List<Postcard> data, int totalPostcards, int totalPages, int currentPage) {
                isLoadingMore = false;
                if (view != null) {
                    view.setPostCards(data, totalPostcards, totalPages, currentPage);
                    loadNativeAds(data, totalPostcards, totalPages, currentPage);
                    view.hideServiceLayout();
                    view.showDataLayout();
                    view.hideRefreshProgressBar();
                }
            }

            @Override
            public void onFails(PostcardError error) {
                isLoadingMore = false;
                if (view != null) {
                    view.setState(NetworkState.createFailedState(error));
                    view.hideRefreshProgressBar();
                }
            }
        });
    }

    public void loadNextPage() {
        isLoadingMore = true;
        model.loadNextPage(UIUtil.getActivity(view), new LoadPostcardsInterface<List<Postcard>>() {
            @Override
            public void onSuccess(List<Postcard> data, int totalPostcards, int totalPages, int currentPage) {
                isLoadingMore = false;
                // Appended even when view is null, so the next ad redraw includes this page.
                loadedPostcards.addAll(data);
                if (view != null) {
                    view.addPostCards(data, totalPostcards, totalPages, currentPage);
                    view.hideServiceLayout();
                    view.showDataLayout();
                }
            }

            @Override
            public void onFails(PostcardError error) {
                isLoadingMore = false;
                if (view != null) {
                    view.setState(NetworkState.createFailedState(error));
                    // Pagination stops after a failed page. The model has not advanced page, so
                    // re-enabling it would request the same page again.
                    view.disablePagination();
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Paginate calls this as the list nears its end, and the next page is fetched through the
        // model.
        loadNextPage();
    }

    @Override
    public boolean isLoading() {
        return isLoadingMore;
    }

    @Override
    public boolean hasLoadedAllItems() {
        // Because the model's page holds the next page to fetch, everything is loaded once it
        // exceeds totalPages. Before any successful load this is 1 > 0, so it is already true.
        return (model.getCurrentPage() > model.getTotalPage());
    }

    public void clickGoTopHome() {
        if (view != null) {
            view.scrollToTop();
        }
    }

}
