/*
 * Category tag with a title and a slug that Gson fills from JSON and that can be passed through a
 * Parcel. equals and hashCode compare both fields and treat two nulls as equal, so tags work as
 * set members and map keys.
 */
package ru.callavik.pozdravleniya.app.net.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryTag implements Parcelable {

    /**
     * Rebuilds tags from a Parcel through the protected constructor.
     */
    public static final Creator<CategoryTag> CREATOR = new Creator<CategoryTag>() {
        @Override
        public CategoryTag createFromParcel(Parcel in) {
            return new CategoryTag(in);
        }

        @Override
        public CategoryTag[] newArray(int size) {
            return new CategoryTag[size];
        }
    };
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("fullSlug")
    @Expose
    private String fullSlug;

    /**
     * Reads title then fullSlug, the order in which writeToParcel writes them; changing one side
     * alone swaps the two values.
     */
    protected CategoryTag(Parcel in) {
        title = in.readString();
        fullSlug = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getFullSlug() {
        return fullSlug;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(fullSlug);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass, not instanceof, so an instance of a subclass never equals a plain CategoryTag.
        if (o == null || getClass() != o.getClass()) return false;

        CategoryTag tag = (CategoryTag) o;

        if (title != null ? !title.equals(tag.title) : tag.title != null) return false;
        return fullSlug != null ? fullSlug.equals(tag.fullSlug) : tag.fullSlug == null;
    }

    @Override
    public int hashCode() {
        // Example: title "a" with a null fullSlug gives 31 * 97 + 0 = 3007.
        int result = title != null ? title.hashCode() : 0;
        return 31 * result + (fullSlug != null ? fullSlug.hashCode() : 0);
    }
}
