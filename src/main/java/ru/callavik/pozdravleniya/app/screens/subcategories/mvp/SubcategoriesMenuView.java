/*
 * Adds calls for showing the back button and hiding the pop-up to the base categories menu view
 * contract.
 */
package ru.callavik.pozdravleniya.app.screens.subcategories.mvp;

import ru.callavik.pozdravleniya.app.screens.categories.BaseCategoriesMenuView;

public interface SubcategoriesMenuView extends BaseCategoriesMenuView {
    void showButtonBack();

    void hidePopUp();
}
