/*
 * Holds process-wide config state in static fields: the downloaded ConfigData, a tablet flag, a
 * restart flag, a cached device ID and a language-change event. setConfigData stores the config
 * and then tells TranslatesUtil that config is ready. The getters read through getConfigData,
 * which never returns null, so each one only has to null-check getConfigs().
 */
package ru.callavik.pozdravleniya.app.util;

import android.content.Context;
import android.provider.Settings;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.subjects.PublishSubject;

import java.util.Collections;
import java.util.List;

import ru.callavik.pozdravleniya.app.MainConfigs;
import ru.callavik.pozdravleniya.app.net.models.ConfigDTO;
import ru.callavik.pozdravleniya.app.net.models.adsmodel.ConfigData;
import ru.callavik.pozdravleniya.app.services.firebase.utils.ConfigKeys;

public class ConfigUtil {
    /**
     * Emits on each language change; a PublishSubject delivers only to subscribers that are
     * present when it emits.
     */
    public static final PublishSubject<Boolean> changeLangEvent = PublishSubject.create();
    public static boolean isTablet = false;
    public static boolean APP_NEED_RESTART = false;
    private static ConfigData configData = null;
    private static String androidId;
    private ConfigUtil() {
    }

    public static boolean shouldRestartApp() {
        return APP_NEED_RESTART;
    }

    public static void setAppNeedRestart(boolean needRestart) {
        ConfigUtil.APP_NEED_RESTART = needRestart;
    }

    public static String translate(String key, Context context) {
        return TranslatesUtil.translate(key, context);
    }

    public static ConfigData getConfigData() {
        // Until setConfigData runs, each call returns a fresh empty ConfigData, so changes made to
        // it are not kept.
        return configData == null ? new ConfigData() : configData;
    }

    public static void setConfigData(ConfigData configData, Context context) {
        // In dev mode with the RU/EN-only preference set, the incoming config's language list is
        // replaced with the static dev list before it is stored.
        if (MainConfigs.isDevMode() && PreferenceUtil.getBoolean(context, PreferenceUtil.COMMON_PREFERENCE_KEY, ConfigKeys.ENABLE_ONLY_RU_EN_LANG)) {
            configData.setLanguages(TranslatesUtil.getStaticLanguagesForDev());
        }
        ConfigUtil.configData = configData;

        // The tablet flag is refreshed with each config. The ready event fires last, so listeners
        // already see the new config.
        isTablet = SizingUtility.isTablet(context);
        TranslatesUtil.isConfigInit.onNext(true);
    }

    public static boolean showFavorite(Context context) {
        ConfigDTO configs = getConfigData().getConfigs();
        return configs != null && configs.showFavorite(context);
    }

    public static String getPrivacyLink() {
        ConfigDTO configDTO = getConfigData().getConfigs();
        return configDTO != null && StringUtil.isNotNullOrEmpty(configDTO.getPrivacyPolicyLink())
                ? configDTO.getPrivacyPolicyLink()
                : GlobalConst.PRIVACY_URL;
    }

    //slugs of categories that contain list of children instead of postcards
    public static List<String> getPagesWithCategoryChildren() {
        ConfigDTO configDTO = getConfigData().getConfigs();
        return configDTO != null
                ? configDTO.getPagesWithCategoryChildren()
                : Collections.singletonList(GlobalURI.WEDDING_URI);
    }

    public static String getUID(Context context) {
        // ANDROID_ID is read once and cached. A null context before the first read returns null,
        // and any later context is ignored.
        if (context != null && androidId == null) {
            String value = null;
            try {
                value = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
            // A lookup that throws or yields null caches EMPTY_UID, so the failure is reported
            // once and the read is not retried.
            androidId = value != null ? value : GlobalConst.EMPTY_UID;
        }
        return androidId;
    }

    public static boolean shouldHideUpdateDialog() {
        ConfigDTO configs = getConfigData().getConfigs();
        return configs != null && configs.hideUpdatePopup();
    }

    public static boolean shouldShowUpdateDialog() {
        ConfigDTO configs = getConfigData().getConfigs();
        return configs != null && configs.showUpdatePopup();
    }

    public static PublishSubject<Boolean> getChangeLangEvent() {
        return changeLangEvent;
    }
}
