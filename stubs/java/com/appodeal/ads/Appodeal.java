// Stand-in for the Appodeal SDK entry point (the SDK is not served): initialize() loads no ad and
// reports the failure of each requested native or interstitial load, on the main thread, to the
// callbacks set by then; nothing is ever cached or shown.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int BANNER_VIEW = 64;
    public static final int NATIVE = 512;

    private static NativeCallbacks nativeCallbacks;
    private static InterstitialCallbacks interstitialCallbacks;

    /**
     * appKey is ignored here; the real SDK initializes with it and starts loading the requested
     * types.
     */
    public static void initialize(Activity activity, String appKey, int adTypes) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if ((adTypes & NATIVE) != 0 && nativeCallbacks != null) {
                nativeCallbacks.onNativeFailedToLoad();
            }
            if ((adTypes & INTERSTITIAL) != 0 && interstitialCallbacks != null) {
                interstitialCallbacks.onInterstitialFailedToLoad();
            }
        });
    }

    public static void setNativeCallbacks(NativeCallbacks callbacks) {
        nativeCallbacks = callbacks;
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static List<NativeAd> getNativeAds(int count) {
        return new ArrayList<>();
    }

    public static boolean isLoaded(int adType) {
        return false;
    }

    public static BannerView getBannerView(Context context) {
        return new BannerView(context);
    }

    public static boolean show(Activity activity, int adType, String placement) {
        return false;
    }
}
