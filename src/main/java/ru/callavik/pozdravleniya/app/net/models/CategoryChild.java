/*
 * Gson model of one child category: title, short title and slug under the JSON keys shown. A key
 * missing from the response leaves its field null, since Gson keeps absent fields at their
 * defaults.
 */
package ru.callavik.pozdravleniya.app.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryChild {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("shortTitle")
    @Expose
    private String shortTitle;
    @SerializedName("fullSlug")
    @Expose
    private String fullSlug;

    public String getTitle() {
        return title;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public String getFullSlug() {
        return fullSlug;
    }
}
