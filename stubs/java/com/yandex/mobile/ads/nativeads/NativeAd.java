// Stand-in for Yandex Mobile Ads' NativeAd (the SDK is not served): the ad type the native ad row
// binds; the stand-in loader never creates one.
package com.yandex.mobile.ads.nativeads;

public interface NativeAd {

    NativeAdAssets getAdAssets();

    void bindNativeAd(NativeAdViewBinder binder) throws NativeAdException;

    void loadImages();
}
