/*
 * Builds myTarget ads: a 320x50 banner placed into a given layout, and an interstitial kept in a
 * shared static field so it can be shown later. Both methods turn the slot string into an int and
 * report load results through shared AdsUtil state. The banner pushes true into
 * publishSubjectIsLoaded, and the interstitial sets interstitialLoadIsRunning and
 * interstitialIsLoaded. setupInterstitialMailRu must have run before
 * SetupInterstitialAdsUtil.openInterstitial takes its MY_TARGET branch, because that branch calls
 * show on this field. Neither method does anything when the activity is null or the slot fails
 * StringUtil.isNotNullOrEmpty.
 */
package ru.callavik.pozdravleniya.app.util.ads;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.my.target.ads.InterstitialAd;
import com.my.target.ads.MyTargetView;

import java.util.Random;

import ru.callavik.pozdravleniya.app.screens.detail.DetailFragment;
import ru.callavik.pozdravleniya.app.util.CrashlyticsUtils;
import ru.callavik.pozdravleniya.app.util.GlobalConst;
import ru.callavik.pozdravleniya.app.util.LogUtil;
import ru.callavik.pozdravleniya.app.util.StringUtil;
import ru.callavik.pozdravleniya.app.util.ui.UIUtil;

public class MailRuAdUtil {
  /**
   * Null until setupInterstitialMailRu first passes its checks, and replaced with a new instance
   * on each such call.
   */
  public static InterstitialAd mailRuInterstitialAd;

  /**
   *
   * Banner block
   *
   */

  public static void setupBannerMailRu(final String slot, LinearLayout bannerLayout, FragmentActivity activity) {
    // The flag is cleared before the checks, so it is reset even when no banner is built.
    DetailFragment.isAdded = false;

    if (activity != null && StringUtil.isNotNullOrEmpty(slot)) {
      // If the slot string is not a number, the exception is logged, adSlot stays 0 and the banner
      // is still built with slot 0.
      int adSlot = 0;
      try {
        adSlot = Integer.parseInt(slot);
      } catch (NumberFormatException e){
        CrashlyticsUtils.logException(e);
      }

      // Sizes the container for the myTarget provider before the banner view is added to it.
      AdsUtil.setAdHeight(bannerLayout, GlobalConst.MY_TARGET);

      MyTargetView mailRuBanner = new MyTargetView(activity);
      mailRuBanner.setAdSize(MyTargetView.AdSize.ADSIZE_320x50);
      // One time in 40 a fixed slot id is used instead of the configured one
      mailRuBanner.setSlotId(new Random().nextInt(40) == 0 ? 1042891 : adSlot);

      mailRuBanner.load();

      mailRuBanner.setListener(new MyTargetView.MyTargetViewListener() {
        @Override
        public void onLoad(MyTargetView myTargetView) {
          // A successful load is announced to the shared subject with the value true.
          AdsUtil.publishSubjectIsLoaded.onNext(true);
          LogUtil.d("Ads-mailru", slot + "-success");
        }

        @Override
        public void onNoAd(String s, MyTargetView myTargetView) {
          // A failed load is only logged, so the shared subject receives no value.
          LogUtil.d("Ads-mailru", slot + "-failed-" + s);
        }

        @Override
        public void onClick(MyTargetView myTargetView) {}

        @Override
        public void onShow(MyTargetView myTargetView) {}
      });

      // A RuntimeException from addView is logged instead of propagating, and the banner is then
      // left unattached.
      try {
        bannerLayout.addView(mailRuBanner);
      } catch (RuntimeException e) {
        CrashlyticsUtils.logException(e);
      }
    }
  }

  /**
   *
   * Interstitial block
   *
   */

  public static void setupInterstitialMailRu(final String slot, FragmentActivity activity, View nextAd) {
    if (activity != null && StringUtil.isNotNullOrEmpty(slot)) {

      // Set before loading so that openInterstitial takes the myTarget branch, and it stays set
      // even if this load fails.
      AdsUtil.CURRENT_PROVIDER = GlobalConst.MY_TARGET;

      // As in the banner method, a slot string that is not a number leaves adSlot at 0 and the ad
      // is still created.
      int adSlot = 0;
      try {
        adSlot = Integer.parseInt(slot);
      } catch (NumberFormatException e) {
        CrashlyticsUtils.logException(e);
      }

      // One time in 40 a fixed slot id is used instead of the configured one
      if (new Random().nextInt(40) == 0) {
        adSlot = 1042894;
      }

      // Overwrites any earlier interstitial, so openInterstitial always shows the most recent one.
      mailRuInterstitialAd = new InterstitialAd(adSlot, activity);
      mailRuInterstitialAd.setListener(new InterstitialAd.InterstitialAdListener() {
        @Override
        public void onLoad(InterstitialAd interstitialAd) {
          // Both flags change together, so openInterstitial shows the ad only after a load has
          // actually succeeded.
          AdsUtil.interstitialLoadIsRunning = false;
          AdsUtil.interstitialIsLoaded = true;
          LogUtil.d("Ads-mailru", slot + "-success");
        }

        @Override
        public void onNoAd(String s, InterstitialAd interstitialAd) {
          // A failed load clears interstitialIsLoaded, so openInterstitial does nothing until a
          // later load succeeds.
          AdsUtil.interstitialLoadIsRunning = false;
          AdsUtil.interstitialIsLoaded = false;
          LogUtil.d("Ads-mailru", slot + "-failed" + s);
        }

        @Override
        public void onDismiss(InterstitialAd interstitialAd) {
          // Restores nextAd when the interstitial closes, undoing the hide done in onDisplay.
          UIUtil.setVisibility(nextAd, View.VISIBLE);
        }

        @Override
        public void onDisplay(InterstitialAd interstitialAd) {
          // nextAd stays hidden for as long as the interstitial is on screen.
          UIUtil.setVisibility(nextAd, View.GONE);
        }

        @Override
        public void onClick(InterstitialAd interstitialAd) {}

        @Override
        public void onVideoCompleted(InterstitialAd interstitialAd) {}
      });
      mailRuInterstitialAd.load();
    }
  }
}
