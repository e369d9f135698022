/*
 * Tracks per postcard how often sharing was clicked and when, in the "share" preferences file.
 * Example: postcard "42" uses the keys "count-42" and "date-42".
 */
package ru.callavik.pozdravleniya.app.util;

import android.content.Context;

public class SharePreferenceUtil {

    private static final String SHARE_KEY = "share";

    public static Integer getNrOfClicks(Context context, String postcardId) {
        // A missing count reads as 0, because forDealsNotif is false.
        return PreferenceUtil.getInt(context, SHARE_KEY, "count-" + postcardId, false);
    }

    public static void setNrOfClicks(Context context, String postcardId, int nrOfClicks) {
        PreferenceUtil.setInt(context, nrOfClicks, SHARE_KEY, "count-" + postcardId);
    }

    public static long getLastClickDate(Context context, String postcardId) {
        // A missing date reads as the current time.
        return PreferenceUtil.getDate(context, SHARE_KEY, "date-" + postcardId);
    }

    public static void setClickDate(Context context, String postcardId, long lastClickDate) {
        PreferenceUtil.setDate(context, lastClickDate, SHARE_KEY, "date-" + postcardId);
    }
}
