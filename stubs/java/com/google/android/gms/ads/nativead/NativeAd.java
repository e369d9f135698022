// Stand-in for Google Mobile Ads' nativead.NativeAd (the v20+ SDK is not served): the ad type the
// native ad row binds; nothing creates one here.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {

    /**
     * Only getBody is declared; the real class also gives headline, icon, media and more.
     */
    public abstract String getBody();
}
