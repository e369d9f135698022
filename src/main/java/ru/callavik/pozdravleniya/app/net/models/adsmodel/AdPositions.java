/*
 * Gson model for a placement's positions; only top is mapped, and a missing one yields a fresh
 * empty AdsDetails.
 */
package ru.callavik.pozdravleniya.app.net.models.adsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdPositions {

    @SerializedName("top")
    @Expose
    private AdsDetails top;

    public AdsDetails getTop() {
        return top == null ? new AdsDetails() : top;
    }
}
