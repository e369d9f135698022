// Stand-in for Yandex Mobile Ads' NativeAdRequestConfiguration (the SDK is not served): an ad unit request.
package com.yandex.mobile.ads.nativeads;

public class NativeAdRequestConfiguration {

    public static class Builder {

        /**
         * The ad unit id is dropped here; the SDK keeps it for the request.
         */
        public Builder(String adUnitId) {
        }

        public NativeAdRequestConfiguration build() {
            return new NativeAdRequestConfiguration();
        }
    }
}
