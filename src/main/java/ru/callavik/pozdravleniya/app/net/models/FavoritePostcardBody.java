/*
 * Request body that Gson turns into a JSON object with the keys postcardId, userId and appType;
 * the constructor sets every field and no getters exist.
 */
package ru.callavik.pozdravleniya.app.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavoritePostcardBody {

    @SerializedName("postcardId")
    @Expose
    private int postcardId;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("appType")
    @Expose
    private String appType;

    public FavoritePostcardBody(int postcardId, String userId, String appType) {
        this.postcardId = postcardId;
        this.userId = userId;
        this.appType = appType;
    }
}
