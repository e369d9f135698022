// Stand-in for Google Mobile Ads' MobileAds (the v20+ SDK is not served): start-up is accepted, nothing starts.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context) {
    }
}
