/*
 * Holds the activated remote config values in a static map and reads them by key. String and
 * integer reads try a non-empty dev-mode override first, then the map, but only when the local
 * config enables remote config. Integer reads parse the string form. The map starts empty, so
 * every lookup yields null until setRemoteConfig installs the fetched values.
 */
package ru.callavik.pozdravleniya.app.services.firebase.utils;

import androidx.annotation.Nullable;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import java.util.HashMap;
import java.util.Map;

import ru.callavik.pozdravleniya.app.MainConfigs;
import ru.callavik.pozdravleniya.app.util.ConfigUtil;
import ru.callavik.pozdravleniya.app.util.StringUtil;

public class RemoteConfigUtil {

    private static Map<String, FirebaseRemoteConfigValue> remoteConfig;

    public static final String USER_STATUS_KEY = "user_status";
    public static final String USER_SEGMENT_KEY = "user_segment";
    public static final String USER_LANGUAGE_KEY = "user_lang";
    public static final String DEFAULT_USER_STATUS_KEY = "control_group";

    static {
        remoteConfig = new HashMap<>();
    }

    private RemoteConfigUtil() {
    }

    @Nullable
    public static FirebaseRemoteConfigValue getRemoteConfigVal(String key) {
        // With debug remote config on, every lookup uses a suffixed key, for example "user_status"
        // reads "user_status_debug"; allowAction goes through here as well.
        String configKey = key;
        if (MainConfigs.getEnvConfig().isRemoteConfigDebugEnabled()) {
            configKey += "_debug";
        }

        return remoteConfig.get(configKey);
    }

    @Nullable
    public static String getRemoteConfigStrVal(String key) {
        if (MainConfigs.isDevMode()) {
            String appConfigVal = MainConfigs.getDevStrAppConfigVal(key);
            if (StringUtil.isNotNullOrEmpty(appConfigVal)) {
                return appConfigVal;
            }
        }

        // The map is consulted only when the local config enables remote config; otherwise the
        // result is null.
        FirebaseRemoteConfigValue remoteConfigVal = ConfigUtil.getConfigData().getConfigs().isFrcEnabled()
                ? RemoteConfigUtil.getRemoteConfigVal(key)
                : null;

        return remoteConfigVal != null ? remoteConfigVal.asString() : null;
    }

    @Nullable
    public static Integer getRemoteConfigIntVal(String key) {
        if (MainConfigs.isDevMode()) {
            String strAppConfigVal = MainConfigs.getDevStrAppConfigVal(key);
            if (StringUtil.isNotNullOrEmpty(strAppConfigVal)) {
                // The override is parsed as a decimal integer, for example "15" gives 15; a
                // non-numeric string throws NumberFormatException.
                return Integer.parseInt(strAppConfigVal);
            }
        }

        String remoteConfigStrVal = getRemoteConfigStrVal(key);

        return remoteConfigStrVal != null ? Integer.valueOf(remoteConfigStrVal) : null;
    }

    public static void setRemoteConfig(
            Map<String, FirebaseRemoteConfigValue> remoteConfig
    ) {
        // The reference is stored as given, not copied, so later reads see exactly the map that
        // was passed in.
        RemoteConfigUtil.remoteConfig = remoteConfig;
    }
}
