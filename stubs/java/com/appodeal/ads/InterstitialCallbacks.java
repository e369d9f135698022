// Stand-in for Appodeal's InterstitialCallbacks (the SDK is not served): interstitial load callbacks.
package com.appodeal.ads;

/**
 * Declares only the load callbacks; the real interface also has show, click, close and expiry
 * ones.
 */
public interface InterstitialCallbacks {
    void onInterstitialLoaded(boolean isPrecache);

    void onInterstitialFailedToLoad();
}
