/*
 * Top-level categories screen. It receives its adapter, presenter and share service by injection.
 * It reloads the menu through the presenter on every onStart and on retry from the state layout,
 * and passes the returned list to the adapter. It also indents the title by the content padding,
 * shows or hides the invite card, and opens the app share dialog when that card is tapped.
 */
package ru.callavik.pozdravleniya.app.screens.categories;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import javax.inject.Inject;

import ru.callavik.pozdravleniya.app.net.models.Category;
import ru.callavik.pozdravleniya.app.screens.categories.mvp.CategoriesMenuPresenter;
import ru.callavik.pozdravleniya.app.screens.categories.mvp.CategoriesMenuView;
import ru.callavik.pozdravleniya.app.services.share.ShareService;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;
import ru.callavik.pozdravleniya.app.util.ui.UIUtil;

public class CategoriesMenuFragment extends AbstractCategoryMenuFragment implements CategoriesMenuView {
    @Inject
    protected CategoriesAdapter adapter;

    @Inject
    CategoriesMenuPresenter presenter;

    @Inject
    ShareService shareService;

    public CategoriesMenuFragment() {
    }

    /**
     * Returns a new fragment on every call.
     */
    public static CategoriesMenuFragment newInstance() {
        return new CategoriesMenuFragment();
    }

    @Override
    public void onStart() {
        // Loading on every onStart means the menu is fetched again each time the screen returns,
        // not only when it is first created.
        super.onStart();
        presenter.freshLoad();
    }

    @Override
    protected void initViewComponents() {
        super.initViewComponents();
        // Requires the title's parent to be a ConstraintLayout, or the cast fails. The left margin
        // becomes the content padding and the other margins become zero.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) backTextView.getLayoutParams();
        layoutParams.setMargins(UIUtil.getContentPadding(getContext()), 0, 0, 0);
        backTextView.setLayoutParams(layoutParams);
    }

    @Override
    protected String getScreenTitle() {
        return TranslatesUtil.translate("title_categories", getContext());
    }

    @Override
    protected CategoriesMenuPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void retryRequest() {
        presenter.freshLoad();
    }

    @Override
    public void setCategoriesMenu(List<Category> categoryList) {
        // Replaces the adapter's list, which redraws every row.
        adapter.setData(categoryList);
    }

    @Override
    public CategoriesAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void showPopUp() {
        if (cardViewPopUp != null) {
            cardViewPopUp.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hidePopUp() {
        if (cardViewPopUp != null) {
            cardViewPopUp.setVisibility(View.GONE);
        }
    }

    @Override
    protected void sendTextInvite() {
        shareService.initShareAppDialog(getActivity());
    }
}
