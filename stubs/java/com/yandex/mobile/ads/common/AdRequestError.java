// Stand-in for Yandex Mobile Ads' AdRequestError (the SDK is not served): the reason a load failed.
package com.yandex.mobile.ads.common;

/**
 * Carries only a description, which toString returns; the SDK's error also has a code.
 */
public class AdRequestError {
    private final String description;

    public AdRequestError(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}
