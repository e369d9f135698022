/*
 * Holds one environment's settings: an API base URL and four switches, read through getters and
 * never changed after construction. EnvironmentType names three kinds of environment.
 */
package com.norbeza.group.android.wishyou.core.models;

/**
 * Environment settings: the API base URL and the debug switches. Gson reads it from the stored dev
 * config under the field names below.
 */
public class EnvConfigModel {
    private String postcardAPI;
    private boolean ookLogsEnabled;
    private boolean failedAdsEnabled;
    private boolean remoteConfigEnabled;
    private boolean remoteConfigDebugEnabled;

    /**
     * Flag order: logs, failed ads, remote config, two flags that nothing reads (so they are not
     * kept), then remote config debug. The dev defaults in MainConfigs (second and last arguments
     * true) thus turn on the logs and the "_debug" remote config keys.
     */
    public EnvConfigModel(String postcardAPI, boolean ookLogsEnabled, boolean failedAdsEnabled,
                          boolean remoteConfigEnabled, boolean unread1, boolean unread2,
                          boolean remoteConfigDebugEnabled) {
        // All six boolean parameters share one type, so a caller that swaps two positions shifts a
        // flag without any compile error; the fifth and sixth values are dropped here.
        this.postcardAPI = postcardAPI;
        this.ookLogsEnabled = ookLogsEnabled;
        this.failedAdsEnabled = failedAdsEnabled;
        this.remoteConfigEnabled = remoteConfigEnabled;
        this.remoteConfigDebugEnabled = remoteConfigDebugEnabled;
    }

    public String getPostcardAPI() {
        return postcardAPI;
    }

    public boolean isOokLogsEnabled() {
        return ookLogsEnabled;
    }

    public boolean isFailedAdsEnabled() {
        return failedAdsEnabled;
    }

    public boolean isRemoteConfigEnabled() {
        return remoteConfigEnabled;
    }

    public boolean isRemoteConfigDebugEnabled() {
        return remoteConfigDebugEnabled;
    }

    /**
     * Three-value enum; no field or method of this class refers to it.
     */
    public enum EnvironmentType {
        RELEASE, INTERNAL, DEBUG
    }
}
