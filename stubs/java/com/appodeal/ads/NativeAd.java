// Stand-in for Appodeal's NativeAd (the SDK is not served): the native ad type; none is ever loaded.
package com.appodeal.ads;

/**
 * No methods here, unlike the real NativeAd, which exposes the ad's texts and images.
 */
public interface NativeAd {
}
