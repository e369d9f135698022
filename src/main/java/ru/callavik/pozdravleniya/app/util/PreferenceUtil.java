/*
 * Static helpers over SharedPreferences. Each helper opens a private file named by the category
 * and reads or writes a key named by the type. Setters skip a null context and write with commit,
 * so the value is on disk when they return. Getters return a default for a null context. The
 * popup-date methods store a future timestamp the first time it is asked for, and isOverDate
 * compares the current time against it.
 */
package ru.callavik.pozdravleniya.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

public class PreferenceUtil {

    /**
     * Category name for settings that belong to no specific feature.
     */
    public static final String COMMON_PREFERENCE_KEY = "common_pref_key";

    /**
     * Default that getInt returns for a missing key when forDealsNotif is true, so callers can
     * tell "never stored" from a stored 0.
     */
    public static final int DEFAULT_INT_VALUE = -10;

    private PreferenceUtil() {

    }

    /**
     * Calls getSharedPreferences directly, so unlike the typed helpers below this does not guard
     * against a null context.
     */
    public static SharedPreferences getPreferences(Context context, String categoryName) {
        return context.getSharedPreferences(categoryName, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getPreferencesEditor(Context context, String categoryName) {
        return getPreferences(context, categoryName).edit();
    }

    /**
     * here we split preferences for type and category.
     * All responsibility fo user to store with same for category and type.
     *
     * @param context      Context
     * @param categoryName category where we save type
     * @return Date that needed to save
     */
    public static long getOpenPopupDate(Context context, int bufferDays,
                                        String categoryName, String typeName) {
        // 0 means no date is stored yet; then now plus bufferDays is stored and read back.
        // Example: the first call with bufferDays 3 stores now+3 days and returns it, and later
        // calls return that same value whatever bufferDays they pass.
        long openPopupDate = getPreferences(context, categoryName).getLong(typeName, 0);

        if (openPopupDate == 0) {
            setOpenPopupDate(context, bufferDays, categoryName, typeName);
        }
        return getPreferences(context, categoryName).getLong(typeName, 0);
    }

    public static void setOpenPopupDate(Context context, int bufferDays,
                                        String categoryName, String typeName) {
        SharedPreferences.Editor editor = getPreferencesEditor(context, categoryName);
        editor.putLong(typeName, getCurrentTimeWithBuffer(bufferDays));
        editor.commit();
    }

    /**
     * Adds whole calendar days in the default time zone and returns epoch milliseconds; a negative
     * bufferDays gives a time in the past.
     */
    public static long getCurrentTimeWithBuffer(int bufferDays) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, bufferDays);
        return cal.getTime().getTime();
    }

    /**
     * For example here we can check show dialog true if now date over min date
     *
     * @param context      Context
     * @param categoryName category where we save type
     * @return true if date over if not false
     */
    public static boolean isOverDate(Context context, int bufferDays,
                                     String categoryName, String typeName) {
        // now is read before getOpenPopupDate may store a new date, so on a first call with
        // bufferDays 0 the stored time can be a moment later than now and the result can still be
        // false.
        long now = Calendar.getInstance().getTime().getTime();
        long minDate = getOpenPopupDate(context, bufferDays, categoryName, typeName);
        // With a positive bufferDays the first call returns false, and the result turns true once
        // the stored moment has passed.
        return now >= minDate;
    }

    public static String getString(Context context, String categoryName, String typeName) {
        if (context == null) {
            return "";
        }
        // Returns "" both for a null context and for a missing key, so callers can't tell the two
        // apart.
        return getPreferences(context, categoryName) != null
                ? getPreferences(context, categoryName).getString(typeName, "")
                : "";
    }

    public static void setString(Context context, String value, String categoryName, String typeName) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = getPreferencesEditor(context, categoryName);
        editor.putString(typeName, value);
        editor.commit();
    }

    public static boolean getBoolean(Context context, String categoryName, String typeName) {
        // A null context or a missing key both read as false.
        return context != null && getPreferences(context, categoryName).getBoolean(typeName, false);
    }

    public static void setBoolean(Context context, boolean value, String categoryName, String typeName) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = getPreferencesEditor(context, categoryName);
        editor.putBoolean(typeName, value);
        editor.commit();
    }

    public static int getInt(Context context, String categoryName, String typeName) {
        return context != null ? getPreferences(context, categoryName).getInt(typeName, 0) : 0;
    }

    /**
     * forDealsNotif only picks the default: -10 instead of 0, for a missing key as well as a null
     * context.
     */
    public static int getInt(Context context, String categoryName, String typeName, boolean forDealsNotif) {
        int defaultValue = 0;
        if (forDealsNotif) {
            defaultValue = DEFAULT_INT_VALUE;
        }

        return context != null ? getPreferences(context, categoryName).getInt(typeName, defaultValue) : defaultValue;
    }

    public static void setInt(Context context, int value, String categoryName, String typeName) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = getPreferencesEditor(context, categoryName);
        editor.putInt(typeName, value);
        editor.commit();
    }

    public static long getDate(Context context, String categoryName, String typeName) {
        // A missing key or a null context yields the current time, not 0.
        long def = Calendar.getInstance().getTime().getTime();
        return context != null
                ? getPreferences(context, categoryName).getLong(typeName, def)
                : def;
    }

    public static void setDate(Context context, long value, String categoryName, String typeName) {

        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = getPreferencesEditor(context, categoryName);
        editor.putLong(typeName, value);
        editor.commit();

    }


}
