/*
 * Home screen showing the postcard grid. It wires the injected HomeAdapter into a staggered grid
 * with swipe-to-refresh and paging, and serves as the HomeView that HomePresenter drives. The
 * presenter is attached in initViewComponents. It then pushes pages back through setPostCards and
 * addPostCards, state changes through setState, and turns paging on and off through
 * enablePagination and disablePagination. Taps on postcards, the footer and categories come back
 * through DetailCallback and CategoryCallback and are routed to other screens. newInstance keeps
 * one shared instance in a static field and asks it to scroll to the top each time it is returned.
 */
package ru.callavik.pozdravleniya.app.screens.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.paginate.Paginate;
import com.yandex.metrica.YandexMetrica;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.common.di.AppModule;
import ru.callavik.pozdravleniya.app.common.ui.BaseFragment;
import ru.callavik.pozdravleniya.app.net.models.Category;
import ru.callavik.pozdravleniya.app.net.models.Postcard;
import ru.callavik.pozdravleniya.app.screens.detail.DetailCallback;
import ru.callavik.pozdravleniya.app.screens.home.mvp.HomePresenter;
import ru.callavik.pozdravleniya.app.screens.home.mvp.HomeView;
import ru.callavik.pozdravleniya.app.util.EndlessScrollListener;
import ru.callavik.pozdravleniya.app.util.StringUtil;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;
import ru.callavik.pozdravleniya.app.util.ads.AdsUtil;
import ru.callavik.pozdravleniya.app.util.network.NetworkState;
import ru.callavik.pozdravleniya.app.util.ui.NavigationViewUtil;
import ru.callavik.pozdravleniya.app.util.ui.RecyclerViewItemDecoration;
import ru.callavik.pozdravleniya.app.util.ui.StateLayout;
import ru.callavik.pozdravleniya.app.util.ui.UIUtil;

public class HomeFragment extends BaseFragment implements DetailCallback, CategoryCallback,
        EndlessScrollListener.OnLoadMoreListener, StateLayout.Refreshable, HomeView {

    /**
     * Shared instance handed out by newInstance; it is created once and returned again on later
     * calls.
     */
    private static HomeFragment homeFragmentInstance;
    @BindView(R.id.home_card_recycler)
    RecyclerView list;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.ivSettings)
    ImageView settingsBtn;
    @Inject
    HomeAdapter adapter;
    @Inject
    HomePresenter presenter;
    @Inject
    NetworkHelper networkHelper;
    /**
     * Column count for the staggered grid, supplied under the NUMBER_OF_COLUMN name and unboxed in
     * setupRecycler.
     */
    @Inject
    @Named(AppModule.NUMBER_OF_COLUMN)
    Integer numberOfColumn;

    private Paginate paginate;

    public HomeFragment() {
    }

    /**
     * Creates the shared instance on the first call and returns the same one afterwards. Before
     * injection the presenter is null, so the scroll request does nothing on that first call.
     */
    public static HomeFragment newInstance() {
        if (homeFragmentInstance == null) {
            synchronized (HomeFragment.class) {
                if (homeFragmentInstance == null) {
                    homeFragmentInstance = new HomeFragment();
                }
            }
        }
        homeFragmentInstance.scrollUpContent();
        return homeFragmentInstance;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public NetworkHelper getNetworkHelper() {
        return networkHelper;
    }

    public void scrollUpContent() {
        if (presenter != null) {
            presenter.clickGoTopHome();
        }
    }

    private void setupRecycler() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(numberOfColumn, RecyclerView.VERTICAL);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        //Виньетка от краев.
        list.addItemDecoration(new RecyclerViewItemDecoration(UIUtil.getPostcardListInnerPadding(getContext())));
        // Pull-to-refresh asks the presenter to reload. The spinner stops only when
        // hideRefreshProgressBar is called.
        swipeToRefresh.setOnRefreshListener(() -> presenter.refresh());
        swipeToRefresh.setColorScheme(R.color.colorPrimary);
        // The spinner scales in and travels from the top edge down to the holiday_image_width
        // offset.
        swipeToRefresh.setProgressViewOffset(true, 0,
                getResources().getDimensionPixelSize(R.dimen.holiday_image_width));
    }


    @Override
    protected void initViewComponents() {
        // Attach comes first so the presenter already has its view before pagination is bound to
        // it and before the first load request.
        presenter.attach(this);
        setupRecycler();
        enablePagination();

        if (stateLayout != null) {
            stateLayout.setListener(this);
        }
        // Passes true only while the adapter holds no rows yet.
        presenter.loadHomePostcardsOnStart(adapter.getItemCount() == 0);
        AdsUtil.resetOnClickInterstitialAds();
        setupToolbar();
    }

    private void setupToolbar() {
        StringUtil.setText(TranslatesUtil.translate("callavik", getContext()), toolbarTitle);
        settingsBtn.setOnClickListener((view) -> router.goToSettings());
    }

    @Override
    public void goToDetail(Postcard postcard) {
        // Opens the detail screen, then lets AdsUtil handle an interstitial for this click and
        // reports the tap to YandexMetrica.
        router.goToDetail(postcard);
        AdsUtil.loadInterstitialOnClick(this);
        YandexMetrica.reportEvent("openHomePostcards");
    }

    @Override
    public void goToCategory(Category category) {
        router.goToCategoryPostcardList(category);
        NavigationViewUtil.setCategoryItemSelected();
    }

    @Override
    public void goToCategories() {
        router.goToCategories();
    }

    @Override
    public void onLoadMore() {
        presenter.loadNextPage();
    }

    @Override
    public void retryRequest() {
        // A retry from the state layout calls loadHomePostcards, not loadNextPage.
        presenter.loadHomePostcards();
    }

    @Override
    public void setPostCards(List<Postcard> postCards, int totalPostcards, int totalPages, int currentPage) {
        // Replaces the whole grid. addPostCards appends instead, and needs this to have run first
        // so the footer row exists.
        adapter.setData(postCards, totalPostcards, totalPages, currentPage);
    }

    @Override
    public void setState(NetworkState state) {
        if (stateLayout != null) {
            stateLayout.setState(state, null);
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
    public void addPostCards(List<Postcard> postCards, int totalPostcards, int totalPages, int currentPage) {
        adapter.addPostCards(postCards, totalPostcards, totalPages, currentPage);
    }

    @Override
    public void hideRefreshProgressBar() {
        if (swipeToRefresh != null) {
            swipeToRefresh.setRefreshing(false);
        }
    }

    @Override
    protected HomePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void enablePagination() {
        // Any existing binding is dropped first, so the list is never watched by two Paginate
        // instances.
        if (paginate != null) {
            paginate.unbind();
        }
        // The presenter serves as Paginate's callbacks. Loading starts when the list scrolls
        // within 2 items of its end, and no loading row is added, so the footer stays the last
        // row.
        paginate = Paginate.with(list, presenter)
                .setLoadingTriggerThreshold(2)
                .addLoadingListItem(false)
                .build();
    }

    @Override
    public void disablePagination() {
        // The reference is kept after unbind, so a later enablePagination unbinds it once more
        // before building a new one.
        if (paginate != null) {
            paginate.unbind();
        }
    }

    @Override
    public void scrollToTop() {
        if (list != null) {
            list.smoothScrollToPosition(0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "openHomeScreen";
    }

    @Override
    public String getFullSlug() {
        return "cards";
    }
}
