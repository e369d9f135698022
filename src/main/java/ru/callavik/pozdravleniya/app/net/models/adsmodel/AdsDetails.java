/*
 * Pairs the first and second ad units of one placement. Each getter tags its unit with the
 * placement feature and its position before returning it, giving AdDetails the parts it needs for
 * remote-config keys.
 */
package ru.callavik.pozdravleniya.app.net.models.adsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdsDetails {
    @SerializedName("firstAd")
    @Expose
    private AdDetails firstAd;

    @SerializedName("secondAd")
    @Expose
    private AdDetails secondAd;
    private String adFeature;

    public AdDetails getFirstAd() {
        // The unit is created lazily and kept, so the tags set below stay on the same instance; it
        // is re-tagged on every call.
        if (firstAd == null) {
            firstAd = new AdDetails();
        }
        firstAd.setAdPage(adFeature);
        firstAd.setAdType("first");
        return firstAd;
    }

    public AdDetails getSecondAd() {
        if (secondAd == null) {
            secondAd = new AdDetails();
        }
        secondAd.setAdPage(adFeature);
        secondAd.setAdType("second");
        return secondAd;
    }

    public String getAdFeature() {
        return adFeature;
    }

    public void setAdFeature(String adFeature) {
        this.adFeature = adFeature;
    }
}
