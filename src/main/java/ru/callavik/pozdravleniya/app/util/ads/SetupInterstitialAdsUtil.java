/*
 * Shows whichever interstitial AdsUtil last prepared and decides whether one is due.
 * openInterstitial returns early unless AdsUtil.interstitialIsLoaded is true, then chooses an SDK
 * by AdsUtil.CURRENT_PROVIDER, asks AdsUtil to load the next interstitial and logs the event to
 * Yandex under the given position. needToShow combines AdsUtil.isTimerValid with usage counters
 * from AppRatePreferenceHelper.
 */
package ru.callavik.pozdravleniya.app.util.ads;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.appodeal.ads.Appodeal;

import ru.callavik.pozdravleniya.app.net.models.adsmodel.AdInterstitial;
import ru.callavik.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.callavik.pozdravleniya.app.screens.rating.AppRatePreferenceHelper;
import ru.callavik.pozdravleniya.app.util.GlobalConst;
import ru.callavik.pozdravleniya.app.util.YandexUtil;

public class SetupInterstitialAdsUtil {

  public static void openInterstitial(Fragment fragment, String yandexAdPos) {
    if (AdsUtil.interstitialIsLoaded) {
      // If the provider matches no case, nothing is shown, but the reload and the log call after
      // the switch still run.
      switch (AdsUtil.CURRENT_PROVIDER) {
        case GlobalConst.GOOGLE:
          if (fragment != null && fragment.getActivity() != null) {
            AdsUtil.getGoogleInterstitialAd().show(fragment.getActivity());
          }
          break;

        case GlobalConst.YANDEX:
          AdsUtil.getYandexInterstitialAd().show();
          break;

        case GlobalConst.APPODEAL: {
          AdInterstitial adInterstitial = AdsUtil.getInterstitialAds();
          AdsDetails current = null;

          if (adInterstitial != null) {
            current = adInterstitial.getCommonInterstitial();
          }

          // The Appodeal path needs an attached activity and a common interstitial config, and it
          // uses the slot of that config's first ad.
          if (fragment != null && fragment.getActivity() != null && current != null) {
            Appodeal.show(fragment.getActivity(), Appodeal.INTERSTITIAL, current.getFirstAd().getSlot());
          }

          break;
        }
        case GlobalConst.MY_TARGET:
          // Depends on setupInterstitialMailRu having filled this static field earlier.
          MailRuAdUtil.mailRuInterstitialAd.show();
          break;
      }

      // The reload and the log run even when the Google or Appodeal branch skipped showing because
      // the fragment had no activity.
      AdsUtil.loadInterstitial(fragment);

      YandexUtil.logAction(GlobalConst.INTERSTITIAL_FIELD, yandexAdPos);
    }
  }

  /**
   * True only when the timer is not valid, at least 2 postcards have been sent and the app has
   * been entered at least 3 times; for example, 2 postcards with 2 entries gives false.
   */
  public static boolean needToShow(Context context) {
    return !AdsUtil.isTimerValid
            && AppRatePreferenceHelper.getActualSentPostcards(context) >= 2 && AppRatePreferenceHelper.getActualAppEnters(context) >= 3;
  }
}
