/*
 * Holds the production postcard API base URL, which both branches of MainConfigs.defaultConfig
 * pass to EnvConfigModel.
 */
package com.norbeza.group.android.wishyou.core.constants;

public class ApiConfigs {
    public static final String PROD_POSTCARD_API = "https://api.postcards.example/v0/";

    private ApiConfigs() {}
}
