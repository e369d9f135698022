/*
 * Gson model of a name entry with a short title and a slug, read from the same two JSON keys as
 * Anniversary.
 */
package ru.callavik.pozdravleniya.app.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Name {

    @SerializedName("shortTitle")
    @Expose
    private String shortTitle;
    @SerializedName("fullSlug")
    @Expose
    private String fullSlug;

    public String getShortTitle() {
        return shortTitle;
    }

    public String getFullSlug() {
        return fullSlug;
    }
}
