/*
 * Shows one postcard with its GIF, a grid of similar postcards, send, like, prev and next
 * controls, and ad slots, acting as the DetailView for DetailPresenter. initViewComponents
 * attaches the presenter first and then wires each control; the presenter drives the screen back
 * through the view methods here (image loading, button visibility, layout and state changes). A
 * history list of postcard ids opened from the similar grid lets the title block or the hardware
 * back key step to the previous postcard before leaving the screen. Interstitial and banner ads
 * are driven by static counters and fields in AdsUtil shared across screens. onStop hands cleanup
 * to the presenter, and onDestroyView clears image memory and the history.
 */
package ru.callavik.pozdravleniya.app.screens.detail;

import android.content.SharedPreferences;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.wang.avi.AVLoadingIndicatorView;
import com.yandex.metrica.YandexMetrica;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.common.di.AppModule;
import ru.callavik.pozdravleniya.app.common.ui.BaseFragment;
import ru.callavik.pozdravleniya.app.net.models.Postcard;
import ru.callavik.pozdravleniya.app.net.models.adsmodel.AdBanner;
import ru.callavik.pozdravleniya.app.net.models.adsmodel.AdNative;
import ru.callavik.pozdravleniya.app.screens.detail.mvp.DetailPresenter;
import ru.callavik.pozdravleniya.app.screens.detail.mvp.DetailView;
import ru.callavik.pozdravleniya.app.screens.home.PostcardAdapter;
import ru.callavik.pozdravleniya.app.services.ads.utils.SetupNativeAdsUtil;
import ru.callavik.pozdravleniya.app.services.share.ShareService;
import ru.callavik.pozdravleniya.app.util.GlobalConst;
import ru.callavik.pozdravleniya.app.util.ImageLoader;
import ru.callavik.pozdravleniya.app.util.StorageUtil;
import ru.callavik.pozdravleniya.app.util.StringUtil;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;
import ru.callavik.pozdravleniya.app.util.UserPreferenceUtil;
import ru.callavik.pozdravleniya.app.util.ads.AdsUtil;
import ru.callavik.pozdravleniya.app.util.ads.SetupInterstitialAdsUtil;
import ru.callavik.pozdravleniya.app.util.network.NetworkState;
import ru.callavik.pozdravleniya.app.util.ui.RecyclerViewItemDecoration;
import ru.callavik.pozdravleniya.app.util.ui.StateLayout;
import ru.callavik.pozdravleniya.app.util.ui.UIUtil;

public class DetailFragment extends BaseFragment implements DetailCallback, DetailView, StateLayout.Refreshable {

    /**
     * Bundle key under which newInstance stores the postcard as a Parcelable argument.
     */
    public static final String POSTCARD_ITEM_KEY = "postcard_item_key";
    /**
     * MIME type handed to the share service together with the GIF file.
     */
    public static final String IMAGE_GIF = "image/gif";
    public static final String FILEPROVIDER = ".fileprovider";

    public static Boolean isAdded = false;

    @BindView(R.id.detail_similar_recycler)
    RecyclerView similarRecycler;
    @BindView(R.id.detail_image)
    ImageView imageView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.detail_progressBar)
    AVLoadingIndicatorView progress;
    @BindView(R.id.detail_button_send)
    Button buttonSend;
    @BindView(R.id.recommend_title)
    TextView recommendTitle;
    @BindView(R.id.fragment_layout)
    NestedScrollView fragmentLayout;
    @BindView(R.id.detail_nested_scroll)
    ConstraintLayout rootLayout;
    @BindView(R.id.title_block_text)
    TextView backTextView;
    @BindView(R.id.title_block)
    ConstraintLayout titleLayout;
    @BindView(R.id.title_block_btn)
    View backButton;
    @BindView(R.id.btn_prev)
    ImageView btnPrev;
    @BindView(R.id.btn_next)
    ImageView btnNext;
    @BindView(R.id.like_btn)
    CheckBox likeButton;
    @BindView(R.id.ad_view_layout)
    LinearLayout adViewLayout;

    @Inject
    ShareService shareService;
    @Inject
    PostcardAdapter similarCardAdapter;
    @Inject
    DetailPresenter presenter;
    @Inject
    @Named(AppModule.NUMBER_OF_COLUMN)
    Integer numberOfColumn;
    @Inject
    ImageLoader imageLoader;
    @Inject
    SharedPreferences preferences;

    /**
     * Ids of postcards opened on this screen, oldest first; the last element is the one on
     * display. Opening a similar card appends to it, and back removes the last element and reloads
     * the new last one.
     */
    private final LinkedList<String> listOfPostcard = new LinkedList<>();
    /**
     * Kept only for the presenter, which reads and writes it through isFavoriteBtnClicked and
     * setFavoriteBtnClicked.
     */
    private boolean favoriteBtnClicked = false;

    /**
     * Consulted only by canShareImage: sharing is allowed while this dialog is null or not
     * showing.
     */
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Snackbar used as the "added to favorite" pop-up. Its layout is kept separately so its
     * visibility can be toggled without recreating it.
     */
    private Snackbar likePopup;
    private Snackbar.SnackbarLayout likePopupView;

    /**
     * Builds the fragment with the postcard stored in its arguments under POSTCARD_ITEM_KEY.
     */
    public static DetailFragment newInstance(Postcard item) {
        DetailFragment detailFragmentInstance = new DetailFragment();
        Bundle args = new Bundle();
        args.putParcelable(POSTCARD_ITEM_KEY, item);
        detailFragmentInstance.setArguments(args);
        return detailFragmentInstance;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the banner container is hidden again whenever banners are
        // disabled for postcard details.
        if (AdsUtil.postcardDetailsBannerAdsDisabled()) {
            hideAdViewLayout();
        }
    }

    @Override
    protected void initViewComponents() {
        presenter.attach(this);
        listOfPostcard.add(presenter.getFullSlug());
        updateImageViewHeight(presenter.getPostcard().getThumbHeight(), presenter.getPostcard().getThumbWidth());
        setupSimilarRecycler();
        setupStateLayout();
        setupSendButton();
        setupNextPrevButtons();
        setupTitleLayout();
        setupLikeButton();
        setupLikePopup();
        setupNativeBackButton();
        initBannerAds();
        AdsUtil.checkIfAdIsLoaded();
        setTranslates();
    }

    private void setupSimilarRecycler() {
        // Staggered grid with the injected column count. Nested scrolling is off, so the grid
        // scrolls together with the outer NestedScrollView instead of on its own.
        similarRecycler.setLayoutManager(new StaggeredGridLayoutManager(numberOfColumn, LinearLayout.VERTICAL));
        similarRecycler.setAdapter(similarCardAdapter);
        similarRecycler.addItemDecoration(new RecyclerViewItemDecoration(UIUtil.getPostcardListInnerPadding(getContext())));
        similarRecycler.setNestedScrollingEnabled(false);
    }

    private void setupStateLayout() {
        if (stateLayout != null) {
            stateLayout.setListener(this);
        }
    }

    private void setupSendButton() {
        if (buttonSend != null) {
            buttonSend.setOnClickListener(view -> {
                presenter.onSendPostcardClick();
                YandexMetrica.reportEvent("sendButton");
            });
        }
    }

    private void setupNextPrevButtons() {
        // Each listener is registered only if the context exists at setup time. A click loads the
        // neighbouring postcard using the favorites access id, hides the like pop-up, may show an
        // interstitial, clears the image memory cache and native ads, and reports an analytics
        // event. These clicks do not add to listOfPostcard.
        if (btnPrev != null && getContext() != null) {
            btnPrev.setOnClickListener(view -> {
                presenter.loadPrevPostcard(UserPreferenceUtil.getAccessIdForFavoritePostcards(getContext()));
                hideLikePopup();
                AdsUtil.loadInterstitialOnClick(this);
                StorageUtil.clearGlideMemory(getContext());
                SetupNativeAdsUtil.clearNativeAds();
                YandexMetrica.reportEvent("clickPrevBtn");
            });
        }
        if (btnNext != null && getContext() != null) {
            btnNext.setOnClickListener(view -> {
                presenter.loadNextPostcard(UserPreferenceUtil.getAccessIdForFavoritePostcards(getContext()));
                hideLikePopup();
                AdsUtil.loadInterstitialOnClick(this);
                StorageUtil.clearGlideMemory(getContext());
                SetupNativeAdsUtil.clearNativeAds();
                YandexMetrica.reportEvent("clickNextBtn");
            });
        }
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return getActivity();
    }

    private void setupTitleLayout() {
        if (titleLayout != null) {
            // Tapping the title block behaves like the back key.
            titleLayout.setOnClickListener(__ -> loadListOfPostcard());
        }
    }

    private void setupLikeButton() {
        if (likeButton != null) {
            likeButton.setButtonDrawable(R.drawable.like_checkbox);
            // The presenter decides whether the like button is shown. On click, the checkbox has
            // already toggled, so its new checked state is what gets sent to addFavoritePostcard.
            presenter.checkFavoriteVisibility();
            likeButton.setOnClickListener(v -> presenter.addFavoritePostcard(getContext(), isFavoritesChecked()));
        }
    }

    public void setTranslates() {
        // Each label is looked up by its translation key and set on its view.
        StringUtil.setText(TranslatesUtil.translate("back", getContext()), backTextView);
        StringUtil.setText(TranslatesUtil.translate("send", getContext()), buttonSend);
        StringUtil.setText(TranslatesUtil.translate("recommend", getContext()), recommendTitle);
    }

    private void loadListOfPostcard() {
        // With more than one entry, the current id is dropped and the previous one is reloaded,
        // with fresh ads. Example: [A, B, C] becomes [A, B] and B loads; then [A] and A loads; the
        // next back leaves the screen through the router and hides the like pop-up.
        if (!listOfPostcard.isEmpty() && listOfPostcard.size() > 1) {
            listOfPostcard.removeLast();
            presenter.loadCard(listOfPostcard.getLast(), UserPreferenceUtil.getAccessIdForFavoritePostcards(getContext()));
            changeAds();
        } else {
            router.goBack();
            hideLikePopup();
            YandexMetrica.reportEvent("postCardsBack");
        }
    }

    private void setupNativeBackButton() {
        // The root view has to be focusable in touch mode and hold focus to receive key events at
        // all. Only the down event of the back key is consumed, so each press runs
        // loadListOfPostcard once; every other key returns false and passes through.
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    loadListOfPostcard();
                    return true;
                } else {
                    return false;
                }
            });
        }
    }

    @Override
    public void setFavoriteBtnChecked() {
        if (likeButton != null) likeButton.setChecked(presenter.isFavorite());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the postcard each time the screen comes back to the foreground, using the
        // current favorites access id.
        presenter.reloadPostcard(UserPreferenceUtil.getAccessIdForFavoritePostcards(getContext()));
    }

    @Override
    public void manageOnClickInterstitialAds() {
        // Runs only when the interstitial utility says one is due. The first interstitial needs at
        // least 3 counted clicks and clears firstTimeClicked; after that each one needs at least
        // 5. Example: clicks 1, 2, 3 open the first ad and reset the counter to 0; the next ad
        // opens at the fifth click.
        if (SetupInterstitialAdsUtil.needToShow(getContext())) {
            if (AdsUtil.firstTimeClicked) {
                if (AdsUtil.countClicks >= 3) {
                    AdsUtil.firstTimeClicked = false;
                    resetAndOpenInterstitial("onPostcardClick");
                }
            } else {
                if (AdsUtil.countClicks >= 5) {
                    resetAndOpenInterstitial("onPostcardClick");
                }
            }
        }
    }

    private void resetAndOpenInterstitial(String nameOffer) {
        // Resets the shared click counter and starts the presenter's timer before the interstitial
        // opens.
        AdsUtil.countClicks = 0;
        presenter.setTimer();
        SetupInterstitialAdsUtil.openInterstitial(this, nameOffer);
    }

    @Override
    public void clickAccounting() {
        // Counts a postcard click in the shared static counter that manageOnClickInterstitialAds
        // checks, and refreshes the ads.
        AdsUtil.countClicks++;
        changeAds();
    }

    @Override
    public boolean canShareImage() {
        return (mBottomSheetDialog == null || !mBottomSheetDialog.isShowing());
    }

    private void changeAds() {
        if (adViewLayout != null) {
            // Empties the ad container before the presenter is asked to load ads again.
            adViewLayout.removeAllViews();
        }
        presenter.loadAds();
    }

    private void setupLikePopup() {
        // Snackbar with empty text, attached to the activity's content view and anchored to the
        // router's navigation view. Its real content is the custom view added in setLikePopupView.
        if (getActivity() != null) {
            likePopup = Snackbar
                    .make(getActivity().findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG)
                    .setAnchorView(router.getNavigationView());
            setLikePopupView();
        }
    }

    private void setLikePopupView() {
        // Must run after likePopup is created. like_popup is inflated without a parent, added into
        // the Snackbar layout, and shown on a transparent background. Tapping it opens favorites
        // and hides it.
        likePopupView = (Snackbar.SnackbarLayout) likePopup.getView();
        View popupView = getActivity().getLayoutInflater().inflate(R.layout.like_popup, null);
        if (popupView != null) {
            setLikePopupText(popupView);
            likePopupView.addView(popupView);
        }
        likePopupView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorTransparent));
        likePopupView.setOnClickListener(view -> {
            router.goToFavorite();
            hideLikePopup();
        });
    }

    private void setLikePopupText(View popupView) {
        TextView likePopupText = popupView.findViewById(R.id.like_popup_text);
        StringUtil.setText(TranslatesUtil.translate("added_to_favorite", getContext()), likePopupText);
    }

    @Override
    public void hideLikePopup() {
        // Hides the pop-up only while the presenter reports the postcard as favorite and the
        // pop-up is visible.
        if (likePopupView != null && presenter.isFavorite() && likePopupView.getVisibility() == View.VISIBLE) {
            likePopupView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLikePopup() {
        if (likePopupView != null && likePopup != null) {
            // Visibility is restored because hideLikePopup sets the same layout to GONE, and the
            // Snackbar is reused for every showing.
            likePopupView.setVisibility(View.VISIBLE);
            likePopup.show();
        }
    }

    @Override
    public String getFullSlug() {
        return presenter.getFullSlug();
    }

    @Override
    public void showPostcardImagePlaceholder() {
        imageLoader.showPlaceholder(imageView);
    }

    @Override
    public void goToDetail(Postcard item) {
        updateImageViewHeight(item.getThumbHeight(), item.getThumbWidth());
        presenter.loadCard(item.getFullId(), UserPreferenceUtil.getAccessIdForFavoritePostcards(getContext()));
        listOfPostcard.add(item.getFullId());
        clickAccounting();
        hideLikePopup();
        if (fragmentLayout != null) {
            fragmentLayout.scrollTo(0, 0);
        }
        AdsUtil.loadInterstitialOnClick(this);
        SetupNativeAdsUtil.clearNativeAds();
    }

    @Override
    public void manageAfterShareInterstitialAd() {
        // Applies only when an interstitial is due: it opens with the share offer name, then the
        // presenter shares the image and dismisses its loading dialog.
        if (SetupInterstitialAdsUtil.needToShow(getContext())) {
            resetAndOpenInterstitial("onPostcardShare");
            presenter.shareImage(1000);
            presenter.dismissLoadingDialog();
        }
    }

    @Override
    public void retryRequest() {
        // Invoked by StateLayout's refresh: reloads the postcard from scratch and reloads the ads.
        presenter.freshLoad(UserPreferenceUtil.getAccessIdForFavoritePostcards(getContext()));
        presenter.loadAds();
    }

    @Override
    public void setPostcards(List<Postcard> postcards, int totalPostcards, int totalPages, int currentPage) {
        // Passes the paging figures through, together with whether detail native ads are shown and
        // the similar-postcard teaser ad type.
        similarCardAdapter.setPostcards(postcards, totalPostcards, totalPages, currentPage, SetupNativeAdsUtil.showDetailNativeAds(), AdNative.SIMILAR_POSTCARD_TEASER);
    }

    @Override
    public void setState(NetworkState state) {
        if (stateLayout != null) {
            stateLayout.setState(state, GlobalConst.POSTCARD_VIEW);
        }
    }

    @Override
    public void loadGif(String model, String contentDescription) {
        // A null model shows the rounded placeholder, hides the progress indicator and re-enables
        // sharing. Otherwise the loader is given presenter.getModel(), not the model argument,
        // with this fragment as its target.
        if (imageView != null) {
            if (model == null) {
                hideGifProgress();
                enableShareButton();
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.round_cornered_placeholder));
            } else {
                imageView.setContentDescription(contentDescription);
                imageLoader.loadGifInto(imageView, presenter.getModel(), this);
            }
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
    public void disableShareButton() {
        if (buttonSend != null) {
            buttonSend.setEnabled(false);
        }
    }

    @Override
    public void showGifProgress() {
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void enableShareButton() {
        if (buttonSend != null) {
            buttonSend.setEnabled(true);
        }
    }

    @Override
    public void hideGifProgress() {
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSharePostcard(File fileAnimation) {
        if (fileAnimation != null && getActivity() != null) {
            YandexMetrica.reportEvent("sharedPostcard");
            FirebaseAnalytics.getInstance(getActivity()).logEvent( "sharedPostcard", new Bundle());
            Uri fileUri = FileProvider.getUriForFile(getActivity(), "ru.callavik.pozdravleniya.app.fileprovider", fileAnimation);
            shareService.initSharePostcard(getActivity(), fileUri, presenter.getPostcard().getImage(), IMAGE_GIF, router);
        }
    }

    @Override
    public void onStop() {
        // The presenter is cleaned up before the base class stops.
        presenter.cleanUp();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the image view's loads and empties the history. It also resets the presenter's
        // loaded-GIF flag, so the next view starts without the previous history.
        StorageUtil.clearGlideImageView(imageView);
        listOfPostcard.clear();
        presenter.resetGifLoaded();
    }

    @Override
    public DetailPresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail;
    }

    @Override
    public void showNextButton() {
        if (btnNext != null) {
            btnNext.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPrevButton() {
        if (btnPrev != null) {
            btnPrev.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideNextButton() {
        if (btnNext != null) {
            btnNext.setVisibility(View.GONE);
        }
    }

    @Override
    public void hidePrevButton() {
        if (btnPrev != null) {
            btnPrev.setVisibility(View.GONE);
        }
    }

    @Override
    public void initBannerAds() {
        AdBanner adsBanner = AdsUtil.getBannerAds();
        AdsUtil.adsBannerReplacer = AdsUtil.replaceAds(GlobalConst.BANNER_ADS,
                adsBanner != null && getContext() != null ? adsBanner.getPostcardAd().getTop() : null,
                getActivity(),
                adViewLayout,
                AdsUtil.adsBannerReplacer);
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "postcardDetails";
    }

    private boolean isFavoritesChecked() {
        // No null check on likeButton; it is called only from the listener that setupLikeButton
        // registers when the button exists.
        return likeButton.isChecked();
    }

    @Override
    public void setFavoritesChecked(boolean value) {
        if (likeButton != null) likeButton.setChecked(value);
    }

    @Override
    public boolean isFavoriteBtnClicked() {
        return favoriteBtnClicked;
    }

    @Override
    public void setFavoriteBtnClicked(boolean value) {
        favoriteBtnClicked = value;
    }

    @Override
    public void setFavoritesVisibility(int visibility) {
        if (likeButton != null) likeButton.setVisibility(visibility);
    }

    @Override
    public void hideFragmentLayout() {
        if (fragmentLayout != null) {
            fragmentLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showFragmentLayout() {
        if (fragmentLayout != null) {
            fragmentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideAdViewLayout() {
        if (adViewLayout != null) {
            adViewLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateImageViewHeight(int thumbHeight, int thumbWidth) {
        if (getContext() != null && thumbHeight != 0 && thumbWidth != 0 && imageView != null) {
            double ratio = (double) thumbHeight / (double) thumbWidth;
            WindowManager windowManager = getFragmentActivity().getWindowManager();
            Point size = new Point();
            windowManager.getDefaultDisplay().getSize(size);
            int screenWidth = size.x;
            int padding = (int) getResources().getDimension(R.dimen.content_padding);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.height = (int) ((screenWidth - padding * 2) * ratio);
            imageView.requestLayout();
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}
