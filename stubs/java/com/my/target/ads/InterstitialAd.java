// Stand-in for myTarget's InterstitialAd (the SDK is not served): load() fills no ad and reports
// onNoAd on the main thread; show() has nothing to show.
package com.my.target.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private InterstitialAdListener listener;

    /**
     * slotId is ignored; the real ad loads from that slot.
     */
    public InterstitialAd(int slotId, Context context) {
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNoAd("No ad: ads are not served in this build", this);
            }
        });
    }

    public void show() {
    }

    public interface InterstitialAdListener {
        void onLoad(InterstitialAd interstitialAd);

        void onNoAd(String reason, InterstitialAd interstitialAd);

        void onDismiss(InterstitialAd interstitialAd);

        void onDisplay(InterstitialAd interstitialAd);

        void onClick(InterstitialAd interstitialAd);

        void onVideoCompleted(InterstitialAd interstitialAd);
    }
}
