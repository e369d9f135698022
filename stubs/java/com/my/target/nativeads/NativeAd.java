// Stand-in for myTarget's NativeAd (the SDK is not served): load() fills no ad and reports onNoAd
// on the main thread, so it never has a banner.
package com.my.target.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.my.target.nativeads.banners.NativePromoBanner;

public class NativeAd {
    private NativeAdListener listener;

    /**
     * slotId and context are dropped here, unlike myTarget, where they choose the ad unit that
     * load() requests.
     */
    public NativeAd(int slotId, Context context) {
    }

    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNoAd("No ad: ads are not served in this build", this);
            }
        });
    }

    public NativePromoBanner getBanner() {
        return null;
    }

    /**
     * Does nothing in this stub; in the SDK it ties the view to the loaded ad for click and
     * impression tracking.
     */
    public void registerView(View view) {
    }

    public interface NativeAdListener {
        void onLoad(NativePromoBanner banner, NativeAd nativeAd);

        void onNoAd(String reason, NativeAd nativeAd);

        void onShow(NativeAd nativeAd);

        void onClick(NativeAd nativeAd);

        void onVideoComplete(NativeAd nativeAd);

        void onVideoPlay(NativeAd nativeAd);

        void onVideoPause(NativeAd nativeAd);
    }
}
