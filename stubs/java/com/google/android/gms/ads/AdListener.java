// Stand-in for Google Mobile Ads' AdListener (the v20+ SDK is not served): banner load callbacks.
package com.google.android.gms.ads;

/**
 * Only load callbacks; the real class also has opened, clicked, closed and impression hooks.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
