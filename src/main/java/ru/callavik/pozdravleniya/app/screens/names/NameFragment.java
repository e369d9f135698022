/*
 * Fragment that lists name sections for one category and opens a category's postcards when an item
 * is clicked. It receives its Category, NamePresenter and NameAdapter by injection and its views
 * by binding. When views are ready it attaches itself to the presenter and fetches names by the
 * category link, but only if the presenter holds no data. The presenter then pushes data and state
 * back through setNamesList and setState. It fetches again on every resume and on retry from the
 * state layout.
 */
package ru.callavik.pozdravleniya.app.screens.names;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.common.ui.BaseFragment;
import ru.callavik.pozdravleniya.app.net.models.Category;
import ru.callavik.pozdravleniya.app.net.models.Name;
import ru.callavik.pozdravleniya.app.screens.names.mvp.NamePresenter;
import ru.callavik.pozdravleniya.app.screens.names.mvp.NameView;
import ru.callavik.pozdravleniya.app.util.OnItemClickListener;
import ru.callavik.pozdravleniya.app.util.StringUtil;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;
import ru.callavik.pozdravleniya.app.util.network.NetworkState;
import ru.callavik.pozdravleniya.app.util.ui.NavigationViewUtil;
import ru.callavik.pozdravleniya.app.util.ui.StateLayout;

public class NameFragment extends BaseFragment implements OnItemClickListener, StateLayout.Refreshable, NameView {

    public static final String CATEGORY_ITEM_KEY = "category_item_key";

    @Inject
    @Named(CATEGORY_ITEM_KEY)
    Category category;
    @Inject
    NamePresenter presenter;
    @Inject
    NameAdapter bdByNameAdapter;
    @BindView(R.id.name_day_state_layout)
    StateLayout stateLayout;
    @BindView(R.id.title_block)
    ConstraintLayout titleLayout;
    @BindView(R.id.title_block_text)
    TextView backTextView;
    @BindView(R.id.name_day_recycler)
    RecyclerView recyclerBdByName;

    /**
     * Returns a new NameFragment on every call, with a bundle holding categoryData as its
     * arguments.
     */
    public static NameFragment newInstance(Category categoryData) {
        NameFragment nameFragmentInstance = new NameFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CATEGORY_ITEM_KEY, categoryData);
        nameFragmentInstance.setArguments(bundle);
        return nameFragmentInstance;
    }

    /**
     * Uses a substring test on the link. For example, a link of "den-rozhdeniya-imena/x" logs
     * "birthdayNamesListOpened", and a link of "imena" logs "namesListOpened".
     */
    @Override
    protected String getOnLoadScreenEventName() {
        return (category.getLink().contains("den-rozhdeniya-imena"))
                ? "birthdayNamesListOpened"
                : "namesListOpened";
    }

    private void setupRecyclers() {
        // Skips setup while the fragment has no context. In that case the recycler gets no layout
        // manager or adapter.
        if (getContext() != null) {
            recyclerBdByName.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            recyclerBdByName.setAdapter(bdByNameAdapter);
        }
    }

    /**
     * The recycler and listener are set up before presenter.attach, so any data the presenter
     * delivers on attach already has an adapter to land in.
     */
    @Override
    protected void initViewComponents() {
        setupRecyclers();
        if (stateLayout != null)
            stateLayout.setListener(this);
        presenter.attach(this);
        setTranslates();
        // Makes navigation items checkable again before going back.
        titleLayout.setOnClickListener(v -> {
            NavigationViewUtil.setIsCheckable(true);
            router.goBack();
        });
        // Avoids a second request when the presenter already holds names.
        if (!presenter.hasData())
            presenter.fetchNames(category.getLink());
    }

    public void setTranslates() {
        backTextView.setText(getTitle());
    }

    /**
     * Hides the keyboard and also reports it as hidden, so keyboard-dependent state is reset along
     * with the views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideKeyboard();
        onKeyboardVisibilityChanged(false);
    }

    /**
     * Picks the title in priority order: a non-empty category title, then "title_bd_names" when
     * the link equals "den-rozhdeniya-imena" ignoring case, then "title_names". A link of
     * "x/den-rozhdeniya-imena" with no title logs the birthday event in getOnLoadScreenEventName
     * but gets "title_names" here, because this test is exact.
     */
    public String getTitle() {
        boolean hasCategory = category != null;
        if (hasCategory && StringUtil.isNotNullOrEmpty(category.getTitle()))
            return category.getTitle();
        else if (hasCategory && category.getLink().equalsIgnoreCase("den-rozhdeniya-imena"))
            return TranslatesUtil.translate("title_bd_names", getContext());
        return TranslatesUtil.translate("title_names", getContext());
    }

    /**
     * The click brings a Category, and navigation goes to that category's postcard list.
     */
    @Override
    public void onItemClick(Category clickedModel) {
        hideKeyboard();
        router.goToCategoryPostcardList(clickedModel);
    }

    @Override
    public void retryRequest() {
        presenter.fetchNames(category.getLink());
    }

    /**
     * Fetches on every resume, whatever hasData returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        retryRequest();
    }

    @Override
    public void setNamesList(List<Pair<String, List<Name>>> namesList) {
        if (bdByNameAdapter != null)
            bdByNameAdapter.setNamesList(namesList);
    }

    @Override
    public void setState(NetworkState state) {
        if (stateLayout != null)
            stateLayout.setState(state, null);
    }

    @Override
    public void showDataLayout() {
        if (fragmentLayout != null)
            fragmentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideServiceLayout() {
        if (stateLayout != null)
            stateLayout.setVisibility(View.GONE);
    }

    @Override
    public NamePresenter getPresenter() {
        return this.presenter;
    }

    /**
     * Returns a fixed slug whatever the injected category is.
     */
    @Override
    public String getFullSlug() {
        return "den-rozhdeniya-imena";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_name;
    }
}
