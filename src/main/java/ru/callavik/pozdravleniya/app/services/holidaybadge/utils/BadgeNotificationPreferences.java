/*
 * Reads and writes the holiday badge state, a last-shown date string and an open flag, in the
 * preferences file named by HOLIDAY_PREF_NAME through PreferenceUtil.
 */
package ru.callavik.pozdravleniya.app.services.holidaybadge.utils;

import android.content.Context;
import android.content.SharedPreferences;

import ru.callavik.pozdravleniya.app.util.PreferenceUtil;

public class BadgeNotificationPreferences {

    private static final String HOLIDAY_PREF_KEY = "holiday_pref_key";
    private static final String HOLIDAY_PREF_NAME = "holiday";
    private static final String HOLIDAY_IS_OPEN = "holiday_is_open_key";

    public static String getDatePreference(Context context) {
        return PreferenceUtil.getString(context, HOLIDAY_PREF_NAME, HOLIDAY_PREF_KEY);
    }

    /**
     * Skips the write when context is null. apply() updates the in-memory preferences at once and
     * saves them to disk in the background.
     */
    public static void setDatePreference(Context context, String date) {
        if (context != null) {
            SharedPreferences.Editor editor = PreferenceUtil.getPreferencesEditor(context, HOLIDAY_PREF_NAME);
            editor.putString(HOLIDAY_PREF_KEY, date);
            editor.apply();
        }
    }

    public static boolean getIsHolidayOpen(Context context) {
        return PreferenceUtil.getBoolean(context, HOLIDAY_PREF_NAME, HOLIDAY_IS_OPEN);
    }

    /**
     * Unlike setDatePreference, this passes context straight to PreferenceUtil without a null
     * check.
     */
    public static void setIsHolidayOpen(Context context, boolean isOpen) {
        PreferenceUtil.setBoolean(context, isOpen, HOLIDAY_PREF_NAME, HOLIDAY_IS_OPEN);
    }
}
