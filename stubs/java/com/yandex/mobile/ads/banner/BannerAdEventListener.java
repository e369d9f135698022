// Stand-in for Yandex Mobile Ads' BannerAdEventListener (the SDK is not served): banner load callbacks.
package com.yandex.mobile.ads.banner;

import com.yandex.mobile.ads.common.AdRequestError;

/**
 * Only two callbacks here; the SDK's listener also reports clicks, impressions and leaving or
 * returning to the app.
 */
public interface BannerAdEventListener {

    void onAdLoaded();

    void onAdFailedToLoad(AdRequestError error);
}
