/*
 * Forced-popup settings from JSON: an int show flag, an image and a link. It has a no-argument
 * constructor and a Parcel round trip. show() turns the int into a boolean, and setShow lets
 * callers change the flag after parsing.
 */
package ru.callavik.pozdravleniya.app.net.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The forced popup from the config: show is 1 to show it, image is loaded into the dialog and link
 * is opened by its button (an empty link hides the button).
 */
public class ForcedPopUpData implements Parcelable {

    public static final Creator<ForcedPopUpData> CREATOR = new Creator<ForcedPopUpData>() {
        @Override
        public ForcedPopUpData createFromParcel(Parcel in) {
            return new ForcedPopUpData(in);
        }

        @Override
        public ForcedPopUpData[] newArray(int size) {
            return new ForcedPopUpData[size];
        }
    };
    @SerializedName("show")
    @Expose
    private int show;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("link")
    @Expose
    private String link;

    /**
     * Leaves show at 0, so show() is false until setShow or parsing sets it.
     */
    public ForcedPopUpData() {
    }

    /**
     * Reads show, image, link, the same order writeToParcel writes them; the first read is an int,
     * so reordering either side corrupts every field.
     */
    protected ForcedPopUpData(Parcel in) {
        show = in.readInt();
        image = in.readString();
        link = in.readString();
    }

    /**
     * A Boolean, because RemoteConfigServiceImpl stores it as the local value of "forced_popup",
     * which allowAction reads back with a Boolean cast.
     */
    public boolean show() {
        // Only exactly 1 counts: 0, 2 or -1 all give false.
        return show == 1;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(show);
        dest.writeString(image);
        dest.writeString(link);
    }
}
