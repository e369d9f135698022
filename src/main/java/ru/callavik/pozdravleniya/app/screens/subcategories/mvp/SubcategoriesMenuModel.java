/*
 * Holds a fixed subcategory list and, on freshLoad, hands it straight to the callback,
 * synchronously and without ever reporting a failure.
 */
package ru.callavik.pozdravleniya.app.screens.subcategories.mvp;

import java.util.List;

import ru.callavik.pozdravleniya.app.net.models.Category;
import ru.callavik.pozdravleniya.app.util.LoadInterface;

public class SubcategoriesMenuModel {

    private List<Category> subcategories;

    public SubcategoriesMenuModel(List<Category> subcategories) {
        this.subcategories = subcategories;
    }

    public void freshLoad(LoadInterface<List<Category>> callback) {
        // onSuccess runs on the caller's thread before freshLoad returns.
        callback.onSuccess(subcategories);
    }
}
