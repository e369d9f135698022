/*
 * Fragment that shows one level of subcategories, built on AbstractCategoryMenuFragment with an
 * injected presenter and adapter. newInstance packs the category list and icon into the fragment
 * arguments. onStart asks the presenter for a fresh load, and the presenter replies through the
 * view methods here, for example setCategoriesMenu, which replaces the adapter's data. onResume
 * refreshes the network state, and tapping the title block goes back through the router. Bound
 * views are null-checked before use.
 */
package ru.callavik.pozdravleniya.app.screens.subcategories;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.net.models.Category;
import ru.callavik.pozdravleniya.app.screens.categories.AbstractCategoryMenuFragment;
import ru.callavik.pozdravleniya.app.screens.subcategories.mvp.SubcategoriesMenuPresenter;
import ru.callavik.pozdravleniya.app.screens.subcategories.mvp.SubcategoriesMenuView;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;

public class SubcategoryListFragment extends AbstractCategoryMenuFragment implements SubcategoriesMenuView {
    @Inject
    SubcategoriesMenuPresenter presenter;
    @Inject
    protected SubcategoriesAdapter adapter;
    @BindView(R.id.title_block_btn)
    ImageView backButton;
    @BindView(R.id.title_block)
    ConstraintLayout titleLayout;
    @BindView(R.id.cardview_pop_up)
    CardView cardViewPopUp;

    public static final String SUBCATEGORY_LIST_KEY = "subcategory_list_key";
    public static final String ADAPTER_ICON_KEY = "adapter_icon_key";

    /**
     * Returns a new instance on every call, with the given list and icon as its arguments.
     */
    public static SubcategoryListFragment newInstance(List<Category> categoryList, String icon) {
        SubcategoryListFragment subCategoryListFragmentInstance = new SubcategoryListFragment();

        Bundle data = new Bundle();
        // putParcelableArrayList takes an ArrayList, so the list is copied into one. A null
        // categoryList throws NullPointerException at this point.
        data.putParcelableArrayList(SUBCATEGORY_LIST_KEY, new ArrayList<>(categoryList));
        data.putString(ADAPTER_ICON_KEY, icon);
        subCategoryListFragmentInstance.setArguments(data);
        return subCategoryListFragmentInstance;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sub_categories;
    }

    @Override
    public void onStart() {
        super.onStart();
        // freshLoad runs on every start, not only the first one.
        presenter.freshLoad(getContext());
    }

    @Override
    protected void sendTextInvite() {
        // Here sending an invite only asks the presenter to hide the invite prompt.
        presenter.hideInviteFriend();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.setStateNetwork(getContext());
    }

    @Override
    protected void initViewComponents() {
        super.initViewComponents();

        // Bound views are null once unbind has cleared them, and the check avoids a crash in that
        // case.
        if (titleLayout != null) {
            titleLayout.setOnClickListener(v -> router.goBack());
        }
    }

    @Override
    public SubcategoriesMenuPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected String getScreenTitle() {
        return TranslatesUtil.translate("title_categories_sub", getContext());
    }

    @Override
    public void retryRequest() {
        // Retrying repeats the same full load that onStart performs.
        presenter.freshLoad(getContext());
    }

    @Override
    public void setCategoriesMenu(List<Category> categoryList) {
        getAdapter().setData(categoryList);
    }

    @Override
    protected SubcategoriesAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void showButtonBack() {
        if (backButton != null) {
            backButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hidePopUp() {
        if (cardViewPopUp != null) {
            cardViewPopUp.setVisibility(View.GONE);
        }
    }
}
