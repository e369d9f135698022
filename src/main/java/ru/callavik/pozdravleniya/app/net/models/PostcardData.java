/*
 * Gson reads "type" into the DeepLinkType enum, and a value that matches no constant leaves type
 * null, so callers must handle a null type as well as a null postcard.
 */
package ru.callavik.pozdravleniya.app.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.callavik.pozdravleniya.app.util.DeepLinkType;

/**
 * Body of a postcard or deep-link lookup: what the link points at, and the postcard itself.
 */
public class PostcardData {

    @SerializedName("type")
    @Expose
    private DeepLinkType type;
    @SerializedName("postcard")
    @Expose
    private Postcard postcard;

    public DeepLinkType getType() {
        return type;
    }

    public Postcard getPostcard() {
        return postcard;
    }
}
