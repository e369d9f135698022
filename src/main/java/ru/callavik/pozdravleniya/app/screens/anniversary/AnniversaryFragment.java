/*
 * Screen that lists anniversaries as horizontal chips and opens the postcard list for the one
 * tapped. initViewComponents wires the RecyclerView to the injected adapter, registers this
 * fragment as the StateLayout listener for retries and as the presenter's view, and then starts
 * the first fetch. The presenter reports back through setAnniversaries, setState, showDataLayout
 * and hideServiceLayout. The fragment is also the adapter's click listener, so a tapped chip's
 * Category reaches onItemClick and then the router.
 */
package ru.callavik.pozdravleniya.app.screens.anniversary;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.common.ui.BaseFragment;
import ru.callavik.pozdravleniya.app.net.models.Anniversary;
import ru.callavik.pozdravleniya.app.net.models.Category;
import ru.callavik.pozdravleniya.app.screens.anniversary.mvp.AnniversaryPresenter;
import ru.callavik.pozdravleniya.app.screens.anniversary.mvp.AnniversaryView;
import ru.callavik.pozdravleniya.app.util.OnItemClickListener;
import ru.callavik.pozdravleniya.app.util.StringUtil;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;
import ru.callavik.pozdravleniya.app.util.network.NetworkState;
import ru.callavik.pozdravleniya.app.util.ui.StateLayout;

public class AnniversaryFragment extends BaseFragment
        implements StateLayout.Refreshable, AnniversaryView, OnItemClickListener {

    /**
     * AnniversaryModule builds this adapter with this very fragment as its click callback, so the
     * adapter and the screen refer to each other.
     */
    @Inject
    AnniversaryAdapter adapter;
    @Inject
    AnniversaryPresenter presenter;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.anniversaries_button_back)
    TextView anniversaryButtonBackTitle;
    @BindView(R.id.title_block)
    ConstraintLayout titleLayout;
    @BindView(R.id.anniversary_recyler_view)
    RecyclerView anniversaryRecyclerView;

    public static AnniversaryFragment newInstance() {
        return new AnniversaryFragment();
    }

    /**
     * requireNonNull throws if the fragment has no context yet, so this must run only while the
     * fragment is attached.
     */
    private void setupRecyclerView() {
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(Objects.requireNonNull(getContext()))
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setScrollingEnabled(true)
                .build();
        // Bound view fields are set to null when bindings are cleared, so the RecyclerView is
        // checked before use, as are the other views below.
        if (anniversaryRecyclerView != null && chipsLayoutManager != null) {
            anniversaryRecyclerView.setLayoutManager(chipsLayoutManager);
            anniversaryRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    protected void initViewComponents() {
        setupRecyclerView();
        if (stateLayout != null) {
            stateLayout.setListener(this);
        }
        // The presenter is attached before fetchAnniversaries, so the view is registered by the
        // time the first request is issued.
        presenter.attach(this);
        if (titleLayout != null) {
            titleLayout.setOnClickListener(v -> {
                router.goBack();
            });
        }
        presenter.fetchAnniversaries();
        // The title text comes from the translation key title_anniversary rather than a fixed
        // string resource.
        StringUtil.setText(TranslatesUtil.translate("title_anniversary", getContext()), anniversaryButtonBackTitle);
    }

    /**
     * Reached through the StateLayout listener set in initViewComponents, and issues the same
     * fetch as the first load.
     */
    @Override
    public void retryRequest() {
        presenter.fetchAnniversaries();
    }

    @Override
    public void setAnniversaries(List<Anniversary> anniversariesList) {
        adapter.setAnniversaryList(anniversariesList);
    }

    @Override
    public void onItemClick(Category item) {
        // The Category comes from the adapter and carries the tapped item's short title and full
        // slug.
        router.goToCategoryPostcardList(item);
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
    public int getLayoutId() {
        return R.layout.fragment_anniversary;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "anniversaryListOpened";
    }

    @Override
    public AnniversaryPresenter getPresenter() {
        return presenter;
    }

    /**
     * A constant slug for this screen, independent of the loaded items.
     */
    @Override
    public String getFullSlug() {
        return "yubiley";
    }
}
