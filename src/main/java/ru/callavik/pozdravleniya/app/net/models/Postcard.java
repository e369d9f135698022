/*
 * Postcard model that Gson fills from JSON and that Android passes between components as a
 * Parcelable. Besides its own id, slug, title, image, thumbnail size, favorite flag and
 * categories, it carries the slugs and thumbnail sizes of the previous and next postcards.
 * writeToParcel and the Parcel constructor must handle the fields in the same order. equals and
 * hashCode compare the same subset of fields.
 */
package ru.callavik.pozdravleniya.app.net.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Postcard implements Parcelable {

    @SerializedName("prevPostcard")
    private String prevPostcard;
    @SerializedName("nextPostcard")
    private String nextPostcard;
    @SerializedName("prevThumbWidth")
    private int prevThumbWidth;
    @SerializedName("prevThumbHeight")
    private int prevThumbHeight;
    @SerializedName("nextThumbWidth")
    private int nextThumbWidth;
    @SerializedName("nextThumbHeight")
    private int nextThumbHeight;
    @SerializedName("id")
    @Expose
    private int id;
    /**
     * The JSON key fullSlug is stored in fullId.
     */
    @SerializedName("fullSlug")
    @Expose
    private String fullId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("thumbWidth")
    @Expose
    private int thumbWidth;
    @SerializedName("thumbHeight")
    @Expose
    private int thumbHeight;
    /**
     * Part of equals and hashCode, so setFavorite changes the hash; a Postcard held in a
     * hash-based collection has to be removed before toggling and added again afterwards.
     */
    @SerializedName("isFavorite")
    @Expose
    private boolean favorite;
    @SerializedName("categories")
    @Expose
    private List<Category> categories;

    /**
     * Only the slug is set here; ints default to 0, the flag to false and the other references to
     * null.
     */
    public Postcard(String fullId) {
        this.fullId = fullId;
    }

    public String getNextPostcard() {
        return nextPostcard;
    }

    public String getPrevPostcard() {
        return prevPostcard;
    }

    public int getNextThumbHeight() {
        return nextThumbHeight;
    }

    public int getNextThumbWidth() {
        return nextThumbWidth;
    }

    public int getPrevThumbWidth() {
        return prevThumbWidth;
    }

    public int getPrevThumbHeight() {
        return prevThumbHeight;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFullId() {
        return fullId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getThumbWidth() {
        return thumbWidth;
    }

    public int getThumbHeight() {
        return thumbHeight;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(fullId);
        dest.writeString(title);
        dest.writeString(image);
        // The flag is written as one byte, 1 or 0, and any non-zero byte reads back as true.
        dest.writeByte(favorite ? (byte) 1 : 0);
        // A null list is written as a -1 length marker, and createTypedArrayList reads it back as
        // null.
        dest.writeTypedList(categories);
        dest.writeString(nextPostcard);
        dest.writeString(prevPostcard);
        dest.writeInt(thumbWidth);
        dest.writeInt(thumbHeight);
        dest.writeInt(prevThumbWidth);
        dest.writeInt(prevThumbHeight);
        dest.writeInt(nextThumbWidth);
        dest.writeInt(nextThumbHeight);
    }

    /**
     * Reads in exactly the order writeToParcel writes. A new field must take the same position in
     * both methods, or every later value lands in the wrong field.
     */
    protected Postcard(Parcel in) {
        id = in.readInt();
        fullId = in.readString();
        title = in.readString();
        image = in.readString();
        favorite = in.readByte() != 0;
        // Category must itself be Parcelable and expose a CREATOR for this call to compile.
        categories = in.createTypedArrayList(Category.CREATOR);
        nextPostcard = in.readString();
        prevPostcard = in.readString();
        thumbWidth = in.readInt();
        thumbHeight = in.readInt();
        prevThumbWidth = in.readInt();
        prevThumbHeight = in.readInt();
        nextThumbWidth = in.readInt();
        nextThumbHeight = in.readInt();
    }

    /**
     * Required by Parcelable: Android looks up this static field by name to rebuild Postcard
     * objects and arrays from a Parcel.
     */
    public static final Creator<Postcard> CREATOR = new Creator<Postcard>() {
        @Override
        public Postcard createFromParcel(Parcel in) {
            return new Postcard(in);
        }

        @Override
        public Postcard[] newArray(int size) {
            return new Postcard[size];
        }
    };

    /**
     * Compares id, favorite, fullId, title, image and the next and previous slugs. Thumbnail sizes
     * and categories are ignored, so two postcards that differ only in those fields are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Postcard postcard = (Postcard) o;

        if (id != postcard.id) return false;
        if (favorite != postcard.favorite) return false;
        // Null-safe check: two nulls match, but a null and a value do not.
        if (fullId != null ? !fullId.equals(postcard.fullId) : postcard.fullId != null)
            return false;
        if (title != null ? !title.equals(postcard.title) : postcard.title != null) return false;
        if (image != null ? !image.equals(postcard.image) : postcard.image != null) return false;
        if (nextPostcard != null ? !nextPostcard.equals(postcard.nextPostcard) : postcard.nextPostcard != null)
            return false;
        return prevPostcard != null ? prevPostcard.equals(postcard.prevPostcard) : postcard.prevPostcard == null;
    }

    /**
     * Uses the same fields as equals, folded with the multiplier 31 starting from id. For example,
     * id 7 with every string null and favorite false gives 7·31^6, which wraps in int arithmetic
     * to 1917558471.
     */
    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + (fullId != null ? fullId.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (favorite ? 1 : 0);
        result = 31 * result + (nextPostcard != null ? nextPostcard.hashCode() : 0);
        result = 31 * result + (prevPostcard != null ? prevPostcard.hashCode() : 0);
        return result;
    }
}
