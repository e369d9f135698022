/*
 * Gson model for the three native postcard-teaser placements, each mapped from the JSON key held
 * in its matching constant. Every getter writes that same constant into the parsed AdsDetails as
 * its ad feature, then returns it. AdDetails later uses that feature as the page part of its
 * remote-config keys.
 */
package ru.callavik.pozdravleniya.app.net.models.adsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdNative {
    public static final String CATEGORY_POSTCARD_TEASER = "category_postcard_teaser";
    public static final String HOME_POSTCARD_TEASER = "home_postcard_teaser";
    public static final String SIMILAR_POSTCARD_TEASER = "similar_postcard_teaser";

    @SerializedName(CATEGORY_POSTCARD_TEASER)
    @Expose
    private AdsDetails categoryPostcardTeaser;
    @SerializedName(HOME_POSTCARD_TEASER)
    @Expose
    private AdsDetails homePostcardTeaser;
    @SerializedName(SIMILAR_POSTCARD_TEASER)
    @Expose
    private AdsDetails similarPostcardTeaser;

    public AdsDetails getCategoryAd() {
        if (categoryPostcardTeaser != null) {
            categoryPostcardTeaser.setAdFeature(CATEGORY_POSTCARD_TEASER);
            return categoryPostcardTeaser;
        } else {
            // A missing entry yields a fresh AdsDetails with no feature set, and a new instance is
            // made on every call.
            return new AdsDetails();
        }
    }

    public AdsDetails getHomeAd() {
        if (homePostcardTeaser != null) {
            homePostcardTeaser.setAdFeature(HOME_POSTCARD_TEASER);
            return homePostcardTeaser;
        } else {
            return new AdsDetails();
        }
    }

    public AdsDetails getSimilarAd() {
        if (similarPostcardTeaser != null) {
            similarPostcardTeaser.setAdFeature(SIMILAR_POSTCARD_TEASER);
            return similarPostcardTeaser;
        } else {
            return new AdsDetails();
        }
    }
}
