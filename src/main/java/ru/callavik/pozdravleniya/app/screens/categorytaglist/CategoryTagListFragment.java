/*
 * Shows the tags of one category as a list and opens a category's postcards when a tag is tapped.
 * Tags and title travel in the fragment arguments built by newInstance; initViewComponents turns
 * them into Category rows for the injected adapter, whose taps come back to onCategoryTagClick,
 * which hands a Category to the router. The back arrow is shown, and a tap on the title block goes
 * back.
 */
package ru.callavik.pozdravleniya.app.screens.categorytaglist;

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
import ru.callavik.pozdravleniya.app.net.models.CategoryTag;
import ru.callavik.pozdravleniya.app.screens.categories.AbstractCategoryMenuFragment;
import ru.callavik.pozdravleniya.app.screens.categorytaglist.mvp.CategoryTagListPresenter;
import ru.callavik.pozdravleniya.app.screens.subcategories.mvp.SubcategoriesMenuView;

public class CategoryTagListFragment extends AbstractCategoryMenuFragment implements SubcategoriesMenuView, CategoryTagAdapter.OnItemClick {

    private static final String CATEGORY_TITLE_KEY = "category_title_key";
    private static final String CATEGORY_TAG_LIST_KEY = "category_tag_list_key";

    @Inject
    protected CategoryTagAdapter adapter;
    @Inject
    CategoryTagListPresenter presenter;

    @BindView(R.id.title_block)
    ConstraintLayout titleLayout;
    @BindView(R.id.title_block_btn)
    ImageView backButton;
    @BindView(R.id.cardview_pop_up)
    CardView cardViewPopUp;

    /**
     * Creates a new fragment on every call, with the tags and title as its arguments. tagList must
     * not be null, because the ArrayList copy needs a list.
     */
    public static CategoryTagListFragment newInstance(List<CategoryTag> tagList, String title) {
        CategoryTagListFragment categoryTagListFragment = new CategoryTagListFragment();

        Bundle args = new Bundle();
        args.putParcelableArrayList(CATEGORY_TAG_LIST_KEY, new ArrayList<>(tagList));
        // A null title is stored as is and comes back as null from getScreenTitle, not as the
        // empty string.
        args.putString(CATEGORY_TITLE_KEY, title);

        categoryTagListFragment.setArguments(args);

        return categoryTagListFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only the first time it is shown.
        presenter.setStateNetwork(getContext());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_categories;
    }

    @Override
    public void retryRequest() {

    }

    @Override
    protected void initViewComponents() {
        super.initViewComponents();

        // Bound views are null-checked here and below, so these calls do nothing when a view is
        // not bound.
        if(titleLayout != null)titleLayout.setOnClickListener((v) -> {
            router.goBack();
        });

        showButtonBack();
        setupTagList();
    }

    @Override
    public CategoryTagListPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected String getScreenTitle() {
        // Without arguments the title is the empty string.
        return getArguments() != null ? getArguments().getString(CATEGORY_TITLE_KEY) : "";
    }

    @Override
    protected CategoryTagAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void sendTextInvite() {
        // On this screen, sending an invite only asks the presenter to hide the invite offer.
        presenter.hideInviteFriend();
    }

    @Override
    public void showButtonBack() {
        if(backButton != null) backButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void setCategoriesMenu(List<Category> categories) {

    }

    @Override
    public void hidePopUp() {
        if(cardViewPopUp != null) cardViewPopUp.setVisibility(View.GONE);
    }

    private void setupTagList() {
        ArrayList<Category> list = new ArrayList<>();

        if(getArguments() != null) {
            // Reads back the list stored by newInstance; missing arguments or a missing list leave
            // the adapter empty.
            List<CategoryTag> tagArrays = getArguments().getParcelableArrayList(CATEGORY_TAG_LIST_KEY);

            if(tagArrays != null) for (int i = 0; i < tagArrays.size(); i++) {

                CategoryTag categoryTag = tagArrays.get(i);
                // Each tag becomes a Category with the tag title, the tag full slug and an empty
                // third value, so three tags give three rows in the same order.
                Category category = new Category(categoryTag.getTitle(), categoryTag.getFullSlug(), "");

                list.add(category);
            }
        }

        // Called even with an empty list, so any earlier rows are replaced.
        getAdapter().setData(list);
    }

    @Override
    public void onCategoryTagClick(Category category) {
        // A new two-argument Category with only the title and slug goes to the router, so the
        // empty third value set in setupTagList is not carried over.
        router.goToCategoryPostcardList(new Category(category.getTitle(), category.getFullSlug()));
    }

}
