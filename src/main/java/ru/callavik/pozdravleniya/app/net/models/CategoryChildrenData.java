/*
 * Wraps the "children" array of a category response; getChildren returns null, not an empty list,
 * when the key is absent.
 */
package ru.callavik.pozdravleniya.app.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryChildrenData {

    @SerializedName("children")
    @Expose
    private List<CategoryChild> children;

    public List<CategoryChild> getChildren() {
        return children;
    }
}
