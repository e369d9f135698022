/*
 * Drives the postcard detail screen: it loads a postcard by slug through the model, pushes the
 * result, native ads and next/previous buttons to the view, and toggles favorites. Next/previous
 * navigation only stores the target slug and email; the load itself starts when the task timer
 * calls onTimerTaskFinish. Sharing first makes sure the current GIF is stored, then opens the send
 * dialog and animates its progress with chained countdown passes, possibly handing off to an
 * interstitial ad, before showing the share sheet. getView caches the last non-null view, so
 * callbacks can still reach a view after the base field is cleared.
 */
package ru.callavik.pozdravleniya.app.screens.detail.mvp;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.callavik.pozdravleniya.app.common.ui.BaseDialogInterface;
import ru.callavik.pozdravleniya.app.common.ui.DialogManager;
import ru.callavik.pozdravleniya.app.net.models.FavoritePostcardBody;
import ru.callavik.pozdravleniya.app.net.models.Postcard;
import ru.callavik.pozdravleniya.app.net.models.PostcardError;
import ru.callavik.pozdravleniya.app.net.models.adsmodel.AdNative;
import ru.callavik.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.callavik.pozdravleniya.app.screens.gifsendpopup.GifSendDialog;
import ru.callavik.pozdravleniya.app.screens.home.NetworkHelper;
import ru.callavik.pozdravleniya.app.services.ads.AdService;
import ru.callavik.pozdravleniya.app.services.ads.utils.SetupNativeAdsUtil;
import ru.callavik.pozdravleniya.app.util.BasePresenter;
import ru.callavik.pozdravleniya.app.util.ConfigUtil;
import ru.callavik.pozdravleniya.app.util.LoadInterface;
import ru.callavik.pozdravleniya.app.util.LoadPostcardsInterface;
import ru.callavik.pozdravleniya.app.util.StringUtil;
import ru.callavik.pozdravleniya.app.util.TaskTimer;
import ru.callavik.pozdravleniya.app.util.UserPreferenceUtil;
import ru.callavik.pozdravleniya.app.util.ads.AdsUtil;
import ru.callavik.pozdravleniya.app.util.ads.SetupInterstitialAdsUtil;
import ru.callavik.pozdravleniya.app.util.network.NetworkState;
import ru.callavik.pozdravleniya.app.util.network.NetworkUtil;
import ru.callavik.pozdravleniya.app.util.ui.UIUtil;

public class DetailPresenter extends BasePresenter<DetailView> implements DetailModel.OnGifLoadingListener,
        TaskTimer.TaskTimerInterface, BaseDialogInterface {

    /**
     * 40 seconds: how long after setTimer the runnable waits before clearing AdsUtil.isTimerValid.
     */
    private static final int DELAY_MILLS_NUMBER = 40 * 1000;
    /**
     * Progress value that counts as a finished GIF download; also the final percent the fake
     * loader reports.
     */
    private static final int COMPLETE_100 = 100;
    /**
     * Main-looper handler used only for the isTimerValid reset, so setTimer can remove a pending
     * reset before posting a new one.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable runnable = () -> {
        AdsUtil.isTimerValid = false;
    };
    private final DetailModel model;
    /**
     * Defers next/previous loads; its callback is onTimerTaskFinish.
     */
    private final TaskTimer loadPostcardTimer = new TaskTimer();
    /**
     * Cleared and refilled on each successful load, so it holds only the latest page.
     */
    private final List<Postcard> postcardList = new ArrayList<>();
    private final AdService adService;
    private final Context mContext;
    /**
     * Last non-null view seen by getView; used as the fallback when the base view field is null.
     */
    private DetailView detailView;
    /**
     * Set only when progress reaches exactly 100; reloadPostcard skips reloading while it is true.
     */
    private boolean gifLoaded = false;
    /**
     * Target slug and email stored by loadNextPostcard/loadPrevPostcard and read when the timer
     * fires.
     */
    private String fullSlug = "";
    private String userEmail = "";
    /**
     * Handler and runnable of a pending delayed dialog open, kept so a repeated share click can
     * cancel the earlier one.
     */
    private Handler shareDialogHandler = null;
    /**
     * Running fake-loader pass; set to null when a pass finishes, and stopFakeLoader uses it to
     * decide whether anything runs.
     */
    private CountDownTimer timer = null;
    private GifSendDialog gifSendDialog;
    private Runnable openShareDialog;
    @Inject
    NetworkHelper networkHelper;
    @Inject
    DialogManager dialogManager;

    /**
     * Assigns the injectable fields directly too, so the presenter works before member injection
     * runs; the send dialog is created once here and reused for every share.
     */
    public DetailPresenter(DetailModel model, NetworkHelper networkHelper, AdService adService, Context context,
                           DialogManager dialogManager) {
        this.model = model;
        this.networkHelper = networkHelper;
        this.adService = adService;
        this.mContext = context;
        this.dialogManager = dialogManager;
        setupSendDialog();
    }

    /**
     * Returns the base view when set and remembers it; otherwise returns the remembered one, which
     * is null if no view was ever attached.
     */
    private DetailView getView() {
        if (view != null) {
            detailView = view;
        }
        return detailView;
    }

    public void freshLoad(String finalUserEmail) {
        loadPostcard(model.getPostcard().getFullId(), finalUserEmail);
    }

    /**
     * A timeout of 0 shows the share sheet at once; any other value waits a fixed 500 ms, whatever
     * the number. Nothing happens unless the view allows sharing.
     */
    public void shareImage(int timeout) {
        if (getView() != null && getView().canShareImage()) {
            if (timeout == 0) {
                getView().showSharePostcard(model.getStoredGif());
            } else {
                new Handler().postDelayed(() -> {
                    if (getView() != null) {
                        getView().showSharePostcard(model.getStoredGif());
                    }
                }, 500);
            }
        }
    }

    @Override
    public void onLoadingProgress(int progress) {
        // Intermediate progress values are ignored; only exactly 100 marks the GIF loaded and
        // hands it to the view.
        if (getView() != null && progress == COMPLETE_100) {
            gifLoaded = true;
            getView().loadGif(getPostcard().getImage(), getPostcard().getTitle());
        }
    }

    public Postcard getPostcard() {
        return model.getPostcard();
    }

    public DetailModel getModel() {
        return model;
    }

    public void cleanUp() {
        model.cleanUp();
    }

    public String getFullSlug() {
        return model.getPostcard().getFullId();
    }

    public boolean isFavorite() {
        return model.getPostcard().isFavorite();
    }

    /**
     * Flips the model's favorite flag before updating the view and saving, so the view gets the
     * new state. The like popup is requested only when the card becomes a favorite and the network
     * is available; with no view or context nothing changes.
     */
    private void toggleFavoriteButton(Context context) {
        if (getView() != null && context != null) {
            boolean favState = !model.getPostcard().isFavorite();
            model.getPostcard().setFavorite(favState);
            if (getView() != null) {
                getView().setFavoritesChecked(favState);
                getView().setFavoriteBtnClicked(false);
                if (favState && NetworkUtil.isNetworkAvailable(context)) {
                    getView().showLikePopup();
                }
            }
            savePostcardToFavorite(context);
        }
    }

    /**
     * Only prepares the move: the placeholder is sized from the next thumbnail dimensions read off
     * the current postcard, and the load starts later in onTimerTaskFinish.
     */
    public void loadNextPostcard(String userEmail) {
        fullSlug = model.getPostcard().getNextPostcard();
        this.userEmail = userEmail;
        loadPostcardTimer.startTimer(this);
        if (getView() != null) {
            getView().showPostcardImagePlaceholder();
            getView().updateImageViewHeight(getPostcard().getNextThumbHeight(), getPostcard().getNextThumbWidth());
        }
    }

    /**
     * Mirror of loadNextPostcard using the previous postcard's slug and thumbnail size.
     */
    public void loadPrevPostcard(String userEmail) {
        fullSlug = model.getPostcard().getPrevPostcard();
        this.userEmail = userEmail;
        loadPostcardTimer.startTimer(this);
        if (getView() != null) {
            getView().showPostcardImagePlaceholder();
            getView().updateImageViewHeight(getPostcard().getPrevThumbHeight(), getPostcard().getPrevThumbWidth());
        }
    }

    @Override
    public void onTimerTaskFinish() {
        // Clears the previous card's model state before loading the stored slug.
        cleanUp();
        loadPostcard(fullSlug, userEmail);
        if (getView() != null) {
            getView().clickAccounting();
        }
    }

    /**
     * Loads immediately, without the navigation timer.
     */
    public void loadCard(String fullSlug, String finalUserEmail) {
        cleanUp();
        loadPostcard(fullSlug, finalUserEmail);
    }

    private void loadPostcard(String fullSlug, String finalUserEmail) {
        // Resetting the flag and registering as progress listener before the load lets
        // onLoadingProgress report the new card; sharing stays disabled until this class
        // re-enables it on failure.
        gifLoaded = false;
        model.setOnProgressListener(this);
        if (getView() != null) {
            getView().showGifProgress();
            getView().setState(NetworkState.createLoadingState());
            getView().disableShareButton();
            getView().showPostcardImagePlaceholder();
        }
        model.freshLoad(UIUtil.getActivity(getView()), new LoadPostcardsInterface<List<Postcard>>() {
            @Override
            public void onSuccess(List<Postcard> data, int totalPostcards, int totalPages, int currentPage) {
                // Replaces rather than appends the list.
                postcardList.clear();
                postcardList.addAll(data);
                // Every success step depends on a view: with none, the list is stored but no GIF
                // download or button update starts.
                if (getView() != null) {
                    getView().updateImageViewHeight(getPostcard().getThumbHeight(), getPostcard().getThumbWidth());
                    getView().showFragmentLayout();
                    getView().setPostcards(data, totalPostcards, totalPages, currentPage);
                    loadNativeAds(data, totalPostcards, totalPages, currentPage);
                    getView().hideServiceLayout();
                    getView().showDataLayout();
                    getView().setFavoriteBtnChecked();
                    // Starts the GIF download with a no-op completion, unlike openShareDialog,
                    // which passes the popup runnable.
                    model.loadGif(() -> {
                    });
                    manageNextPrevButtons();
                }
            }

            @Override
            public void onFails(PostcardError postcardError) {
                // Failure hides the content, shows the error state and re-enables sharing.
                if (getView() != null) {
                    getView().hideFragmentLayout();
                    getView().setState(NetworkState.createFailedState(postcardError));
                    getView().enableShareButton();
                }
            }
        }, fullSlug, finalUserEmail);
    }

    /**
     * Runs only when detail native ads are enabled. Each emission from the ad listener re-sends
     * the same page of postcards to the view, and the subscription is kept in the shared static
     * disposable and composite. Similar-ad details are passed only when a native ad configuration
     * exists.
     */
    private void loadNativeAds(List<Postcard> data, int totalPostcards, int totalPages, int currentPage) {
        if (SetupNativeAdsUtil.showDetailNativeAds()) {
            SetupNativeAdsUtil.disposable = SetupNativeAdsUtil.nativeAdListener
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean ad) {
                            if (getView() != null) {
                                getView().setPostcards(data, totalPostcards, totalPages, currentPage);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
            SetupNativeAdsUtil.mCompositeDisposable.add(SetupNativeAdsUtil.disposable);
            AdNative ad = AdsUtil.getNativeAds();
            AdsDetails adSimilar = null;
            if (ad != null && mContext != null) {
                adSimilar = ad.getSimilarAd();
            }
            adService.setupNativeAds(UIUtil.getActivity(getView()), adSimilar);
        }
    }

    public void reloadPostcard(String email) {
        // Retries only while the GIF has not reached 100%, reloading the model's current postcard.
        if (!gifLoaded) {
            freshLoad(email);
        }
    }

    public void resetGifLoaded() {
        // Makes the next reloadPostcard call load again.
        gifLoaded = false;
    }

    public void loadAds() {
        if (getView() != null) {
            getView().initBannerAds();
            getView().manageOnClickInterstitialAds();
        }
    }

    /**
     * A button is shown when its slug is non-null and non-empty, otherwise hidden.
     */
    private void manageNextPrevButtons() {
        Postcard postcard = model.getPostcard();
        if (getView() != null) {
            if (StringUtil.isNotNullOrEmpty(postcard.getNextPostcard())) {
                getView().showNextButton();
            } else {
                getView().hideNextButton();
            }
            if (StringUtil.isNotNullOrEmpty(postcard.getPrevPostcard())) {
                getView().showPrevButton();
            } else {
                getView().hidePrevButton();
            }
        }
    }

    private void savePostcardToFavorite(Context context) {
        // Sends the postcard id with the stored favorites access id; success is ignored and
        // failure shows an error state.
        if (context != null) {
            model.savePostcardToFavorite(model.getPostcard().getId(),
                    UserPreferenceUtil.getAccessIdForFavoritePostcards(context),
                    UIUtil.getActivity(getView()), new LoadInterface<FavoritePostcardBody>() {
                        @Override
                        public void onSuccess(FavoritePostcardBody favoritePostcardBody) {
                        }

                        @Override
                        public void onFails(PostcardError error) {
                            getView().setState(NetworkState.createFailedState(error));
                        }
                    });
        }
    }

    /**
     * Sets the flag now and schedules the runnable that clears it 40 s later; a clear still
     * pending from an earlier call is dropped, so the 40 s count from the latest call.
     */
    public void setTimer() {
        AdsUtil.isTimerValid = true;
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, DELAY_MILLS_NUMBER);
    }

    public void checkFavoriteVisibility() {
        // Only hides the button; nothing here makes it visible again.
        if (!ConfigUtil.showFavorite(mContext) && getView() != null) {
            getView().setFavoritesVisibility(View.GONE);
        }
    }

    /**
     * Marks the click and sets the checkbox to the state before the toggle, then
     * toggleFavoriteButton flips it; for a card that was not a favorite, unchecked becomes
     * checked.
     */
    public void addFavoritePostcard(Context context, boolean showPopup) {
        if (getView() != null) {
            getView().setFavoriteBtnClicked(true);
            getView().setFavoritesChecked(isFavorite());
            if (!showPopup) {
                getView().hideLikePopup();
            }
        }
        toggleFavoriteButton(context);
    }

    public void onSendPostcardClick() {
        // Offline, shows a failed state built from PostcardError(true) instead of opening the
        // dialog.
        if (networkHelper.isNetworkConnected()) {
            openShareDialog();
        } else if (getView() != null) {
            getView().setState(NetworkState.createFailedState(new PostcardError(true)));
        }
    }

    /**
     * When the stored GIF is not the current card's, the popup runnable is handed to model.loadGif
     * and no fake loader starts on that path. When it is stored, the open runs after 200 ms on the
     * main looper, replacing any still-pending open.
     */
    public void openShareDialog() {
        Runnable showPopup = () -> {
            openFileLoader();

            if (getView() != null) {
                AdsUtil.loadInterstitialOnClick(getView().getFragment());
            }
        };
        if (!alreadyLoaded()) {
            model.loadGif(showPopup);
        } else {
            if (shareDialogHandler != null) {
                shareDialogHandler.removeCallbacks(openShareDialog);
                shareDialogHandler = null;
            }
            openShareDialog = () -> {
                showPopup.run();
                int MILS_1_SEC = 1000;
                int MILS_01_SEC = 100;
                // First pass: 1 s with 100 ms ticks starting at 0%; the rate 20 is ignored in
                // first passes.
                runFakeLoader(MILS_1_SEC, MILS_01_SEC, true, 0, 20);
            };
            shareDialogHandler = new Handler(Looper.getMainLooper());
            shareDialogHandler.postDelayed(openShareDialog, 200);
        }
    }

    /**
     * Does nothing once a pass has ended and set timer to null.
     */
    public void stopFakeLoader() {
        if (timer != null) {
            timer.cancel();
            gifSendDialog.dismissAllowingStateLoss();
        }
    }

    private void setupSendDialog() {
        gifSendDialog = GifSendDialog.newInstance();
        gifSendDialog.setupBaseDialogInterface(this);
    }

    /**
     * Matches by containment: a stored file "123_abc.gif" counts for image "abc.gif". False when
     * there is no stored file or postcard image.
     */
    private boolean alreadyLoaded() {
        String fullName = null;
        String gifName = null;

        File gif = model.getStoredGif();
        if (gif != null) {
            fullName = gif.getName();
        }

        if (getPostcard() != null) {
            gifName = getPostcard().getImage();
        }

        return fullName != null && gifName != null && fullName.contains(gifName);
    }


    // Animates the send dialog's progress; the first pass runs up to about half, the following passes finish it
    private void runFakeLoader(int period, int tick, boolean isFirstIter, int percent, int percRate) {
        // One-element arrays let the anonymous timer update the counters between ticks.
        final int[] tickCount = {0};
        final int[] totalPercent = {percent};
        timer = new CountDownTimer(period, tick) {
            @Override
            public void onTick(long millisUntilFinished) {
                totalPercent[0] = getLoaderPercent(period, totalPercent[0], tick, isFirstIter, tickCount[0], millisUntilFinished, percRate);
                gifSendDialog.setProgress(totalPercent[0]);
                // In later passes, a loaded interstitial that should be shown takes over; cancel()
                // also prevents onFinish, so the dialog is not dismissed and the share sheet not
                // opened here.
                if (!isFirstIter && view != null && AdsUtil.interstitialIsLoaded && SetupInterstitialAdsUtil.needToShow(UIUtil.getActivity(getView()))) {
                    view.manageAfterShareInterstitialAd();
                    cancel();
                }
                tickCount[0]++;
            }

            @Override
            public void onFinish() {
                // Cleared first; a chained pass started below sets it again.
                timer = null;
                // After the first pass: a loaded interstitial is shown at once; one that should
                // show but is not loaded gets a 3 s pass adding 20 per 1 s tick; otherwise a 0.5 s
                // pass adds 10 per 0.1 s tick. After a later pass, or with no view, the dialog
                // closes and sharing runs immediately.
                if (isFirstIter && getView() != null) {
                    if (SetupInterstitialAdsUtil.needToShow(UIUtil.getActivity(getView()))) {
                        if (AdsUtil.interstitialIsLoaded) {
                            getView().manageAfterShareInterstitialAd();
                        } else {
                            int MILS_3_SEC = 3000;
                            int MILS_1_SEC = 1000;
                            int PERCENT_RATE_20 = 20;
                            runFakeLoader(MILS_3_SEC, MILS_1_SEC, false, totalPercent[0], PERCENT_RATE_20);
                        }
                    } else {
                        int MILS_05_SEC = 500;
                        int MILS_01_SEC = 100;
                        int PERCENT_RATE_10 = 10;
                        runFakeLoader(MILS_05_SEC, MILS_01_SEC, false, totalPercent[0], PERCENT_RATE_10);
                    }
                } else {
                    dismissLoadingDialog();
                    shareImage(0);
                }
            }
        }.start();
    }

    public void dismissLoadingDialog() {
        if (gifSendDialog != null) {
            gifSendDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Example, first pass 1000/100: count_50 = 10 - 2 = 8, ticks 0-7 return elapsed share times 54
     * (500 ms gives 27), later ticks return 50. Pass 500/100: count_50 = 4, ticks 0-3 add 10 each
     * to the incoming percent, then 100. Pass 3000/1000: count_50 = 2, two ticks add 20, then 100.
     */
    private int getLoaderPercent(int period, int totalPercent, int tick, boolean isFirstIter, int tickCount, long millisUntilFinished, int percRate) {
        long pastMills = period - millisUntilFinished;
        int last_idx_delimiter = 2;
        int postcard_loaded_percent = 50;
        int count_50 = (period / tick);
        if (isFirstIter) {
            count_50 -= last_idx_delimiter;
            float percent = pastMills / (float) period;
            // elapsed share of the period scaled to 54 percent
            return tickCount < count_50 ? (int) (percent * 54.0) : postcard_loaded_percent;
        }
        count_50 -= 1;
        return tickCount < count_50 ? totalPercent += percRate : COMPLETE_100;
    }

    private void openFileLoader() {
        // Opens this presenter's GifSendDialog, the one the loader updates and dismisses, tagged
        // "GIF_SEND". It needs the dialog manager, a view and that view's activity.
        if (dialogManager != null && getView() != null && getView().getFragmentActivity() != null) {
            dialogManager.openPopup(getView().getFragmentActivity()
                    .getSupportFragmentManager(), gifSendDialog, GifSendDialog.TAG);
        }
    }


    @Override
    public void onCancelPressed() {
        stopFakeLoader();
    }

}
