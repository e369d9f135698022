/*
 * Navigation callback for opening one category or the full category list.
 */
package ru.callavik.pozdravleniya.app.screens.home;

import ru.callavik.pozdravleniya.app.net.models.Category;

public interface CategoryCallback {

    void goToCategory(Category category);

    void goToCategories();
}
