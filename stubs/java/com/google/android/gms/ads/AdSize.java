// Stand-in for Google Mobile Ads' AdSize (the v20+ SDK is not served): the standard 320x50 banner size.
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * Holds no width or height here, unlike the real BANNER, which reports 320 by 50 dp.
     */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
