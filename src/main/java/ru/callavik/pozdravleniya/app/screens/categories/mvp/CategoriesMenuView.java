/*
 * Categories-menu view that also lets the presenter show the pop-up on success and hide it on
 * failure.
 */
package ru.callavik.pozdravleniya.app.screens.categories.mvp;

import ru.callavik.pozdravleniya.app.screens.categories.BaseCategoriesMenuView;

public interface CategoriesMenuView extends BaseCategoriesMenuView {

    void showPopUp();

    void hidePopUp();

}
