/*
 * Contract for preparing native ads for an activity from a given ads configuration.
 */
package ru.callavik.pozdravleniya.app.services.ads;

import android.app.Activity;

import ru.callavik.pozdravleniya.app.net.models.adsmodel.AdsDetails;

public interface AdService {

    /**
     * Setup native ads
     */
    void setupNativeAds(Activity activity, AdsDetails adsDetails);
}
