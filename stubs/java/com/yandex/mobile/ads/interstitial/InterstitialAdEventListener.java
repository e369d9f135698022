// Stand-in for Yandex Mobile Ads' InterstitialAdEventListener (the SDK is not served): load callbacks.
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdRequestError;

/**
 * Only the load callbacks; the SDK's listener also reports the ad being shown, dismissed and
 * clicked.
 */
public interface InterstitialAdEventListener {

    void onAdLoaded();

    void onAdFailedToLoad(AdRequestError error);
}
