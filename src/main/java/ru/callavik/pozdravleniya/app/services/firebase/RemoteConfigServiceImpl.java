/*
 * Implements remote config with local fallbacks. When the local config enables remote config,
 * initConfigData sets the minimum fetch interval from that config, fetches and activates the
 * remote values, stores them in RemoteConfigUtil and then starts the app through the activity.
 * Lookups combine three sources: dev-mode overrides, the stored remote values, and a local map
 * that only setFrcLocalConfig fills. A remote value wins when one applies.
 */
package ru.callavik.pozdravleniya.app.services.firebase;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;
import java.util.Map;

import ru.callavik.pozdravleniya.app.MainConfigs;
import ru.callavik.pozdravleniya.app.net.AnalyticsTags;
import ru.callavik.pozdravleniya.app.net.models.ConfigDTO;
import ru.callavik.pozdravleniya.app.screens.main.MainActivity;
import ru.callavik.pozdravleniya.app.services.firebase.helpers.UserPropertyHelper;
import ru.callavik.pozdravleniya.app.services.firebase.utils.ConfigKeys;
import ru.callavik.pozdravleniya.app.services.firebase.utils.RemoteConfigUtil;
import ru.callavik.pozdravleniya.app.util.ConfigUtil;
import ru.callavik.pozdravleniya.app.util.StringUtil;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;

public class RemoteConfigServiceImpl implements RemoteConfigService {

    /**
     * Set only by initConfig, so it stays null when remote config is disabled; only fetchData
     * reads it.
     */
    private FirebaseRemoteConfig mFrc;
    private final UserPropertyHelper helper;
    /**
     * Local fallback values keyed by ConfigKeys; empty until setFrcLocalConfig runs, so earlier
     * lookups fall through to false or null.
     */
    private final Map<String, Object> localConfig = new HashMap<>();

    public RemoteConfigServiceImpl(UserPropertyHelper helper) {
        this.helper = helper;
    }

    @Override
    public void initConfigData(MainActivity activity) {
        // When remote config is disabled, neither the fetch nor activity.initApp runs from here.
        if (ConfigUtil.getConfigData().getConfigs().isFrcEnabled()) {
            initConfig();

            fetchData(activity);
        }
    }

    private void initConfig() {
        mFrc = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(
                        ConfigUtil.getConfigData().getConfigs().getFrcCacheExpire()
                )
                .build();

        // The settings call is asynchronous and is not awaited before fetchData starts.
        mFrc.setConfigSettingsAsync(configSettings);
    }

    private void fetchData(MainActivity activity) {
        mFrc.fetchAndActivate()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        // On success, the whole activated map replaces the values RemoteConfigUtil
                        // held before.
                        RemoteConfigUtil.setRemoteConfig(mFrc.getAll());
                    } else if (task.isCanceled()) {
                        YandexMetrica.reportEvent(AnalyticsTags.FRC_REQ_CANCELED);
                    }
                    // The complete listener fires for every outcome, so the app starts even
                    // without remote values, and only here.
                    activity.initApp();
                })
                .addOnFailureListener(e -> {
                    // Failures are reported here, while cancellations are reported in the complete
                    // listener above.
                    YandexMetrica.reportEvent(AnalyticsTags.FRC_REQ_FAILED);
                });
    }

    private Map<String, Object> getFrcLocalConfig() {
        return localConfig;
    }

    @Override
    public boolean allowAction(String key) {
        if (MainConfigs.isDevMode()) {
            String boolAppConfigVal = MainConfigs.getDevStrAppConfigVal(key);

            if (StringUtil.isNotNullOrEmpty(boolAppConfigVal)) {
                return Boolean.parseBoolean(boolAppConfigVal);
            }
        }

        // Read before the remote check but used only when no remote value applies; a missing key
        // gives null and so false below.
        Boolean localConfigVal = (Boolean) getFrcLocalConfig().get(key);
        
        FirebaseRemoteConfigValue remoteConfigVal = RemoteConfigUtil.getRemoteConfigVal(key);
        if (getLocalConfig().isFrcEnabled() && remoteConfigVal != null) {
            return remoteConfigVal.asBoolean();
        }

        return (localConfigVal != null) && localConfigVal;
    }

    private ConfigDTO getLocalConfig() {
        return ConfigUtil.getConfigData().getConfigs();
    }

    @Override
    public Integer getIntValue(String key) {
        Integer localConfig = (Integer) getFrcLocalConfig().get(key);
        Integer remoteConfig = RemoteConfigUtil.getRemoteConfigIntVal(key);

        return remoteConfig != null ? remoteConfig : localConfig;
    }

    @Override
    public String getStringValue(String key) {
        // Same order as getIntValue: the remote or dev-override string first, the local map
        // otherwise, and null when both are missing.
        String localConfig = (String) getFrcLocalConfig().get(key);
        String remoteConfig = RemoteConfigUtil.getRemoteConfigStrVal(key);

        return remoteConfig != null ? remoteConfig : localConfig;
    }

    @Override
    public void setFrcLocalConfig() {
        // Only FORCED_POPUP gets a local fallback, taken from the local config's forced pop-up
        // setting; call this before allowAction(FORCED_POPUP) for the fallback to apply.
        this.localConfig.put(ConfigKeys.FORCED_POPUP, getLocalConfig().getForcedPopUp().show());
    }

    @Override
    public void sendUserProperties() {
        helper.sendControlGroup();
        helper.sendUserProperty(RemoteConfigUtil.USER_SEGMENT_KEY, RemoteConfigUtil.getRemoteConfigStrVal(RemoteConfigUtil.USER_SEGMENT_KEY));
        helper.sendUserProperty(RemoteConfigUtil.USER_LANGUAGE_KEY, TranslatesUtil.getAppLang());
    }
}
