// Stand-in for Yandex Mobile Ads' InterstitialAd (the SDK is not served): loadAd fills no ad and
// reports onAdFailedToLoad on the main thread; show() has nothing to show.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

public class InterstitialAd {
    private InterstitialAdEventListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setInterstitialAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(new AdRequestError("No fill: ads are not served in this build"));
            }
        });
    }

    /**
     * Shows nothing; in the SDK it opens the loaded ad full screen, and this stub never has one.
     */
    public void show() {
    }
}
