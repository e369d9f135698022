/*
 * Holds a holiday's title, full slug and image, mapped from JSON keys of the same names. The
 * constructor sets only the title and full slug, so image stays null until parsing or setImage
 * fills it.
 */
package ru.callavik.pozdravleniya.app.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class DateHoliday {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("fullSlug")
    @Expose
    private String fullSlug;

    @SerializedName("image")
    @Expose
    private String image;

    public DateHoliday(String title, String fullSlug) {
        this.title = title;
        this.fullSlug = fullSlug;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFullSlug() {
        return fullSlug;
    }

    public void setFullSlug(String fullSlug) {
        this.fullSlug = fullSlug;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
