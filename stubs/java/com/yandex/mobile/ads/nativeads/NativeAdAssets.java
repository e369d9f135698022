// Stand-in for Yandex Mobile Ads' NativeAdAssets (the SDK is not served).
package com.yandex.mobile.ads.nativeads;

public interface NativeAdAssets {

    /**
     * Only the image here; the SDK's assets also give the title, body and other texts.
     */
    NativeAdImage getImage();
}
