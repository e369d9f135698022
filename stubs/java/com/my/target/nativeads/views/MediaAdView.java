// Stand-in for myTarget's MediaAdView (the SDK is not served): a plain container holding the image
// view that a native ad's picture goes into.
package com.my.target.nativeads.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MediaAdView extends FrameLayout {
    private final ImageView imageView;

    /**
     * Holds only an image view; the myTarget MediaAdView can also play a native ad's video.
     */
    public MediaAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getImageView() {
        return imageView;
    }
}
