/*
 * Chooses and loads ads from the config held by ConfigUtil, and keeps every result in static
 * fields shared across screens. Banners go through replaceAds, which builds the provider's view
 * inside a given layout and alternates between the first and the second ad. Interstitials go
 * through loadInterstitial, whose provider callbacks report to setInterstitialLoaded. That method
 * updates the two interstitial flags and logs under CURRENT_PROVIDER, so CURRENT_PROVIDER must be
 * set before a load starts. checkIfAdIsLoaded then makes the loaded flag agree with the ad object
 * actually held.
 */
package ru.callavik.pozdravleniya.app.util.ads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import io.reactivex.subjects.PublishSubject;

import ru.callavik.pozdravleniya.app.net.models.adsmodel.AdBanner;
import ru.callavik.pozdravleniya.app.net.models.adsmodel.AdDetails;
import ru.callavik.pozdravleniya.app.net.models.adsmodel.AdInterstitial;
import ru.callavik.pozdravleniya.app.net.models.adsmodel.AdNative;
import ru.callavik.pozdravleniya.app.net.models.adsmodel.AdOpts;
import ru.callavik.pozdravleniya.app.net.models.adsmodel.AdsDTO;
import ru.callavik.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.callavik.pozdravleniya.app.util.ConfigUtil;
import ru.callavik.pozdravleniya.app.util.GlobalConst;
import ru.callavik.pozdravleniya.app.util.LogUtil;
import ru.callavik.pozdravleniya.app.util.StringUtil;

/**
 * Static ad state shared by every screen: the ad config, the provider each placement uses, banner
 * loading and the interstitial flags. A provider is chosen by the mode of an AdsDetails' first or
 * second ad ("google", "yandex", "appodeal" or "mailru"), and the ad's slot is its id there.
 */
public class AdsUtil {
  /**
   * The order in which bannerActivated tries the providers. Any provider with a slot counts, so
   * the order only changes how soon the loop stops.
   */
  private static final String[] PROVIDERS =
      {GlobalConst.GOOGLE, GlobalConst.YANDEX, GlobalConst.APPODEAL, GlobalConst.MY_TARGET};

  /**
   * Set by setInterstitialLoaded when a provider reports a loaded ad, cleared by loadInterstitial
   * and narrowed by checkIfAdIsLoaded.
   */
  public static boolean interstitialIsLoaded = false;
  /**
   * True from the start of a request until its provider callback runs. loadInterstitialOnClick
   * reads it so that it does not start a second request.
   */
  public static boolean interstitialLoadIsRunning = false;
  /**
   * Set for 40 s after an interstitial opens (DetailPresenter.setTimer); no other opens meanwhile.
   */
  public static boolean isTimerValid = false;
  /**
   * Provider of the last requested interstitial, the one openInterstitial shows.
   */
  public static String CURRENT_PROVIDER = "";
  public static boolean adsBannerReplacer = true;
  /**
   * resetOnClickInterstitialAds sets it back to 0, together with firstTimeClicked.
   */
  public static int countClicks = 0;
  public static boolean firstTimeClicked = true;
  public static PublishSubject<Boolean> publishSubjectIsLoaded = PublishSubject.create();

  /**
   * Filled from the Google load callback and kept until the next loaded ad replaces it.
   * getGoogleInterstitialAd hands it out.
   */
  private static InterstitialAd googleInterstitialAd;
  /**
   * Assigned only when a Yandex ad reports that it has loaded, so a failed request leaves the
   * previous value in place.
   */
  private static com.yandex.mobile.ads.interstitial.InterstitialAd yandexInterstitialAd;

  /**
   * The config getters return null when the config has no ads section.
   */
  public static AdBanner getBannerAds() {
    AdOpts opts = getAdOpts();
    return opts != null ? opts.getBanner() : null;
  }

  public static AdNative getNativeAds() {
    AdOpts opts = getAdOpts();
    return opts != null ? opts.getNativeAds() : null;
  }

  public static AdInterstitial getInterstitialAds() {
    AdOpts opts = getAdOpts();
    return opts != null ? opts.getInterstitial() : null;
  }

  private static AdOpts getAdOpts() {
    AdsDTO ads = ConfigUtil.getConfigData().getAds();
    return ads != null ? ads.getOpts() : null;
  }

  /**
   * The slot of the first ad, else of the second, whose mode is this provider; null if neither.
   */
  public static String showAds(AdsDetails ads, String provider) {
    if (ads == null) {
      return null;
    }
    // Modes are compared exactly, e.g. provider "google" matches mode "google" but not "Google". A
    // null mode never matches, and the first ad wins when both match.
    if (provider.equals(ads.getFirstAd().getMode())) {
      return ads.getFirstAd().getSlot();
    }
    if (provider.equals(ads.getSecondAd().getMode())) {
      return ads.getSecondAd().getSlot();
    }
    return null;
  }

  public static boolean postcardDetailsBannerAdsDisabled() {
    AdBanner banner = getBannerAds();
    // Only the top slot of the postcard banner decides. The banner counts as active when any
    // listed provider has a non-empty slot there.
    return banner == null || !bannerActivated(banner.getPostcardAd().getTop());
  }

  public static boolean categoryBannerAdsDisabled() {
    AdBanner banner = getBannerAds();
    return banner == null || !bannerActivated(banner.getCategoryAd().getTop());
  }

  /**
   * Example: the first ad has mode "yandex" and an empty slot, and the second has mode "google"
   * and slot "s1". The google pass returns "s1" from the second ad, so the result is true at once.
   */
  private static boolean bannerActivated(AdsDetails banner) {
    for (String provider : PROVIDERS) {
      if (StringUtil.isNotNullOrEmpty(showAds(banner, provider))) {
        return true;
      }
    }
    return false;
  }

  /**
   * Loads a banner into adViewLayout from the first ad when replacer is true and from the second
   * when false (from the other one when that has no mode). Returns the replacer for the next call,
   * so the two ads take turns.
   */
  public static boolean replaceAds(String eventName, AdsDetails banner, FragmentActivity activity,
                                   LinearLayout adViewLayout, boolean replacer) {
    // Missing inputs keep the turn unchanged, so the next call tries the same ad again.
    if (banner == null || activity == null || adViewLayout == null) {
      return replacer;
    }
    AdDetails ad = replacer ? banner.getFirstAd() : banner.getSecondAd();
    // The fallback lets a single configured ad serve every call, e.g. replacer false with only the
    // first ad set still loads the first.
    if (!StringUtil.isNotNullOrEmpty(ad.getMode())) {
      ad = replacer ? banner.getSecondAd() : banner.getFirstAd();
    }
    final String mode = ad.getMode();
    final String slot = ad.getSlot();
    // An ad with no mode or no slot loads nothing and leaves the turn as it was.
    if (!StringUtil.isNotNullOrEmpty(mode) || !StringUtil.isNotNullOrEmpty(slot)) {
      return replacer;
    }

    switch (mode) {
      case GlobalConst.GOOGLE:
        // The container height comes from the config for this provider and is set before the view
        // is added.
        setAdHeight(adViewLayout, mode);
        AdView googleBanner = new AdView(activity);
        googleBanner.setAdSize(AdSize.BANNER);
        // The Google Mobile Ads SDK takes the size and the unit id only once and needs both before
        // loadAd.
        googleBanner.setAdUnitId(getGoogleAdUnitId(ad));
        googleBanner.setAdListener(new AdListener() {
          @Override
          public void onAdFailedToLoad(LoadAdError error) {
            logAd(mode, eventName, slot, LogUtil.FAILED_STATUS + "-" + error);
          }
        });
        adViewLayout.addView(googleBanner);
        // Only failures are logged; a loaded banner shows itself inside the view added above.
        googleBanner.loadAd(new AdRequest.Builder().build());
        break;

      case GlobalConst.YANDEX:
        setAdHeight(adViewLayout, mode);
        BannerAdView yandexBanner = new BannerAdView(activity);
        yandexBanner.setAdSize(com.yandex.mobile.ads.banner.AdSize.BANNER_320x50);
        // Yandex takes the slot as the unit id as it is, with no client-id prefix.
        yandexBanner.setAdUnitId(slot);
        yandexBanner.setBannerAdEventListener(new BannerAdEventListener() {
          @Override
          public void onAdLoaded() {}

          @Override
          public void onAdFailedToLoad(AdRequestError error) {
            logAd(mode, eventName, slot, LogUtil.FAILED_STATUS + "-" + error);
          }
        });
        adViewLayout.addView(yandexBanner);
        yandexBanner.loadAd(new com.yandex.mobile.ads.common.AdRequest.Builder().build());
        break;

      case GlobalConst.APPODEAL:
        setAdHeight(adViewLayout, mode);
        // The slot is passed to Appodeal as the app key, and again as the placement name in show.
        initAppodeal(activity, slot, Appodeal.BANNER_VIEW);
        // The banner view comes from Appodeal for this activity and is added to the layout before
        // show is called.
        adViewLayout.addView(Appodeal.getBannerView(activity));
        Appodeal.show(activity, Appodeal.BANNER_VIEW, slot);
        break;

      case GlobalConst.MY_TARGET:
        // The mailru branch hands the slot and the layout to MailRuAdUtil and sets no height here.
        MailRuAdUtil.setupBannerMailRu(slot, adViewLayout, activity);
        break;
    }
    // Any mode with a slot flips the turn, even a mode that no case matches. E.g. true in gives
    // false out, so the next call starts from the second ad.
    return !replacer;
  }

  /**
   * Sets the banner height in dp from the config's banner options ("my_target" for mailru).
   */
  public static void setAdHeight(LinearLayout bannerLayout, String provider) {
    ViewGroup.LayoutParams params = bannerLayout != null ? bannerLayout.getLayoutParams() : null;
    if (params != null) {
      // Example: 50 dp at density 2.75 gives 137.5 px, which rounds to 138.
      int heightDp = ConfigUtil.getConfigData().getConfigs()
          .getBannerAdOpts(GlobalConst.MY_TARGET.equals(provider) ? "my_target" : provider);
      params.height = Math.round(heightDp * bannerLayout.getResources().getDisplayMetrics().density);
      bannerLayout.setLayoutParams(params);
    }
  }

  /**
   * An AdMob unit id is the client id and the slot joined by "/". The ad's own client id comes
   * first, then the config's google client id.
   */
  private static String getGoogleAdUnitId(AdDetails ad) {
    AdsDTO ads = ConfigUtil.getConfigData().getAds();
    // A blank client id on the ad falls back to the config-wide Google id. E.g. client id "c1" and
    // slot "123" give "c1/123", and with neither id the bare slot is used.
    String clientId = StringUtil.isNotNullOrEmpty(ad.getClientId()) ? ad.getClientId()
        : ads != null && ads.getClientId() != null ? ads.getClientId().getGoogleClientId() : null;
    return StringUtil.isNotNullOrEmpty(clientId) ? clientId + "/" + ad.getSlot() : ad.getSlot();
  }

  /**
   * Interstitial block
   */

  /**
   * A click starts loading the next interstitial unless one is loaded or loading already.
   */
  public static void loadInterstitialOnClick(Fragment fragment) {
    if (!interstitialIsLoaded && !interstitialLoadIsRunning) {
      loadInterstitial(fragment);
    }
  }

  /**
   * Drops the current interstitial and requests the next one from the provider of the common
   * interstitial: its first ad, or the second when the first has no mode.
   */
  public static void loadInterstitial(Fragment fragment) {
    // Cleared before any early return, so an ad from an earlier load is not reported as ready
    // while the next one is requested, or when the config has no interstitial.
    interstitialIsLoaded = false;
    AdInterstitial adInterstitial = getInterstitialAds();
    FragmentActivity activity = fragment != null ? fragment.getActivity() : null;
    if (adInterstitial == null || activity == null) {
      return;
    }
    AdsDetails common = adInterstitial.getCommonInterstitial();
    // Only the first ad's mode is checked. The second ad is taken whenever the first has no mode,
    // and the check below rejects it if it has no mode or slot either.
    AdDetails ad = StringUtil.isNotNullOrEmpty(common.getFirstAd().getMode())
        ? common.getFirstAd() : common.getSecondAd();
    final String mode = ad.getMode();
    final String slot = ad.getSlot();
    if (!StringUtil.isNotNullOrEmpty(mode) || !StringUtil.isNotNullOrEmpty(slot)) {
      return;
    }

    // Set before loading because the callbacks log under it and checkIfAdIsLoaded checks this
    // provider's ad.
    CURRENT_PROVIDER = mode;
    // Stays true until a callback runs setInterstitialLoaded. The default branch clears it at once
    // because no callback will follow.
    interstitialLoadIsRunning = true;
    switch (mode) {
      case GlobalConst.GOOGLE:
        InterstitialAd.load(activity, getGoogleAdUnitId(ad), new AdRequest.Builder().build(),
            new InterstitialAdLoadCallback() {
              @Override
              public void onAdLoaded(InterstitialAd interstitialAd) {
                // The ad object arrives only through this callback and is kept for
                // getGoogleInterstitialAd.
                googleInterstitialAd = interstitialAd;
                setInterstitialLoaded(true, slot, LogUtil.SUCCESS_STATUS);
              }

              @Override
              public void onAdFailedToLoad(LoadAdError error) {
                setInterstitialLoaded(false, slot, LogUtil.FAILED_STATUS + "-" + error);
              }
            });
        break;

      case GlobalConst.YANDEX:
        final com.yandex.mobile.ads.interstitial.InterstitialAd yandexAd =
            new com.yandex.mobile.ads.interstitial.InterstitialAd(activity);
        yandexAd.setAdUnitId(slot);
        yandexAd.setInterstitialAdEventListener(new InterstitialAdEventListener() {
          @Override
          public void onAdLoaded() {
            // Stored only after it loads, so yandexInterstitialAd never refers to an ad that is
            // still loading.
            yandexInterstitialAd = yandexAd;
            setInterstitialLoaded(true, slot, LogUtil.SUCCESS_STATUS);
          }

          @Override
          public void onAdFailedToLoad(AdRequestError error) {
            setInterstitialLoaded(false, slot, LogUtil.FAILED_STATUS + "-" + error);
          }
        });
        yandexAd.loadAd(new com.yandex.mobile.ads.common.AdRequest.Builder().build());
        break;

      case GlobalConst.APPODEAL:
        // The callbacks are registered before initAppodeal starts the load, so its result reaches
        // setInterstitialLoaded.
        Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
          @Override
          public void onInterstitialLoaded(boolean isPrecache) {
            setInterstitialLoaded(true, slot, LogUtil.SUCCESS_STATUS);
          }

          @Override
          public void onInterstitialFailedToLoad() {
            setInterstitialLoaded(false, slot, LogUtil.FAILED_STATUS);
          }
        });
        initAppodeal(activity, slot, Appodeal.INTERSTITIAL);
        break;

      case GlobalConst.MY_TARGET:
        // MailRuAdUtil handles this load and its outcome. Nothing in this class clears
        // interstitialLoadIsRunning for this provider.
        MailRuAdUtil.setupInterstitialMailRu(slot, activity, null);
        break;

      default:
        interstitialLoadIsRunning = false;
    }
  }

  private static void setInterstitialLoaded(boolean loaded, String slot, String status) {
    // Every provider callback ends here. Example: a Google failure leaves loaded false and logs
    // under "Ads-" plus the provider, with FAILED_STATUS and the error as the status.
    interstitialLoadIsRunning = false;
    interstitialIsLoaded = loaded;
    logAd(CURRENT_PROVIDER, GlobalConst.INTERSTITIAL_ADS, slot, status);
  }

  private static void logAd(String provider, String eventName, String slot, String status) {
    // The tag is "Ads-" plus the provider, and the message is the event, slot and status joined by
    // "-".
    LogUtil.d("Ads-" + provider, eventName + "-" + slot + "-" + status);
  }

  /**
   * Keeps interstitialIsLoaded only while the current provider holds an ad to show, as
   * openInterstitial shows it without further checks.
   */
  public static void checkIfAdIsLoaded() {
    // Example: provider google with the flag set but no ad object held gives false. An empty or
    // unknown provider always gives false.
    switch (CURRENT_PROVIDER) {
      case GlobalConst.GOOGLE:
        interstitialIsLoaded = interstitialIsLoaded && googleInterstitialAd != null;
        break;
      case GlobalConst.YANDEX:
        interstitialIsLoaded = interstitialIsLoaded && yandexInterstitialAd != null;
        break;
      case GlobalConst.APPODEAL:
        // For Appodeal the SDK's own loaded state is asked, because this class stores no Appodeal
        // ad object.
        interstitialIsLoaded = interstitialIsLoaded && Appodeal.isLoaded(Appodeal.INTERSTITIAL);
        break;
      case GlobalConst.MY_TARGET:
        interstitialIsLoaded = interstitialIsLoaded && MailRuAdUtil.mailRuInterstitialAd != null;
        break;
      default:
        interstitialIsLoaded = false;
    }
  }

  /**
   * Entering a menu screen starts the click count over, with the lower first-time threshold.
   */
  public static void resetOnClickInterstitialAds() {
    countClicks = 0;
    firstTimeClicked = true;
  }

  public static InterstitialAd getGoogleInterstitialAd() {
    return googleInterstitialAd;
  }

  public static com.yandex.mobile.ads.interstitial.InterstitialAd getYandexInterstitialAd() {
    return yandexInterstitialAd;
  }

  /**
   * Provider start-up
   */

  /**
   * Starts the Google Mobile Ads SDK, which reads the app id from the manifest, so packageName is
   * not needed.
   */
  public static void initGoogleAds(Activity activity, String packageName) {
    if (activity != null) {
      MobileAds.initialize(activity);
    }
  }

  public static void initAppodeal(Activity activity, String appKey, int adTypes) {
    // A direct pass-through. adTypes is an Appodeal ad type constant such as Appodeal.BANNER_VIEW
    // or Appodeal.INTERSTITIAL, as the calls above pass.
    Appodeal.initialize(activity, appKey, adTypes);
  }
}
