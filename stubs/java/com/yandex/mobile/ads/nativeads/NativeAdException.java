// Stand-in for Yandex Mobile Ads' NativeAdException (the SDK is not served).
package com.yandex.mobile.ads.nativeads;

public class NativeAdException extends Exception {
}
