/*
 * Gson model grouping the banner, interstitial and native ad configs under opts. Each getter
 * substitutes a new empty model when its section is missing, so callers can chain getters down to
 * AdsDetails without null checks.
 */
package ru.callavik.pozdravleniya.app.net.models.adsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdOpts {
    @SerializedName("banner")
    @Expose
    private AdBanner banner;
    @SerializedName("interstitial")
    @Expose
    private AdInterstitial interstitial;
    @SerializedName("native")
    @Expose
    private AdNative nativeAds;

    public AdBanner getBanner() {
        return banner == null ? new AdBanner() : banner;
    }

    public AdInterstitial getInterstitial() {
        return interstitial == null ? new AdInterstitial() : interstitial;
    }

    public AdNative getNativeAds() {
        return nativeAds == null ? new AdNative() : nativeAds;
    }
}
