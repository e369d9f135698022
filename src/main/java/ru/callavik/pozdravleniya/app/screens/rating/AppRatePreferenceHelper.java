/*
 * Static accessors for the rating prompt's counters in the "cardapp" preference file: app enters,
 * sent postcards, a target for each, a rated flag and a dismissal count. Targets are absolute
 * values compared against the actual counters, so raising a target means writing the actual count
 * plus a buffer. Some methods accept a null context and fall back to 0 or do nothing; the rest
 * pass the context straight to PreferenceUtil.
 */
package ru.callavik.pozdravleniya.app.screens.rating;

import android.content.Context;
import android.content.SharedPreferences;

import ru.callavik.pozdravleniya.app.util.PreferenceUtil;

public final class AppRatePreferenceHelper {

    /**
     * Public so RateDialog can write the next reopen date into the same file under this key.
     */
    public static final String PREF_FILE_NAME = "cardapp";
    public static final String APP_RATE_POPUP_DATE_KEY = "app_rate_popup_date_key";

    /**
     * These key strings are what is stored on the device; changing one leaves earlier values
     * behind under the old key.
     */
    private static final String LATER_BUTTON_CLICKED = "later_button_clicked";
    private static final String APP_RATED = "android_rate_rated";
    private static final String EXPECTED_APP_ENTERS = "expected_app_enters";
    private static final String ACTUAL_APP_ENTERS = "actual_app_enters";
    private static final String EXPECTED_SENT_POSTCARDS = "expected_sent_postcards";
    private static final String ACTUAL_SENT_POSTCARDS = "actual_send_postcards";

    private AppRatePreferenceHelper() {
    }

    public static int getExpectedSentPostcards(Context context) {
        SharedPreferences pref = PreferenceUtil.getPreferences(context, PREF_FILE_NAME);
        // With nothing stored the target is 2.
        return pref.getInt(EXPECTED_SENT_POSTCARDS, 2);
    }

    public static void setActualSentPostcards(Context context, int actual) {
        if (context != null) {
            SharedPreferences.Editor pref = PreferenceUtil.getPreferencesEditor(context, PREF_FILE_NAME);
            pref.putInt(ACTUAL_SENT_POSTCARDS, actual);
            pref.apply();
        }
    }

    public static int getActualSentPostcards(Context context) {
        if (context != null) {
            SharedPreferences pref = PreferenceUtil.getPreferences(context, PREF_FILE_NAME);
            return pref.getInt(ACTUAL_SENT_POSTCARDS, 0);
        }

        return 0;
    }

    public static void setExpectedAppEnters(Context context, int buffer) {
        // The target is relative to the current count: with 12 enters and a buffer of 50 the
        // stored target becomes 62.
        int enters = AppRatePreferenceHelper.getActualAppEnters(context);
        SharedPreferences.Editor pref = PreferenceUtil.getPreferencesEditor(context, PREF_FILE_NAME);
        pref.putInt(EXPECTED_APP_ENTERS, enters + buffer);
        pref.apply();
    }

    public static int getActualAppEnters(Context context) {
        if (context != null) {
            SharedPreferences pref = PreferenceUtil.getPreferences(context, PREF_FILE_NAME);
            return pref.getInt(ACTUAL_APP_ENTERS, 0);
        }
        return 0;
    }

    public static int getExpectedAppEnters(Context context) {
        // Reading has a side effect: on the first enter the target is rewritten to 1 + 2 = 3,
        // replacing any stored value; otherwise an unset target reads as 3.
        if (getActualAppEnters(context) == 1) {
            setExpectedAppEnters(context, 2);
        }
        SharedPreferences pref = PreferenceUtil.getPreferences(context, PREF_FILE_NAME);
        return pref.getInt(EXPECTED_APP_ENTERS, 3);
    }

    public static void setActualAppEnters(Context context, int appEnters) {
        SharedPreferences.Editor pref = PreferenceUtil.getPreferencesEditor(context, PREF_FILE_NAME);
        pref.putInt(ACTUAL_APP_ENTERS, appEnters);
        pref.apply();
    }

    public static boolean getIsAppRated(Context context) {
        SharedPreferences pref = PreferenceUtil.getPreferences(context, PREF_FILE_NAME);
        return pref.getBoolean(APP_RATED, false);
    }

    public static int getAppRateClicks(Context context) {
        SharedPreferences pref = PreferenceUtil.getPreferences(context, PREF_FILE_NAME);
        return pref.getInt(LATER_BUTTON_CLICKED, 0);
    }

    public static void iterateAppRateClicks(Context context) {
        SharedPreferences.Editor pref = PreferenceUtil.getPreferencesEditor(context, PREF_FILE_NAME);
        // Read-then-write increment, so 2 becomes 3; despite the key name, every RateDialog close
        // path counts here through prepareShowPopUp.
        pref.putInt(LATER_BUTTON_CLICKED, AppRatePreferenceHelper.getAppRateClicks(context) + 1);
        pref.apply();
    }
}
