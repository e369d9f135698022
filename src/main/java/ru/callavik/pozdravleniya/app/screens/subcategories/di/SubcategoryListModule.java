/*
 * Supplies the subcategory screen's objects from its fragment. The category list and the icon
 * string are read from the fragment's argument bundle. The list feeds the model, the model feeds
 * the presenter, and the adapter wraps the fragment together with its activity. Each binding is
 * scoped, so one component reuses a single instance of each.
 */
package ru.callavik.pozdravleniya.app.screens.subcategories.di;

import android.os.Bundle;

import dagger.Module;
import dagger.Provides;

import java.util.List;
import java.util.Objects;

import javax.inject.Named;

import ru.callavik.pozdravleniya.app.net.models.Category;
import ru.callavik.pozdravleniya.app.screens.subcategories.SubcategoriesAdapter;
import ru.callavik.pozdravleniya.app.screens.subcategories.SubcategoryListFragment;
import ru.callavik.pozdravleniya.app.screens.subcategories.mvp.SubcategoriesMenuModel;
import ru.callavik.pozdravleniya.app.screens.subcategories.mvp.SubcategoriesMenuPresenter;

@Module
public class SubcategoryListModule {

    private static final String SUBCATEGORY_MENU_KEY = "subcategory_menu_key";
    private static final String SUBCATEGORY_ADAPTER_ICON_KEY = "subcategory_adapter_icon_key";
    private static final String DEFAULT_VALUE = "";

    @Provides
    @SubcategoryListFragmentScope
    SubcategoriesAdapter providesCategoriesAdapter(
            SubcategoryListFragment callback) {
        return new SubcategoriesAdapter(callback, callback.getActivity());
    }

    @Provides
    @SubcategoryListFragmentScope
    SubcategoriesMenuPresenter providesSubcategoriesMenuPresenter(SubcategoriesMenuModel subcategoriesMenuModel) {
        return new SubcategoriesMenuPresenter(subcategoriesMenuModel);
    }

    @Provides
    @SubcategoryListFragmentScope
    SubcategoriesMenuModel providesSubcategoriesMenuModel(@Named(SUBCATEGORY_MENU_KEY) List<Category> subcategoriesMenu) {
        return new SubcategoriesMenuModel(subcategoriesMenu);
    }

    @Provides
    @SubcategoryListFragmentScope
    @Named(SUBCATEGORY_MENU_KEY)
    List<Category> providesSubcategoriesMenu(SubcategoryListFragment fragment) {
        Bundle arguments = fragment.getArguments();
        // Throws NullPointerException if the fragment has no argument bundle, whereas the icon
        // binding below falls back to a default instead.
        Objects.requireNonNull(arguments);
        // A missing key yields null here, which the calling factory then rejects with
        // NullPointerException.
        return arguments.getParcelableArrayList(SubcategoryListFragment.SUBCATEGORY_LIST_KEY);
    }

    @Provides
    @SubcategoryListFragmentScope
    @Named(SUBCATEGORY_ADAPTER_ICON_KEY)
    String providesSubcategoryIcon(SubcategoryListFragment fragment) {
        // Returns DEFAULT_VALUE both when there are no arguments and when the icon key is missing,
        // so the result is never null.
        return fragment.getArguments() != null ? fragment.getArguments().getString(SubcategoryListFragment.ADAPTER_ICON_KEY, DEFAULT_VALUE) : DEFAULT_VALUE;
    }

}
