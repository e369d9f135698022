// Stand-in for AVLoadingIndicatorView (com.wang.avi, not served): an indeterminate loading
// indicator, a dot in the theme's accent colour that pulses while the view is shown.
package com.wang.avi;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    private static final long PULSE_MILLIS = 1000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the theme's colorAccent is read here; the indicatorColor and indicatorName
        // attributes that the library takes from a layout are ignored.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        paint.setColor(a.getColor(0, Color.GRAY));
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius grows from a third to the whole half-size and starts again every second.
        float phase = (SystemClock.uptimeMillis() % PULSE_MILLIS) / (float) PULSE_MILLIS;
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * (1 + 2 * phase) / 3, paint);
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
