// Stand-in for myTarget's ImageData (the SDK is not served): an image asset of a native ad.
package com.my.target.common.models;

import android.graphics.Bitmap;

public interface ImageData {

    Bitmap getBitmap();
}
