/*
 * Holds the process-wide environment and app configuration as static state and, in dev mode, lets
 * launch intents override it. envConfigs starts from defaultConfig() and is replaced by
 * setEnvConfigs, by setEnvConfigsForDevelopment from intent JSON, or by getEnvConfig(Context) from
 * JSON kept in preferences. Only setAppConfigsForDevelopment fills appConfigs, so getDevStrAdVal
 * and getDevStrAppConfigVal return null until it has run. The development methods,
 * getEnvConfig(Context) and the Firebase token logging all check isDevMode() first and do nothing
 * extra when it is false.
 */
package ru.callavik.pozdravleniya.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.common.base.Strings;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.norbeza.group.android.wishyou.core.constants.ApiConfigs;
import com.norbeza.group.android.wishyou.core.constants.ConfigPrefKeys;
import com.norbeza.group.android.wishyou.core.models.AppConfigModel;
import com.norbeza.group.android.wishyou.core.models.EnvConfigModel;

import ru.callavik.pozdravleniya.app.util.LogUtil;
import ru.callavik.pozdravleniya.app.util.PreferenceUtil;
import ru.callavik.pozdravleniya.app.util.StringUtil;

public class MainConfigs {

    /**
     * Built once when the class loads; the no-argument getEnvConfig returns it as is, while the
     * Context overload may overwrite it from preferences first.
     */
    private static EnvConfigModel envConfigs = defaultConfig();
    /**
     * Both getDevStr getters return null while this is null.
     */
    private static AppConfigModel appConfigs;

    private MainConfigs() {
    }

    public static EnvConfigModel getEnvConfig( ) {
        return envConfigs;
    }

    /**
     * Only in dev mode, reads the JSON stored under ENV_CONFIGS_PREF_KEY and, when it is
     * non-empty, parses it with Gson into envConfigs, so later no-argument calls see it too;
     * otherwise the current value is returned unchanged.
     */
    public static EnvConfigModel getEnvConfig(Context context) {
        if(isDevMode()){
            String defaultConfig = PreferenceUtil.getString(context, ConfigPrefKeys.CONFIGS_PREF_NAME, ConfigPrefKeys.ENV_CONFIGS_PREF_KEY);

            if (StringUtil.isNotNullOrEmpty(defaultConfig)) {
                envConfigs = new Gson().fromJson(defaultConfig, EnvConfigModel.class);
            }
        }

        return envConfigs;
    }

    public static void setEnvConfigs(EnvConfigModel configs) {
        envConfigs = configs;
    }


    public static boolean isDevMode() {
        // The environment name is a fixed literal: "release" upper-cased is "RELEASE", so valueOf
        // yields RELEASE and the method returns false; only DEBUG or INTERNAL would give true.
        EnvConfigModel.EnvironmentType envt = EnvConfigModel.EnvironmentType.valueOf("release".toUpperCase());
        return envt.equals(EnvConfigModel.EnvironmentType.DEBUG)
                || envt.equals(EnvConfigModel.EnvironmentType.INTERNAL);
    }

    private static EnvConfigModel defaultConfig() {
        EnvConfigModel.EnvironmentType envt = EnvConfigModel.EnvironmentType.valueOf("release".toUpperCase());

        // Picks the constructor flags by environment: RELEASE sets every boolean false, while
        // INTERNAL and DEBUG set the first and last to true.
        switch (envt) {
            case RELEASE:
                return new EnvConfigModel(ApiConfigs.PROD_POSTCARD_API, false, false, false, false, false, false);
            case INTERNAL:
            case DEBUG:
                return new EnvConfigModel(ApiConfigs.PROD_POSTCARD_API, true, false, false, false, false, true);
            default:
                throw null;
        }
    }

    public static void setEnvConfigsForDevelopment(Activity activity, String varName, boolean isQuit) {
        if (!isDevMode())
            return;

        if (activity == null)
            return;

        Intent intent = activity.getIntent();

        if (intent.getExtras() == null)
            return;

        String configJson;
        // For the env-config key the SAVE extra wins over the OPEN extra; any other varName is
        // read straight from the extra of that name.
        if (varName.equals(ConfigPrefKeys.ENV_CONFIGS_PREF_KEY)) {
            configJson = intent.getStringExtra(ConfigPrefKeys.ENV_CONFIGS_SAVE_PREF_KEY);
            // Without a config to save, only open the passed one and keep the app running
            if (Strings.isNullOrEmpty(configJson)) {
                configJson = intent.getStringExtra(ConfigPrefKeys.ENV_CONFIGS_OPEN_PREF_KEY);
                isQuit = false;
            }
        } else
            configJson = intent.getStringExtra(varName);


        // Absent or empty JSON leaves preferences and envConfigs untouched. Otherwise the JSON is
        // stored with CONFIGS_PREF_NAME and varName, the pair getEnvConfig(Context) reads back
        // when varName is ENV_CONFIGS_PREF_KEY, and is then applied to the running process.
        if (StringUtil.isNotNullOrEmpty(configJson)) {
            PreferenceUtil.setString(activity, configJson, ConfigPrefKeys.CONFIGS_PREF_NAME, varName);
            setEnvConfigs(new Gson().fromJson(configJson, EnvConfigModel.class));

            // The JSON is already stored at this point, so it stays in preferences after
            // System.exit(0) ends the process.
            if (isQuit) {
                activity.finish();
                System.exit(0);
            }
        }

    }

    public static void setAppConfigsForDevelopment(Activity activity) {
        if (!isDevMode())
            return;

        if (activity == null)
            return;

        Intent intent = activity.getIntent();

        if (intent.getExtras() != null) {
            String configJson = intent.getStringExtra(ConfigPrefKeys.APP_CONFIGS_PREF_KEY);
            if (StringUtil.isNotNullOrEmpty(configJson)) {
                PreferenceUtil.setString(activity, configJson, ConfigPrefKeys.CONFIGS_PREF_NAME, ConfigPrefKeys.APP_CONFIGS_PREF_KEY);
            }
        }
        // Reads back from preferences even when the intent carried no extra, so JSON saved on an
        // earlier launch still applies; Gson returns null for null input, which leaves appConfigs
        // null.
        String configJson = PreferenceUtil.getString(activity, ConfigPrefKeys.CONFIGS_PREF_NAME, ConfigPrefKeys.APP_CONFIGS_PREF_KEY);
        appConfigs = new Gson().fromJson(configJson, AppConfigModel.class);
    }

    public static String getDevStrAdVal(String key) {
        return appConfigs != null ? appConfigs.getAdValue(key) : null;
    }

    public static String getDevStrAppConfigVal(String key) {
        return appConfigs != null ? appConfigs.getMainConfig(key) : null;
    }

    public static void subscribeOnFirebaseMessagingGetTokenForTesting(Context context) {
        if (MainConfigs.isDevMode()) {
            // Both token requests run asynchronously and independently, and a failure only logs a
            // message; the installation token is fetched without forcing a refresh.
            FirebaseInstallations.getInstance().getToken(/* forceRefresh */ false)
                    .addOnCompleteListener(task -> {
                        if (!task.isSuccessful()) {
                            LogUtil.d("FIREBASE_INSTANCE_ID_TOKENS", "Fetching FIS ID failed");
                            return;
                        }
                        String idtoken = task.getResult().getToken();
                        LogUtil.d("FIREBASE_INSTANCE_ID_TOKENS", idtoken);
                    });

            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        if (!task.isSuccessful()) {
                            LogUtil.d("FIREBASE_MESSAGES_TOKEN", "Fetching FCM registration token failed");
                            return;
                        }

                        String token = task.getResult();
                        // Only the FCM token is copied to the clipboard; the installation token is
                        // just logged.
                        StringUtil.copyTextToClipboard(token, context);

                        LogUtil.d("FIREBASE_MESSAGES_TOKEN", token);
                    });
        }
    }
}
