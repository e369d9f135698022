// Stand-in for Google Mobile Ads' InterstitialAd (the v20+ SDK is not served): load() fills no ad
// and answers onAdFailedToLoad on the main thread, so no instance ever exists.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onAdFailedToLoad(new LoadAdError("No fill: ads are not served in this build")));
    }

    public abstract void show(Activity activity);
}
