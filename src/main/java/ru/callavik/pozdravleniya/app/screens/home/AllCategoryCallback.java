/*
 * Callback through which a screen asks its host to open the category list.
 */
package ru.callavik.pozdravleniya.app.screens.home;

public interface AllCategoryCallback {
    void goToCategoryList();
}
