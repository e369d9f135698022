/*
 * Names the preference group and the keys, some also used as intent extra names, under which
 * environment and app configuration JSON is passed and stored.
 */
package com.norbeza.group.android.wishyou.core.constants;

public class ConfigPrefKeys {
    public static final String ENV_CONFIGS_PREF_KEY = "ENV_CONFIGS";
    public static final String ENV_CONFIGS_OPEN_PREF_KEY = "ENV_CONFIGS_OPEN";
    public static final String ENV_CONFIGS_SAVE_PREF_KEY = "ENV_CONFIGS_SAVE";
    public static final String APP_CONFIGS_PREF_KEY = "AD_CONFIGS";
    public static final String CONFIGS_PREF_NAME = "CONFIGS_GROUP";
}
