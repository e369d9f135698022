/*
 * Shows one category's postcards as a paged staggered grid with pull-to-refresh, a horizontal tag
 * strip, optional child-category chips, a go-to-top button and a banner ad slot. The presenter
 * drives the screen. initViewComponents attaches the fragment to the presenter and wires the
 * views, and onStart asks the presenter to load. The presenter then calls back through the view
 * methods to set postcards, state, tags, title, FAB visibility and ads. newInstance keeps one
 * static instance while the category link stays the same, and the static adsReplacer flag carries
 * ad state from one instance to the next.
 */
package ru.callavik.pozdravleniya.app.screens.categorypostcardlist;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.paginate.Paginate;
import com.yandex.metrica.YandexMetrica;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.common.ui.BaseFragment;
import ru.callavik.pozdravleniya.app.net.models.Category;
import ru.callavik.pozdravleniya.app.net.models.CategoryChild;
import ru.callavik.pozdravleniya.app.net.models.CategoryTag;
import ru.callavik.pozdravleniya.app.net.models.Postcard;
import ru.callavik.pozdravleniya.app.net.models.adsmodel.AdBanner;
import ru.callavik.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.mvp.CategoryPostcardListPresenter;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.mvp.CategoryPostcardListView;
import ru.callavik.pozdravleniya.app.screens.detail.DetailCallback;
import ru.callavik.pozdravleniya.app.screens.home.BannerAdInterface;
import ru.callavik.pozdravleniya.app.screens.home.PostcardAdapter;
import ru.callavik.pozdravleniya.app.services.ads.utils.SetupNativeAdsUtil;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;
import ru.callavik.pozdravleniya.app.util.ads.AdsUtil;
import ru.callavik.pozdravleniya.app.util.network.NetworkState;
import ru.callavik.pozdravleniya.app.util.ui.CategoryItemDecoration;
import ru.callavik.pozdravleniya.app.util.ui.StateLayout;
import ru.callavik.pozdravleniya.app.util.ui.TagItemDecoration;
import ru.callavik.pozdravleniya.app.util.ui.UIUtil;

public class CategoryPostcardListFragment extends BaseFragment
    implements DetailCallback, StateLayout.Refreshable, CategoryPostcardListView,
    CategoryTagAdapter.OnItemClick, CategoryChildTagAdapter.OnItemClick, BannerAdInterface {

  public static final String CATEGORY_ITEM_KEY = "category_item_key";
  /**
   * Cached instance that newInstance hands out again while the category link is unchanged.
   */
  private static CategoryPostcardListFragment fragment;
  /**
   * Link of the category whose arguments were last written, compared against each new request in
   * newInstance.
   */
  private static String previousCategoryLink = "";
  /**
   * Passed into AdsUtil.replaceAds and overwritten with its result on every initBannerAds; it is
   * static, so a new fragment instance starts from the last value.
   */
  private static boolean adsReplacer = true;

  @BindView(R.id.state_layout)
  StateLayout stateLayout;

  @BindView(R.id.swipeToRefresh)
  SwipeRefreshLayout swipeToRefresh;

  @BindView(R.id.postcard_list_recycler)
  RecyclerView listRecycler;

  @Inject
  @Named("number_of_column")
  Integer numberOfColumn;

  @Inject
  @Named(CATEGORY_ITEM_KEY)
  Category category;

  @Inject
  CategoryPostcardListPresenter presenter;

  @Inject
  CategoryTagAdapter tagAdapter;

  @Inject
  PostcardAdapter cardAdapter;

  @Inject
  CategoryChildTagAdapter categoryChildrenTagAdapter;

  @BindView(R.id.category_tag_block)
  LinearLayout categoryTagBlock;

  @BindView(R.id.category_tag_list)
  RecyclerView categoryTagList;

  @BindView(R.id.title_block)
  ConstraintLayout titleLayout;

  @BindView(R.id.title_block_btn)
  View backButton;

  @BindView(R.id.title_block_text)
  TextView backTextView;

  @BindView(R.id.fragment_layout)
  LinearLayout linearLayout;

  @BindView(R.id.image_view_go_to_top)
  FloatingActionButton fab;

  @BindView(R.id.favorite_state_layout)
  ConstraintLayout favoriteStateLayout;

  @BindView(R.id.coordinatorLayout)
  CoordinatorLayout coordinatorLayout;

  /**
   * Set by getView(View) and cleared in onDestroyView; while it is null, the next container passed
   * to getView is taken and ads are requested.
   */
  private LinearLayout adViewLayout;
  private NestedScrollView nestedScrollView;
  private RecyclerView categoryChildrenTagList;
  private Paginate paginate;

  /**
   * Cleared by the first setTitle that finds the title view, so that onResume sets the title only
   * on later showings.
   */
  private boolean isFirstOpen = true;

  public CategoryPostcardListFragment() {
  }

  /**
   * Example: opening category A and then B creates a new instance for B. Opening A twice in a row
   * returns the same instance, and if that instance is already added its arguments are left
   * untouched.
   */
  public static CategoryPostcardListFragment newInstance(Category category) {
    if (!previousCategoryLink.equals(category.getLink()) || fragment == null) {
      fragment = new CategoryPostcardListFragment();
    }

    // Если не добавили ранее, то создаем и заполняем поля. Иначе уже существующий инстанс
    if (!fragment.isAdded()) {
      // The link is recorded only when arguments are written, so the next comparison is against
      // the category actually in the bundle.
      previousCategoryLink = category.getLink();
      Bundle arguments = new Bundle();
      arguments.putParcelable(CATEGORY_ITEM_KEY, filterCategory(category));
      fragment.setArguments(arguments);
    }
    return fragment;
  }

  /**
   * The trimmed copy is what goes into the bundle under CATEGORY_ITEM_KEY.
   */
  private static Category filterCategory(Category category) {
    // Убираем с категории все лишнее
    return new Category(category.getId(), category.getTitle(), category.getFullSlug(), category.getLink());
  }

  @Override
  public void onStart() {
    super.onStart();
    // Passes true only while the adapter is empty, as on first start; returning to a filled list
    // passes false.
    presenter.onViewLoaded(cardAdapter.getItemCount() == 0);

    // Проверяем нужна ли кнопка "ещё топики и категории"
    presenter.showMoreTagsBtnIfNeed();
  }

  @Override
  public int getLayoutId() {
    // The layout is chosen from the presenter, so the presenter must already be injected when the
    // base class asks for it.
    return (presenter.isPageWithCategoryChildren()) ? R.layout.category_children_layout
                                                    : R.layout.fragment_categories_postcard_list;
  }

  @Override
  protected void initViewComponents() {
    // Attaching comes first because the setup calls below query the presenter, and
    // enablePagination binds it as the paging callback.
    presenter.attach(this);
    ViewCompat.requestApplyInsets(coordinatorLayout);
    setupListRecyclerView();
    setupTagRecyclerView();
    setupCategoryChildrenRecyclerView();
    enablePagination();
    stateLayout.setListener(this);
    swipeToRefresh.setColorScheme(R.color.colorPrimary);
    swipeToRefresh.setProgressViewOffset(true, 0,
        getResources().getDimensionPixelSize(R.dimen.holiday_image_width));
    // Pull-to-refresh passes true, while refreshData and retryRequest pass false.
    swipeToRefresh.setOnRefreshListener(() -> presenter.freshLoad(true));

    titleLayout.setOnClickListener(view -> {
      // On the favorites page the title bar does not navigate back; setupNoFavorite also hides the
      // back button there.
      if (!presenter.isFavorite()) {
        router.goBack();
        YandexMetrica.reportEvent("categoriesBack");
      }
    });
    fab.setOnClickListener(view -> presenter.clickGoTopCategory());
    setupNoFavorite();
    setTitle();
  }

  /**
   * Настраиваем разметку для пустого состояния избранного
   */
  private void setupNoFavorite() {
    // For favorites, the back button is hidden and the title gets a left margin equal to the
    // content padding so it lines up with the content, and the tag block is hidden.
    if (presenter.isFavorite()) {
      backButton.setVisibility(View.GONE);
      ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) backTextView.getLayoutParams();
      params.setMargins(UIUtil.getContentPadding(getContext()), 0, 0, 0);
      backTextView.setLayoutParams(params);
      hideTags();
    }
    setupNoFavoriteText();
  }

  private void setupNoFavoriteText() {
    // Each translation key is spelled the same as the view id it fills.
    setTranslatedText(R.id.no_favorite_text1, "no_favorite_text1");
    setTranslatedText(R.id.no_favorite_text2, "no_favorite_text2");
    setTranslatedText(R.id.no_favorite_text3, "no_favorite_text3");
  }

  private void setTranslatedText(int resId, String text) {
    // Views are looked up in this fragment's own view: the list being replaced has the same ids.
    // Ids absent from the current layout are skipped.
    if (getView() != null) {
      TextView textView = getView().findViewById(resId);
      if (textView != null) {
        textView.setText(TranslatesUtil.translate(text, getContext()));
      }
    }
  }

  @Override
  public void refreshData() {
    presenter.freshLoad(false);
  }

  @Override
  protected String getOnLoadScreenEventName() {
    return "postcardListOpened";
  }

  /**
   * Настраиваем категорийные-дочерние теги
   */
  private void setupCategoryChildrenRecyclerView() {
    // These views are found in the activity, not in this fragment's view. If they are absent, the
    // fields stay null and the child-tag methods skip their work.
    if (presenter.isPageWithCategoryChildren() && getActivity() != null) {
      categoryChildrenTagList = getActivity().findViewById(R.id.categoryChildrenTags);
      nestedScrollView = getActivity().findViewById(R.id.nested_scroll);

      if (getContext() != null && categoryChildrenTagList != null) {
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder
            (this.getContext())
            .setOrientation(ChipsLayoutManager.HORIZONTAL)
            .build();

        if (chipsLayoutManager != null) {
          categoryChildrenTagList.setLayoutManager(chipsLayoutManager);
        }
        categoryChildrenTagList.setAdapter(categoryChildrenTagAdapter);

        if (nestedScrollView != null) {
          // The FAB appears once the outer scroll passes 1 pixel; see toggleFAB.
          nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            toggleFAB(view.getScrollY());
          });
        }

        // Nested scrolling is turned off on both lists so that the outer NestedScrollView does the
        // scrolling.
        ViewCompat.setNestedScrollingEnabled(listRecycler, false);
        ViewCompat.setNestedScrollingEnabled(categoryChildrenTagList, false);
      }
    }
  }

  /**
   * Настраиваем RecyclerView со списком открыток
   */
  private void setupListRecyclerView() {
    StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(
        numberOfColumn, StaggeredGridLayoutManager.VERTICAL);
    listRecycler.setLayoutManager(staggeredGridLayoutManager);
    listRecycler.setAdapter(cardAdapter);

    int padding = UIUtil.getPostcardListInnerPadding(getContext());
    RecyclerView.ItemDecoration itemDecoration = new CategoryItemDecoration(padding);

    listRecycler.addItemDecoration(itemDecoration);
    // Every scroll event hands the grid to the presenter, which decides on FAB visibility and
    // similar state.
    listRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        presenter.onPostcardListScroll(listRecycler);
      }
    });
  }

  /**
   * Настраиваем верхний блок с тегами открыток
   */
  private void setupTagRecyclerView() {
    // Horizontal list that is not reversed.
    categoryTagList.setLayoutManager(
        new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
    categoryTagList
        .addItemDecoration(
            new TagItemDecoration(requireContext().getResources(), false));
    categoryTagList.setAdapter(tagAdapter);
  }

  @Override
  public void goToDetail(Postcard card) {
    router.goToDetail(card);
    // The interstitial ad is requested after navigation to the detail screen has started.
    AdsUtil.loadInterstitialOnClick(this);
    YandexMetrica.reportEvent("openPostcardsFromCategories");
  }

  @Override
  public void retryRequest() {
    presenter.freshLoad(false);
  }

  @Override
  public void setPostcards(List<Postcard> cards, int totalPostcards, int totalPages, int currentPage) {
    // Native ads depend on whether this is the favorites page; the string tags the ad placement.
    cardAdapter
        .setPostcards(cards, totalPostcards, totalPages, currentPage, SetupNativeAdsUtil
                .showCategoryNativeAds(presenter.isFavorite()),
            "category_postcard_teaser");
  }

  @Override
  public void setState(NetworkState networkState) {
    if (stateLayout != null) {
      stateLayout.setState(networkState, null);
    }
  }

  @Override
  public void showDataLayout() {
    if (fragmentLayout != null) {
      fragmentLayout.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void hideServiceLayout() {
    if (stateLayout != null) {
      stateLayout.setVisibility(View.GONE);
    }
  }

  @Override
  public void addPostcards(List<Postcard> cards, int totalPostcards, int totalPages, int currentPage) {
    // Takes the same arguments as setPostcards but goes through the adapter's addPostCards.
    cardAdapter
        .addPostCards(cards, totalPostcards, totalPages, currentPage, SetupNativeAdsUtil
                .showCategoryNativeAds(presenter.isFavorite()),
            "category_postcard_teaser");
  }

  @Override
  public void setTitle() {
    if (backTextView != null) {
      backTextView.setText(presenter.getViewTitle());
      // Cleared only when the view exists, so a call made before binding does not count as the
      // first open.
      isFirstOpen = false;
    }
  }

  @Override
  public void hideRefreshProgressBar() {
    if (swipeToRefresh != null && swipeToRefresh.isRefreshing()) {
      swipeToRefresh.setRefreshing(false);
    }
  }

  @Override
  public void enablePagination() {
    // The old binding is removed first so that only one Paginate instance watches the recycler.
    if (paginate != null) {
      paginate.unbind();
    }
    // Loading of the next page starts when the grid is within 2 items of its end, and no loading
    // row is added to the list.
    paginate = Paginate.with(listRecycler, presenter)
        .setLoadingTriggerThreshold(2)
        .addLoadingListItem(false)
        .build();
  }

  @Override
  public void disablePagination() {
    if (paginate != null) {
      paginate.unbind();
    }
  }

  @Override
  public void showTags() {
    // On child-category pages the tag block stays hidden even when the presenter asks to show it.
    if (categoryTagBlock != null && !presenter.isPageWithCategoryChildren()) {
      categoryTagBlock.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void hideTags() {
    if (categoryTagBlock != null) {
      categoryTagBlock.setVisibility(View.GONE);
    }
  }

  @Override
  public void setTags(List<CategoryTag> tags) {
    tagAdapter.setData(tags);
  }

  @Override
  public CategoryPostcardListPresenter getPresenter() {
    return presenter;
  }

  @Override
  public void onCategoryTagClick(CategoryTag tag) {
    // The tag becomes a new Category built only from its title and full slug.
    router.goToCategoryPostcardList(new Category(tag.getTitle(), tag.getFullSlug()));
  }

  @Override
  public void onAllTagsClick() {
    router
        .goToCategoryTags(presenter.getAllCategoryTags(), presenter.getViewTitle());
  }

  @Override
  public int getAllTagsVisibility() {
    // The presenter's int result is used as the visibility of the "all tags" button.
    return presenter.showMoreTagsBtnIfNeed();
  }

  @Override
  public void showFAB() {
    if (fab != null) {
      fab.show();
    }
  }

  @Override
  public void hideFAB() {
    if (fab != null) {
      fab.hide();
    }
  }

  @Override
  public void toggleFAB(int position) {
    // Example: positions 0 and 1 hide the FAB, and 2 or more show it.
    if (position > 1) {
      showFAB();
    } else {
      hideFAB();
    }
  }

  @Override
  public void clickGoTop() {
    // On child-category pages the outer scroll view is animated to the top of the chip list rather
    // than to 0; on other pages the grid smooth-scrolls to its first item.
    if (presenter.isPageWithCategoryChildren() && nestedScrollView != null
        && categoryChildrenTagList != null) {
      final Handler h = new Handler(Looper.getMainLooper());
      // Posting with zero delay on the main looper runs the scroll after the current message
      // finishes.
      h.postDelayed(() -> {
            nestedScrollView.scrollBy(0, 0);

            // Animates scrollY from its current value to the chip list's top over 1200 ms.
            ObjectAnimator scrolling = ObjectAnimator.ofInt(nestedScrollView,
                "scrollY", categoryChildrenTagList.getTop());
            scrolling.setDuration(1200);
            scrolling.start();
          },
          0);
    } else {
      if (listRecycler != null) {
        listRecycler.smoothScrollToPosition(0);
      }
    }
  }

  @Override
  public void initBannerAds() {
    // banner stays null when there is no ad config or no context, and replaceAds is still called
    // with it.
    AdsDetails banner = null;
    AdBanner bannerAd = AdsUtil.getBannerAds();
    if (bannerAd != null && getContext() != null) {
      banner = bannerAd.getCategoryAd().getTop();
    }
    adsReplacer = AdsUtil
        .replaceAds("bannerAds", banner, getActivity(), adViewLayout, adsReplacer);
  }

  @Override
  public void setFavoriteStateLayout() {
    if (favoriteStateLayout != null) {
      favoriteStateLayout.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onCategoryChildTagClick(CategoryChild item) {
    router.goToCategoryPostcardList(new Category(item.getTitle(), item.getFullSlug()));
  }

  @Override
  public void setCategoryChildrenTags(
      List<CategoryChild> categoryChildTags) {
    categoryChildrenTagAdapter.setData(categoryChildTags);
  }

  @Override
  public void onResume() {
    super.onResume();
    showCategoryChildrenTags();

    // Заголовок уже выставлен при первой инициализации, обновляем только при повторных показах
    if (!isFirstOpen) {
      setTitle();
    }
  }

  private void showCategoryChildrenTags() {
    // On child-category pages the ad slot gives way to the chip list.
    if (presenter.isPageWithCategoryChildren() && adViewLayout != null
        && categoryChildrenTagList != null) {
      adViewLayout.setVisibility(View.GONE);
      categoryChildrenTagList.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing the field lets getView(View) accept the container of the next view.
    if (adViewLayout != null) {
      adViewLayout = null;
    }
    // The child-category views go with the view, so the fragment keeps none of them.
    nestedScrollView = null;
    categoryChildrenTagList = null;
  }

  @Override
  public void getView(View view) {
    // Only the first container per view is kept, so loadAds runs once per view even if this is
    // called again.
    if (adViewLayout == null) {
      this.adViewLayout = (LinearLayout) view;
      // When category banners are disabled, the slot is hidden, but the presenter is still asked
      // to load ads.
      if (AdsUtil.categoryBannerAdsDisabled()) {
        hideAdViewLayout();
      }
      presenter.loadAds();
    }
  }

  @Override
  public void hideAdViewLayout() {
    if (adViewLayout != null) {
      adViewLayout.setVisibility(View.GONE);
    }
  }

  @Override
  public RecyclerView getTagRecyclerView() {
    // Prefers the bound field and falls back to a lookup by id; the result is null if neither
    // finds the list.
    RecyclerView recyclerView = null;
    if (getView() != null) {
      recyclerView = getView().findViewById(R.id.category_tag_list);
    }
    if (categoryTagList != null) {
      recyclerView = this.categoryTagList;
    }
    return recyclerView;
  }

  @Override
  public String getFullSlug() {
    return presenter.getFullSlug();
  }
}
