/*
 * Gson model for the single common interstitial placement. The getter tags the parsed details with
 * the placement name used in remote-config keys, or returns an untagged empty AdsDetails when the
 * entry is absent.
 */
package ru.callavik.pozdravleniya.app.net.models.adsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdInterstitial {
    public static final String COMMON_INTERSTITIAL = "common_interstitial";

    @SerializedName(COMMON_INTERSTITIAL)
    @Expose
    private AdsDetails commonInterstitial;

    public AdsDetails getCommonInterstitial() {
        if (commonInterstitial != null) {
            commonInterstitial.setAdFeature(COMMON_INTERSTITIAL);
        }
        return commonInterstitial == null ? new AdsDetails() : commonInterstitial;
    }
}
