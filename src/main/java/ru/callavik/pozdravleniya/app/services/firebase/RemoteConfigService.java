/*
 * Contract for reading feature flags, numbers and strings from remote config with local fallbacks,
 * and for reporting user properties.
 */
package ru.callavik.pozdravleniya.app.services.firebase;

import ru.callavik.pozdravleniya.app.screens.main.MainActivity;

public interface RemoteConfigService {

    void initConfigData(MainActivity activity);

    boolean allowAction(String key);

    Integer getIntValue(String key);

    String getStringValue(String key);

    void sendUserProperties();

    void setFrcLocalConfig();
}
