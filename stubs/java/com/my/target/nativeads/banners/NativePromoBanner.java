// Stand-in for myTarget's NativePromoBanner (the SDK is not served): the assets of a loaded native
// ad; the stand-in never loads one.
package com.my.target.nativeads.banners;

import com.my.target.common.models.ImageData;

public interface NativePromoBanner {

    ImageData getImage();

    String getTitle();

    String getCtaText();

    String getAgeRestrictions();

    String getDisclaimer();
}
