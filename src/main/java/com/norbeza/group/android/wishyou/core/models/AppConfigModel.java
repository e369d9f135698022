/*
 * Keeps two string maps, one for ad values and one for main configuration values, filled through
 * the setters or by Gson when MainConfigs parses stored JSON; getters return null for absent keys.
 */
package com.norbeza.group.android.wishyou.core.models;

import java.util.HashMap;
import java.util.Map;

public class AppConfigModel {
    private final Map<String, String> ads = new HashMap<>();
    private final Map<String, String> mainConfigs = new HashMap<>();

    public String getAdValue(String key){
        return ads.size() > 0 ? ads.get(key) :null;
    }

    public void setAdValue(String key, String value){
        // Null or empty values are ignored, so an existing entry for the key is kept rather than
        // overwritten.
        if(value != null && !value.equals(""))
            ads.put(key, value);
    }

    public String getMainConfig(String key){
        return mainConfigs.size() > 0 ? mainConfigs.get(key) :null;
    }

    public void setMainConfig(String key, String value){
        if(value != null && !value.equals(""))
           mainConfigs.put(key, value);
    }
}
