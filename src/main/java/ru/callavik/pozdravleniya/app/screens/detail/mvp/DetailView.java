/*
 * Screen contract the detail presenter drives: showing postcard pages and the GIF, favorite
 * controls and popup, share enabling, next/previous buttons, loading placeholders and ad hooks.
 * The presenter checks for a missing view before each call, and calls showSharePostcard only after
 * canShareImage allows it.
 */
package ru.callavik.pozdravleniya.app.screens.detail.mvp;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.List;

import ru.callavik.pozdravleniya.app.net.models.Postcard;
import ru.callavik.pozdravleniya.app.util.BaseView;

public interface DetailView extends BaseView {
    void setPostcards(List<Postcard> postcards, int totalPostcards, int totalPages, int currentPage);

    void loadGif(String fileName, String gifTitle);

    void showSharePostcard(File file);

    void showGifProgress();

    void hideGifProgress();

    void initBannerAds();

    void setFavoritesChecked(boolean isFavorite);

    void setFavoritesVisibility(int visibility);

    boolean isFavoriteBtnClicked();

    void setFavoriteBtnClicked(boolean isBtnClicked);

    void setFavoriteBtnChecked();

    void clickAccounting();

    void showLikePopup();

    void hideLikePopup();

    void disableShareButton();

    void enableShareButton();

    boolean canShareImage();

    void showNextButton();

    void hideNextButton();

    void showPrevButton();

    void hidePrevButton();

    /**
     * The presenter opens the send dialog through this activity's support fragment manager and
     * skips opening when it returns null.
     */
    FragmentActivity getFragmentActivity();

    void hideFragmentLayout();

    void showFragmentLayout();

    void showPostcardImagePlaceholder();

    void updateImageViewHeight(int height, int width);

    void manageOnClickInterstitialAds();

    /**
     * Called by the fake loader when an interstitial is loaded and should be shown instead of
     * finishing the share.
     */
    void manageAfterShareInterstitialAd();

    void hideAdViewLayout();

    /**
     * Passed to AdsUtil.loadInterstitialOnClick when the send dialog opens.
     */
    Fragment getFragment();
}
