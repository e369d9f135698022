// Stand-in for Yandex Mobile Ads' banner AdSize (the SDK is not served): the 320x50 banner size.
package com.yandex.mobile.ads.banner;

public final class AdSize {
    public static final AdSize BANNER_320x50 = new AdSize();

    private AdSize() {
    }
}
