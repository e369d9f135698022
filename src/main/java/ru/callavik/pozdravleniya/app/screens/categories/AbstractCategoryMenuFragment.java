/*
 * Shared base for category-menu screens. It uses the fragment_categories layout and wires its
 * RecyclerView to an adapter supplied by a subclass. It shows loading and failure states through a
 * StateLayout and turns category taps from the adapter into router navigation. Subclasses also
 * supply the screen title and the invite action run when the invite card is tapped. The invite
 * texts come from translation keys.
 */
package ru.callavik.pozdravleniya.app.screens.categories;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.yandex.metrica.YandexMetrica;

import java.util.List;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.common.ui.BaseFragment;
import ru.callavik.pozdravleniya.app.net.models.Category;
import ru.callavik.pozdravleniya.app.util.StringUtil;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;
import ru.callavik.pozdravleniya.app.util.ads.AdsUtil;
import ru.callavik.pozdravleniya.app.util.network.NetworkState;
import ru.callavik.pozdravleniya.app.util.ui.NavigationViewUtil;
import ru.callavik.pozdravleniya.app.util.ui.StateLayout;

public abstract class AbstractCategoryMenuFragment extends BaseFragment
        implements CategoryMenuCallback, StateLayout.Refreshable, BaseCategoriesMenuView {

    private FragmentActivity activity;
    /**
     * Read and written through the BaseCategoriesMenuView contract. It starts false and is cleared
     * again whenever goToFavorite navigates.
     */
    private boolean favoriteBtnClicked = false;

    @BindView(R.id.title_block)
    ConstraintLayout titleLayout;

    @BindView(R.id.title_block_text)
    TextView backTextView;

    @BindView(R.id.categories_list)
    RecyclerView categoriesList;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    @BindView(R.id.btn_invite_title)
    TextView btnInvite;

    @BindView(R.id.invite_title)
    TextView inviteTitle;

    @BindView(R.id.image_view_invite)
    ImageView inviteImage;

    @BindView(R.id.invite_desc)
    TextView inviteDesc;

    @BindView(R.id.cardview_pop_up)
    CardView cardViewPopUp;
    private Context mContext;

    /**
     * Called from setupRecycler during initViewComponents, so the subclass's adapter must already
     * exist by then.
     */
    protected abstract CategoriesAdapter getAdapter();

    protected abstract String getScreenTitle();

    /**
     * Runs when the invite card is tapped.
     */
    protected abstract void sendTextInvite();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_categories;
    }

    @Override
    protected void initViewComponents() {
        // The recycler is wired before mContext and activity are stored, so getAdapter cannot rely
        // on those fields.
        setupRecycler();

        if (stateLayout != null) {
            // Registering this fragment as listener lets the state layout's retry reach the
            // subclass's retryRequest.
            stateLayout.setListener(this);
        }

        if (backTextView != null) {
            backTextView.setText(getScreenTitle());
        }

        if (cardViewPopUp != null) {
            cardViewPopUp.setOnClickListener(v -> sendTextInvite());
        }
        mContext = getContext();
        activity = getActivity();
        AdsUtil.resetOnClickInterstitialAds();
        setTranslates();

    }

    /**
     * Fills the invite button, title and description from translation keys. It runs at the end of
     * initViewComponents.
     */
    public void setTranslates() {
        StringUtil.setText(TranslatesUtil.translate("invite_title", getContext()), btnInvite);
        StringUtil.setText(TranslatesUtil.translate("invite_to_friend_first_string", getContext()), inviteTitle);
        StringUtil.setText(TranslatesUtil.translate("invite_to_friend_second_string", getContext()), inviteDesc);
    }

    @Override
    public String getFullSlug() {
        return "";
    }

    @Override
    protected String getOnLoadScreenEventName() {
        // Event name reported when the screen loads. It is shared by every subclass that does not
        // override it.
        return "categoriesListOpened";
    }

    /**
     * Navigates only when both arguments are non-null, otherwise nothing happens and the flag
     * keeps its value. The flag is cleared before navigating.
     */
    public void goToFavorite(Activity activity, Context context) {
        if (activity != null && context != null) {
            setFavoriteBtnClicked(false);
            router.goToFavorite();
        }
    }

    @Override
    public boolean isFavoriteBtnClicked() {
        return favoriteBtnClicked;
    }

    @Override
    public void setFavoriteBtnClicked(boolean favoriteBtnClicked) {
        this.favoriteBtnClicked = favoriteBtnClicked;
    }

    @Override
    public void goToSubcategory(List<Category> subCategories, String slug) {
        router.goToSubcategories(subCategories, slug);
    }

    @Override
    public void goToCategoryPostcardList(Category category) {
        // The analytics event is logged before navigating. The navigation view's category item is
        // marked selected afterwards.
        logAction(category);
        router.goToCategoryPostcardList(category);
        NavigationViewUtil.setCategoryItemSelected();

    }

    /**
     * Builds the event name by turning each slash in the link into a dash and appending a dash and
     * the id. For example, link "/den-materi" with id 7 gives "android-app-menu-den-materi-7".
     */
    public void logAction(Category category) {
        YandexMetrica.reportEvent("android-app-menu" + category.getLink().replaceAll("/", "-") + "-" + category.getId());

    }

    @Override
    public void goToAnniversaryCategories() {
        router.goToAnniversaryCategories();
    }

    @Override
    public void goToNamesCategories(Category category) {
        router.goToNamesCategories(category);
    }

    /**
     * A new LinearLayoutManager is created on each call, so calling this again replaces both the
     * adapter and the layout manager.
     */
    protected void setupRecycler() {
        if (categoriesList != null) {
            categoriesList.setAdapter(getAdapter());
            categoriesList.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
    }

    @Override
    public void setState(NetworkState state) {
        if (stateLayout != null) {
            stateLayout.setState(state, null);
        }
    }

    @Override
    public void showDataLayout() {
        // fragmentLayout is inherited from BaseFragment. Presenters pair this call with
        // hideServiceLayout.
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
}
