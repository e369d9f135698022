/*
 * Gson model for the ads section: network client ids plus placement options. Both getters return
 * null when the JSON omits them.
 */
package ru.callavik.pozdravleniya.app.net.models.adsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdsDTO {
    @SerializedName("clientId")
    @Expose
    private AdClientId clientId;
    @SerializedName("opts")
    @Expose
    private AdOpts opts;

    public AdClientId getClientId() {
        return clientId;
    }

    public AdOpts getOpts() {
        return opts;
    }

}
