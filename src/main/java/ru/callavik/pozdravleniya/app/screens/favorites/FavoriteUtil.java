/*
 * Static helpers for the favorites flow: they read and store one boolean recording whether the
 * favorites dialog was shown, under one preference file key and one entry key, and tell whether
 * runtime permissions apply.
 */
package ru.callavik.pozdravleniya.app.screens.favorites;

import android.content.Context;
import android.os.Build;

import ru.callavik.pozdravleniya.app.util.PreferenceUtil;

public class FavoriteUtil {
    private static final String FAV_PREF_KEY = "favPrefKey";
    private static final String FAV_DIALOG_SHOW_KEY = "favShowKey";

    public static boolean wasFavDialogShow(Context mContext) {
        return PreferenceUtil.getBoolean(mContext, FAV_PREF_KEY, FAV_DIALOG_SHOW_KEY);
    }

    public static void setDialogShow(Context mContext, boolean wasShow) {
        PreferenceUtil.setBoolean(mContext, wasShow, FAV_PREF_KEY, FAV_DIALOG_SHOW_KEY);
    }

    public static boolean needToRequestPermission() {
        // True from API 23 (Android 6.0) on, where dangerous permissions such as reading contacts
        // must be requested at run time.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
