/*
 * Runs the screen that lists the postcards of one category, or the user's favourites, along with
 * the tag row above the list. A fresh load through the model replaces the list and resets the
 * postcards kept for ad redraws. On a first, non-refresh load of a real category it also builds
 * the tag section and, for configured pages, the child-category tags. Paginate callbacks then
 * append pages, and isLoadingMore keeps a second page request from starting while one is in
 * flight. Native ads arrive through the shared static observable in SetupNativeAdsUtil, and tag
 * widths are measured after layout through post() to decide how many tags fit.
 */
package ru.callavik.pozdravleniya.app.screens.categorypostcardlist.mvp;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.common.util.CollectionUtils;
import com.paginate.Paginate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import ru.callavik.pozdravleniya.app.net.models.Category;
import ru.callavik.pozdravleniya.app.net.models.CategoryChild;
import ru.callavik.pozdravleniya.app.net.models.CategoryTag;
import ru.callavik.pozdravleniya.app.net.models.Postcard;
import ru.callavik.pozdravleniya.app.net.models.PostcardError;
import ru.callavik.pozdravleniya.app.net.models.adsmodel.AdNative;
import ru.callavik.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.CategoryTagsCallback;
import ru.callavik.pozdravleniya.app.services.ads.AdService;
import ru.callavik.pozdravleniya.app.services.ads.utils.SetupNativeAdsUtil;
import ru.callavik.pozdravleniya.app.util.BasePresenter;
import ru.callavik.pozdravleniya.app.util.ConfigUtil;
import ru.callavik.pozdravleniya.app.util.ListUtil;
import ru.callavik.pozdravleniya.app.util.LoadInterface;
import ru.callavik.pozdravleniya.app.util.LoadPostcardsInterface;
import ru.callavik.pozdravleniya.app.util.StringUtil;
import ru.callavik.pozdravleniya.app.util.UserPreferenceUtil;
import ru.callavik.pozdravleniya.app.util.ads.AdsUtil;
import ru.callavik.pozdravleniya.app.util.network.NetworkState;
import ru.callavik.pozdravleniya.app.util.network.NetworkUtil;
import ru.callavik.pozdravleniya.app.util.ui.UIUtil;

public class CategoryPostcardListPresenter extends BasePresenter<CategoryPostcardListView>
        implements Paginate.Callbacks, CategoryTagsCallback {
    /**
     * Holds the current category and the paging counters that hasLoadedAllItems compares.
     */
    private CategoryPostcardListModel model;

    private AdService adService;

    /**
     * Set true before any request starts and false in both callbacks; Paginate reads it through
     * isLoading, so onLoadMore is not fired again while a page is loading.
     */
    private boolean isLoadingMore = false;

    /**
     * Every postcard shown since the last fresh load, the appended pages included.
     */
    private final List<Postcard> loadedPostcards = new ArrayList<>();

    private Context mContext;

    /**
     * A View visibility constant handed out by showMoreTagsBtnIfNeed; it starts as GONE.
     */
    private int showMoreTagsBtn = View.GONE;

    /**
     * Running sum of the measured tag widths, plus one content padding per tag, added up across
     * tagWidth calls.
     */
    private int totalWidth = 0;

    /**
     * Written asynchronously from a posted runnable, so it stays 0 until the tag list has been
     * laid out, and no tag counts as fitting before then.
     */
    private int recyclerWidth = 0;

    /**
     * Counts the tags that fitted and is pre-incremented before each showTags call.
     */
    private int fittingTagCount = 0;

    private static final char DELIMITER = '/';

    public CategoryPostcardListPresenter(CategoryPostcardListModel model, Context context, AdService adService) {
        this.model = model;
        this.mContext = context;
        this.adService = adService;
    }

    /**
     * Prefers the short title and falls back to the full title when the short one is null or
     * empty; a null category gives "".
     */
    private String getTitle(final Category category) {
        String categoryTitle = "";
        if (category != null) {
            categoryTitle = category.getShortTitle();
            if (!StringUtil.isNotNullOrEmpty(categoryTitle)) {
                categoryTitle = category.getTitle();
            }
        }
        return categoryTitle;
    }

    /**
     * When isListEmpty is true or there is no network, a fresh load runs, and for favourites it is a
     * refresh that keeps the current screen. Otherwise favourites reload through the view, and
     * other categories only re-show what is already loaded.
     */
    public void onViewLoaded(final boolean isListEmpty) {
        if (isListEmpty || !NetworkUtil.isNetworkAvailable(mContext)) {
            freshLoad(isFavorite());
        } else if (isFavorite()) {
            view.refreshData();
        } else {
            if (view != null) {
                view.hideServiceLayout();
                view.showDataLayout();
                // The list is already populated here, so the tag row only needs to be made visible
                // again when the category has tags.
                if (!CollectionUtils.isEmpty(getAllCategoryTags())) {
                    view.showTags();
                }

            }
        }
    }

    public String getViewTitle() {
        Category category = model.getCategory();
        return getTitle(category);
    }

    /**
     * Favourites are a pseudo-category recognised by their link after the leading '/' is stripped,
     * e.g. "/favorites" becomes "favorites", which gives true.
     */
    public boolean isFavorite() {
        String fullSlug = getFullSlug();
        return fullSlug != null && fullSlug.equals("favorites");
    }

    /**
     * The stripped link must appear in the configured list of pages that show child categories.
     */
    public boolean isPageWithCategoryChildren() {
        String fullSlug = getLink();
        return fullSlug != null && ConfigUtil.getPagesWithCategoryChildren().contains(fullSlug);
    }

    /**
     * With refresh true, no loading state is shown and the tag section is not rebuilt, so the
     * current screen stays in place while the data reloads.
     */
    public void freshLoad(final boolean refresh) {
        isLoadingMore = true;
        // The model must have the link before the request is made.
        model.setLink(getLink());
        if (view != null && !refresh) {
            view.setState(NetworkState.createLoadingState());
        }
        model.freshLoad(UIUtil.getActivity(view), new LoadPostcardsInterface<List<Postcard>>() {
            @Override
            public void onSuccess(List<Postcard> data, int totalPostcards, int totalPages, int currentPage) {
                isLoadingMore = false;
                if (view != null) {
                    // An empty favourites result switches to the favourites empty layout, and the
                    // empty list is still passed on below.
                    if (isFavorite() && data.size() < 1) {
                        view.setFavoriteStateLayout();
                    }
                    view.setPostcards(data, totalPostcards, totalPages, currentPage);
                    // Called after setPostcards, so loadedPostcards starts from this same page
                    // before any ad redraw.
                    loadNativeAds(data, totalPostcards, totalPages, currentPage);
                    // The tag section and child tags are built only on a non-refresh load of a
                    // real, non-favourite category.
                    if (!refresh && model.getCategory() != null && !isFavorite()) {
                        manageTagSection();
                        if (isPageWithCategoryChildren()) {
                            fetchCategoryChildrenTags(getLink());
                        }
                    }
                    view.setTitle();
                    view.showDataLayout();
                    view.hideRefreshProgressBar();
                    view.hideServiceLayout();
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
        }, isFavorite(), UserPreferenceUtil.getAccessIdForFavoritePostcards(mContext));
    }

    /**
     * Clears the earlier subscription first, so only the latest list is redrawn when an ad
     * arrives. Each emission sets ADD_HEADER and re-sets every postcard loaded so far, the
     * appended pages included, so the ad header is included.
     */
    private void loadNativeAds(final List<Postcard> data, final int totalPostcards, final int totalPages, final int currentPage) {
        // Reset to the fresh page; loadNextPage then appends each later page to this list.
        loadedPostcards.clear();
        loadedPostcards.addAll(data);
        // Ads are wired up only when the util allows them for this kind of list.
        if (SetupNativeAdsUtil.showCategoryNativeAds(isFavorite())) {
            SetupNativeAdsUtil.mCompositeDisposable.clear();
            SetupNativeAdsUtil.disposable = SetupNativeAdsUtil.nativeAdListener.observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean value) {
                            if (view != null) {
                                SetupNativeAdsUtil.ADD_HEADER = true;
                                view.setPostcards(loadedPostcards, totalPostcards, totalPages, currentPage);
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
            final AdsDetails nativeAd;
            // Uses the category ad details from the ads config when it is present; otherwise null
            // is passed to setupNativeAds.
            final AdNative adNative = AdsUtil.getNativeAds();
            if (adNative != null && mContext != null) {
                nativeAd = adNative.getCategoryAd();
            } else {
                nativeAd = null;
            }
            adService.setupNativeAds(UIUtil.getActivity(view), nativeAd);
        }
    }

    /**
     * Shows every tag at first; tagWidth callbacks later narrow the row to the tags that fit.
     */
    public void manageTagSection() {
        List<CategoryTag> tags = getAllCategoryTags();
        if (view != null) {
            if (ListUtil.safe(tags).isEmpty()) {
                view.hideTags();
            } else {
                view.showTags();
                view.setTags(tags);
            }
        }
    }

    @Override
    public void tagWidth(View tagView) {
        if (view != null ) {
            RecyclerView tagRecycler = view.getTagRecyclerView();
            if (tagRecycler != null) {
                tagRecycler.post(() -> {
                    recyclerWidth = tagRecycler.getWidth();
                });
            }
        }
        tagView.post(() -> {
            totalWidth = totalWidth + tagView.getWidth() + UIUtil.getContentPadding(mContext);
            if (recyclerWidth >= totalWidth) {
                showTags(++fittingTagCount);
            }
        });
    }

    public List<CategoryTag> getAllCategoryTags() {
        return model.getCategory().getTags();
    }

    /**
     * Показывает первые count + 1 тегов, поместившихся по ширине списка тегов.
     */
    private void showTags(int count) {
        // Requiring more tags than count keeps count + 1 within bounds for subList; with 5 tags
        // and count 3, the first 4 are shown.
        if (!CollectionUtils.isEmpty(getAllCategoryTags()) && getAllCategoryTags().size() > count && view != null) {
            List<CategoryTag> shownTags = getAllCategoryTags().subList(0, count + 1);

            view.showTags();
            view.setTags(shownTags);

            if (shownTags.containsAll(getAllCategoryTags())) {
                showMoreTagsBtn = View.GONE;
            } else {
                showMoreTagsBtn = View.VISIBLE;
            }
            showMoreTagsBtn = View.VISIBLE;
        }
    }

    public int showMoreTagsBtnIfNeed() {
        return showMoreTagsBtn;
    }

    /**
     * The model tracks which page comes next; this method only forwards the result to the view.
     */
    private void loadNextPage() {
        isLoadingMore = true;
        model.loadNextPage(UIUtil.getActivity(view), new LoadPostcardsInterface<List<Postcard>>() {
            @Override
            public void onSuccess(List<Postcard> data, int totalPostcards, int totalPages, int currentPage) {
                isLoadingMore = false;
                // Appended so that a later ad redraw shows every page loaded so far, not just the
                // first.
                loadedPostcards.addAll(data);
                if (view != null) {
                    view.addPostcards(data, totalPostcards, totalPages, currentPage);
                    view.hideServiceLayout();
                    view.showDataLayout();
                }
            }

            @Override
            public void onFails(PostcardError error) {
                isLoadingMore = false;
                // For favourites, a failed page shows no error state and pagination stays enabled.
                if (view != null && !isFavorite()) {
                    view.setState(NetworkState.createFailedState(error));
                    view.disablePagination();
                }
            }
        }, isFavorite(), UserPreferenceUtil.getAccessIdForFavoritePostcards(mContext));
    }


    public void loadAds() {
        if (view != null) {
            view.initBannerAds();
        }
    }

    /**
     * Shows the loading state, then hands the child categories of the given link to the view, or
     * shows a failed state if the request fails.
     */
    private void fetchCategoryChildrenTags(String link) {
        if (view != null) {
            view.setState(NetworkState.createLoadingState());
        }
        model.loadCategoryChildrenTags(link, UIUtil.getActivity(view), new LoadInterface<List<CategoryChild>>() {
            @Override
            public void onSuccess(List<CategoryChild> data) {
                if (view != null) {
                    view.setCategoryChildrenTags(data);
                }
            }

            @Override
            public void onFails(PostcardError error) {
                if (view != null) {
                    view.setState(NetworkState.createFailedState(error));
                }
            }
        });
    }

    /**
     * Takes the category link, falls back to its full slug, and strips one leading '/'; e.g.
     * "/birthday/mom" gives "birthday/mom", and a null category or missing values give null.
     */
    private String getLink() {
        Category category = model.getCategory();
        boolean isCategoryExist = category != null;
        String link = isCategoryExist ? category.getLink() : null;
        if (link == null)
            link = isCategoryExist ? category.getFullSlug() : null;
        if (link == null)
            return null;
        if (link.charAt(0) == DELIMITER) {
            StringBuilder stringBuilder = new StringBuilder(link);
            stringBuilder.deleteCharAt(0);
            return stringBuilder.toString();
        }
        return link;
    }

    public String getFullSlug() {
        return getLink();
    }

    @Override
    public void onLoadMore() {
        loadNextPage();
    }

    @Override
    public boolean isLoading() {
        return isLoadingMore;
    }

    @Override
    public boolean hasLoadedAllItems() {
        // Loading stops once the current page number passes the total; e.g. current 4 with total 3
        // gives true.
        return model.getCurrentPage() > model.getTotalPage();
    }

    public void clickGoTopCategory() {
        if (view != null) {
            // The FAB is hidden before scrolling to the top.
            view.hideFAB();
            view.clickGoTop();
        }
    }

    public void onPostcardListScroll(final RecyclerView recyclerView) {
        if (view != null && recyclerView != null) {
            // Takes the smaller of the first visible positions in the first two spans; a negative
            // position, as when nothing is visible, leaves the FAB untouched.
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null && layoutManager.getItemCount() > 0) {
                final int[] firstVisibleItemPositions =
                        layoutManager.findFirstVisibleItemPositions(new int[layoutManager.getSpanCount()]);
                final int position = Math.min(firstVisibleItemPositions[0], firstVisibleItemPositions[1]);
                if (position >= 0) {
                    view.toggleFAB(position);
                }
            }
        }
    }
}
