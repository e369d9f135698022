/*
 * Gson model for the per-network ad client ids in the config's clientId object; only the Google id
 * has a getter.
 */
package ru.callavik.pozdravleniya.app.net.models.adsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdClientId {

    @SerializedName("google")
    @Expose
    private String googleClientId;
    @SerializedName("yandex")
    @Expose
    private String yandexClientId;

    public String getGoogleClientId() {
        return googleClientId;
    }

}
