/*
 * Stores the chosen app language in the "cardapp" preferences file. It also keeps a deep link
 * value under "currentRoot"/"deeplink", which can be cleared, read back as a Uri, or set to
 * GlobalConst.RESTART.
 */
package ru.callavik.pozdravleniya.app.util;

import android.content.Context;
import android.net.Uri;

public class LangPreferenceUtil {

    private static final String APP_SETTINGS_LANG_KEY = "APP_SETTINGS_LANG";
    public static final String CURRENT_ROOT_KEY = "currentRoot";
    public static final String DEEP_LINK_KEY = "deeplink";

    public static void setAppSettingsLang(Context context, String lang) {
        PreferenceUtil.setString(context, lang, "cardapp", APP_SETTINGS_LANG_KEY);
    }

    public static String getAppSettingsLang(Context context) {
        return PreferenceUtil.getString(context, "cardapp", APP_SETTINGS_LANG_KEY);
    }

    public static void resetPrevView(Context context) {
        PreferenceUtil.setString(context, null, CURRENT_ROOT_KEY, DEEP_LINK_KEY);
    }

    /**
     * After resetPrevView the key is gone (putString with null acts as remove), and getString then
     * returns "", so this parses an empty string rather than null.
     */
    public static Uri getPrevView(Context context) {
        return Uri.parse(PreferenceUtil.getString(context, CURRENT_ROOT_KEY, DEEP_LINK_KEY));
    }

    public static void setDeepLinkForReset(Context context) {
        PreferenceUtil.setString(context, GlobalConst.RESTART, CURRENT_ROOT_KEY, DEEP_LINK_KEY);
    }
}
