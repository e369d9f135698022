/*
 * Keeps a per-install id for favorite postcards under the key "user_email" in the user preference
 * file. The first read fills it from ConfigUtil.getUID, and later reads reuse the stored value.
 */
package ru.callavik.pozdravleniya.app.util;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.common.base.Strings;

public class UserPreferenceUtil {

    private static final String USER_PREFERENCE_KEY = "user_preference_key";
    private static final String ANDROID_ID_KEY = "user_email";


    public static String getAccessIdForFavoritePostcards(Context context) {
        if (context == null) {
            // A null context gives GlobalConst.EMPTY_UID and stores nothing.
            return GlobalConst.EMPTY_UID;
        }
        String androidId = PreferenceUtil.getPreferences(context, USER_PREFERENCE_KEY).getString(ANDROID_ID_KEY, null);
        if (Strings.isNullOrEmpty(androidId)) {
            androidId = ConfigUtil.getUID(context);
            PreferenceUtil.setString(context, androidId, USER_PREFERENCE_KEY, ANDROID_ID_KEY);
        }
        return androidId;
    }

    /**
     * Stores the device id under "user_email", the key getAccessIdForFavoritePostcards reads.
     */
    public static void setUserEmailPreference(FragmentActivity activity, Context context) {
        // Overwrites unconditionally, unlike the getter, which writes only when the stored value
        // is empty.
        PreferenceUtil.setString(context, ConfigUtil.getUID(context), USER_PREFERENCE_KEY, ANDROID_ID_KEY);
    }

}
