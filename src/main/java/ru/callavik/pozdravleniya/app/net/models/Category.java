/*
 * Models a postcard category that Gson maps from JSON keys and that Android passes between
 * components as a Parcelable. Categories nest: "children" parses into subCategories of the same
 * type and "tags" into CategoryTag items, and both are flattened into and restored from the parcel
 * recursively. The public constructors build partial categories from a title, slug and link and
 * leave every other field null or 0. equals and hashCode cover every field, nested lists included,
 * so two categories match only when their whole subtrees match.
 */
package ru.callavik.pozdravleniya.app.net.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class Category implements Parcelable {

    /**
     * Android calls CREATOR to rebuild categories from a parcel. The Parcel constructor also
     * passes it to createTypedArrayList for nested subCategories.
     */
    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
    /**
     * hashCode folds each field in as result = 31 * result + fieldHash.
     */
    private static final int HASH_MULTIPLIER = 31;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("metaTitle")
    @Expose
    private String metaTitle;
    @SerializedName("shortTitle")
    @Expose
    private String shortTitle;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("fullSlug")
    @Expose
    private String fullSlug;
    @SerializedName("seoTitle")
    @Expose
    private String seoTitle;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("link")
    @Expose
    private String link;
    /**
     * The JSON key is "children". The field is null when that key is absent, and getSubCategories
     * returns it as it is.
     */
    @SerializedName("children")
    @Expose
    private List<Category> subCategories;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("tags")
    @Expose
    private List<CategoryTag> tags;

    /**
     * Leaves id at 0 and fullSlug null.
     */
    public Category(String title, String link) {
        this.link = link;
        this.title = title;
    }

    public Category(String title, String fullSlug, String link) {
        this.title = title;
        this.fullSlug = fullSlug;
        this.link = link;
    }

    /**
     * This is the only public constructor that sets id.
     */
    public Category(int id, String title, String fullSlug, String link) {
        this.id = id;
        this.title = title;
        this.fullSlug = fullSlug;
        this.link = link;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or moving
     * a field on one side only shifts every later value. A list written as null by writeTypedList
     * comes back as null from createTypedArrayList.
     */
    protected Category(Parcel in) {
        id = in.readInt();
        title = in.readString();
        metaTitle = in.readString();
        shortTitle = in.readString();
        slug = in.readString();
        fullSlug = in.readString();
        seoTitle = in.readString();
        description = in.readString();
        icon = in.readString();
        link = in.readString();
        subCategories = in.createTypedArrayList(Category.CREATOR);
        image = in.readString();
        tags = in.createTypedArrayList(CategoryTag.CREATOR);
    }

    public List<CategoryTag> getTags() {
        return tags;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public String getFullSlug() {
        return fullSlug;
    }

    public void setFullSlug(String fullSlug) {
        this.fullSlug = fullSlug;
    }

    public List<Category> getSubCategories() {
        return subCategories;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Falls back to "calendar-daily" when icon is null. equals, hashCode and writeToParcel use the
     * raw field, so the fallback is never stored or compared.
     */
    public String getIcon() {
        return icon == null ? "calendar-daily" : icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(metaTitle);
        dest.writeString(shortTitle);
        dest.writeString(slug);
        dest.writeString(fullSlug);
        dest.writeString(seoTitle);
        dest.writeString(description);
        dest.writeString(icon);
        dest.writeString(link);
        // writeTypedList calls writeToParcel on each child Category, so the whole subtree is
        // written.
        dest.writeTypedList(subCategories);
        dest.writeString(image);
        dest.writeTypedList(tags);
    }


    /**
     * The getClass check means an instance of a subclass never equals a plain Category. Each
     * nullable field is compared null-safely, and the list comparisons call Category.equals on
     * every child.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Category category = (Category) o;

        if (id != category.id) return false;
        if (title != null ? !title.equals(category.title) : category.title != null) return false;
        if (metaTitle != null ? !metaTitle.equals(category.metaTitle) : category.metaTitle != null)
            return false;
        if (shortTitle != null ? !shortTitle.equals(category.shortTitle) : category.shortTitle != null)
            return false;
        if (slug != null ? !slug.equals(category.slug) : category.slug != null) return false;
        if (fullSlug != null ? !fullSlug.equals(category.fullSlug) : category.fullSlug != null)
            return false;
        if (seoTitle != null ? !seoTitle.equals(category.seoTitle) : category.seoTitle != null)
            return false;
        if (description != null ? !description.equals(category.description) : category.description != null)
            return false;
        if (icon != null ? !icon.equals(category.icon) : category.icon != null) return false;
        if (link != null ? !link.equals(category.link) : category.link != null) return false;
        if (subCategories != null ? !subCategories.equals(category.subCategories) : category.subCategories != null)
            return false;
        if (image != null ? !image.equals(category.image) : category.image != null) return false;
        return tags != null ? tags.equals(category.tags) : category.tags == null;

    }

    /**
     * Uses the same fields as equals, so equal categories hash alike. For example, with only id =
     * 1 and title "A" set, result starts at 1, becomes 31 * 1 + 65 = 96, and is then multiplied by
     * 31 for each later null field, with int overflow wrapping.
     */
    @Override
    public int hashCode() {
        int result = id;
        result = HASH_MULTIPLIER * result + (title != null ? title.hashCode() : 0);
        result = HASH_MULTIPLIER * result + (metaTitle != null ? metaTitle.hashCode() : 0);
        result = HASH_MULTIPLIER * result + (shortTitle != null ? shortTitle.hashCode() : 0);
        result = HASH_MULTIPLIER * result + (slug != null ? slug.hashCode() : 0);
        result = HASH_MULTIPLIER * result + (fullSlug != null ? fullSlug.hashCode() : 0);
        result = HASH_MULTIPLIER * result + (seoTitle != null ? seoTitle.hashCode() : 0);
        result = HASH_MULTIPLIER * result + (description != null ? description.hashCode() : 0);
        result = HASH_MULTIPLIER * result + (icon != null ? icon.hashCode() : 0);
        result = HASH_MULTIPLIER * result + (link != null ? link.hashCode() : 0);
        result = HASH_MULTIPLIER * result + (subCategories != null ? subCategories.hashCode() : 0);
        result = HASH_MULTIPLIER * result + (image != null ? image.hashCode() : 0);
        result = HASH_MULTIPLIER * result + (tags != null ? tags.hashCode() : 0);
        return result;
    }
}
