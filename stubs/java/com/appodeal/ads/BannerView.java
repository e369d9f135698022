// Stand-in for Appodeal's BannerView (the SDK is not served): an empty banner container.
package com.appodeal.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {

    public BannerView(Context context) {
        super(context);
    }
}
