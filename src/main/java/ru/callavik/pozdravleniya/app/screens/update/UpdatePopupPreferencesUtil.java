/*
 * Reads and writes the update popup's cancel counter as a long in its own SharedPreferences file,
 * opened through PreferenceUtil.
 */
package ru.callavik.pozdravleniya.app.screens.update;

import android.content.Context;
import android.content.SharedPreferences;

import ru.callavik.pozdravleniya.app.util.PreferenceUtil;

public final class UpdatePopupPreferencesUtil {

    public static final String PREF_FILE_NAME = "pref_update_popup";
    public static final String CANCEL_COUNT_KEY = "cancel_count";
    public static final String UPDATE_POPUP_DATE_KEY = "update_popup_date_key";

    public static long getCancelCount(Context context) {
        // Returns 0 until a count has been stored.
        return PreferenceUtil.getPreferences(context, PREF_FILE_NAME)
                .getLong(CANCEL_COUNT_KEY, 0);
    }

    public static void setCancelCount(Context context, long count) {
        SharedPreferences.Editor editor = PreferenceUtil.getPreferencesEditor(context, PREF_FILE_NAME);
        editor.putLong(CANCEL_COUNT_KEY, count);
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // read right after it already sees the new count.
        editor.apply();
    }
}
