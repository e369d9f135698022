/*
 * Link kinds that Gson reads from the category and postcard values in the postcard-info reply.
 */
package ru.callavik.pozdravleniya.app.util;

import com.google.gson.annotations.SerializedName;

public enum DeepLinkType {
    @SerializedName("category") CATEGORY,
    @SerializedName("postcard") POSTCARD;

}
