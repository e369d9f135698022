/*
 * Plain holder for one holiday entry with a title, a slug, an image and a day and month, and it
 * carries no Gson annotations. The title, day and month are fixed at construction, while the slug
 * and image can be replaced through setters.
 */
package ru.callavik.pozdravleniya.app.net.models;

public class HolidayItem {
    /**
     * Final, so the title cannot change after construction; day and month have no setters either.
     */
    private final String itemTitle;
    private String fullSlug;
    private String image;
    private int day;
    private int month;

    public HolidayItem(String itemTitle, String fullSlug, String image, int day, int month) {
        this.itemTitle = itemTitle;
        this.fullSlug = fullSlug;
        this.image = image;
        this.day = day;
        this.month = month;
    }

    public String getItemTitle() {
        return itemTitle;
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

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }
}
