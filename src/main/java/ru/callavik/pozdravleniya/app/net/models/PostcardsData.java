/*
 * Gson model of one page from a postcard listing: the category, the postcards on that page, and
 * totals for pages and postcards across the whole result. Setters let a caller replace the list
 * and both totals after parsing.
 */
package ru.callavik.pozdravleniya.app.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostcardsData {

    @SerializedName("category")
    @Expose
    private Category category;
    @SerializedName("postcards")
    @Expose
    private List<Postcard> postcards;
    /**
     * Stays 0 when the key is absent from the JSON, and a caller cannot tell that apart from a
     * real zero.
     */
    @SerializedName("totalPages")
    @Expose
    private int totalPages;
    @SerializedName("totalPostcards")
    @Expose
    private int totalPostcards;

    public Category getCategory() {
        return category;
    }

    public List<Postcard> getPostcards() {
        return postcards;
    }

    /**
     * Replaces the list reference and does not merge it with the current one.
     */
    public void setPostcards(List<Postcard> postcards) {
        this.postcards = postcards;
    }

    public int getTotalPostcards() {
        return totalPostcards;
    }

    public void setTotalPostcards(int totalPostcards) {
        this.totalPostcards = totalPostcards;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

}
