// Stand-in for Yandex Mobile Ads' NativeAdImage (the SDK is not served): the app only checks it for null.
package com.yandex.mobile.ads.nativeads;

public interface NativeAdImage {
}
