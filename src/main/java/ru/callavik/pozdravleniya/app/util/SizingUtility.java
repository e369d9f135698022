/*
 * Screen-size helpers: a tablet check from the layout size class, a grid column count from the
 * smallest width, dp-to-px conversion, a fixed postcard height, and a physical-diagonal check for
 * small phones.
 */
package ru.callavik.pozdravleniya.app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

public class SizingUtility {

    private static final int TAB_SCREEN_WIDTH_IN_DP = 600;
    private static final int TAB_COLUMN_NUMBER = 3;
    private static final int PHONE_COLUMN_NUMBER = 2;

    public static boolean isTablet(Context context) {
        // Masks out the size bits of screenLayout, so both LARGE and XLARGE count as tablet.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }


    public static int calculateNoOfColumns(Context context) {

        Configuration configuration = context.getResources().getConfiguration();

        // The smallest width does not change with rotation, so the column count is the same in
        // both orientations. Example: 720dp gives 3 columns and 360dp gives 2.
        int screenWidthDp = configuration.smallestScreenWidthDp;

        //noinspection UnnecessaryLocalVariable
        int columnNumber = screenWidthDp >= TAB_SCREEN_WIDTH_IN_DP ? TAB_COLUMN_NUMBER : PHONE_COLUMN_NUMBER; // currently based on width exceeding 600dp

        return columnNumber;
    }

    public static void setHeightPostcard(View heightView) {
        ViewGroup.LayoutParams params = heightView.getLayoutParams();
        // Fixes the height at 200dp in pixels; the view must already have layout params.
        params.height = getDpToPx(heightView.getContext(),200);
        heightView.setLayoutParams(params);
    }

    public static int getDpToPx(Context context, int dp) {
        Resources r = context.getResources();
        // The cast truncates: 10dp at density 2.625 gives 26.25, which becomes 26 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp,
                r.getDisplayMetrics());
    }


    /**
     * Helper method. Checks when phone is small
     *
     * @param context application context
     * @return result
     */
    public static boolean isSmallDevice(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        // density * 160 estimates dpi from the density bucket, not the exact xdpi/ydpi, so the
        // diagonal is approximate. Example: 1080x1920 at density 3 gives 480 dpi, 2.25 and 4
        // inches, and a diagonal of about 4.59, so the device is not small.
        double dpi = metrics.density * 160f;
        double x = Math.pow(metrics.widthPixels / dpi, 2);
        double y = Math.pow(metrics.heightPixels / dpi, 2);
        double screenInches = Math.sqrt(x + y);

        return screenInches < 4.3;
    }
}
