/*
 * Holds the string keys used to look up feature flags in remote and local config; the private
 * constructor prevents instances.
 */
package ru.callavik.pozdravleniya.app.services.firebase.utils;

public class ConfigKeys {

    public static final String FORCED_POPUP = "forced_popup";
    public static final String ENABLE_ONLY_RU_EN_LANG = "enableOnlyRuEnLang";
    public static final String SHOW_MEDIA_NOT_FOUND = "showMediaNotFound";
    public static final String ENABLE_LOWER_RELEASE_VERSION = "enableLowerReleaseVersion";

    private ConfigKeys() {
    }
}
