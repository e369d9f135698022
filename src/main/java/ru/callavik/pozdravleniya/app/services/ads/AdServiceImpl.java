/*
 * Starts native ad setup for the Yandex, MY_TARGET and Appodeal providers in that order and leaves
 * all the work to SetupNativeAdsUtil.
 */
package ru.callavik.pozdravleniya.app.services.ads;

import android.app.Activity;

import ru.callavik.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.callavik.pozdravleniya.app.services.ads.utils.SetupNativeAdsUtil;

public class AdServiceImpl implements AdService {

    @Override
    public void setupNativeAds(Activity activity, AdsDetails adsDetails) {
        // With a null activity or configuration, no provider is started or registered.
        if (activity != null && adsDetails != null) {
            SetupNativeAdsUtil.setupNativeAdsYandex(activity, adsDetails);
            SetupNativeAdsUtil.setupNativeAdsMailRu(activity, adsDetails);
            SetupNativeAdsUtil.setupNativeAppodeal(activity, adsDetails);
        }
    }
}
