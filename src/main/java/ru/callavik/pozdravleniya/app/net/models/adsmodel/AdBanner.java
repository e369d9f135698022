/*
 * Gson model for banner ad placements, split into category and postcard positions. Each getter
 * first writes its placement name into the top slot's details as the ad feature, when a top slot
 * was parsed, so remote-config keys resolve per placement. A missing position yields an empty
 * AdPositions rather than null.
 */
package ru.callavik.pozdravleniya.app.net.models.adsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdBanner {
    public static final String CATEGORY_BANNER = "category";
    public static final String POSTCARD_BANNER = "postcard";

    @SerializedName("category")
    @Expose
    private AdPositions category;
    @SerializedName("postcard")
    @Expose
    private AdPositions postcard;

    public AdPositions getCategoryAd() {
        setBannerView(this.category, CATEGORY_BANNER);
        return category == null ? new AdPositions() : category;
    }

    public AdPositions getPostcardAd() {
        setBannerView(this.postcard, POSTCARD_BANNER);
        return postcard == null ? new AdPositions() : postcard;
    }

    private void setBannerView(AdPositions positions, String adFeature) {
        if (positions != null && positions.getTop() != null) {
            positions.getTop().setAdFeature(adFeature);
        }
    }
}
