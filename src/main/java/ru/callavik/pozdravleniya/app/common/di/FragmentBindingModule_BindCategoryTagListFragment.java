/*
 * Gives CategoryTagListFragment its dependencies through a subcomponent made from
 * CategoryTagListModule. The subcomponent's builder serves as the injector factory stored under
 * that fragment's class.
 */
package ru.callavik.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.callavik.pozdravleniya.app.screens.categorytaglist.CategoryTagListFragment;
import ru.callavik.pozdravleniya.app.screens.categorytaglist.di.CategoryTagListFragmentScope;
import ru.callavik.pozdravleniya.app.screens.categorytaglist.di.CategoryTagListModule;

/**
 * Привязка фрагмента списка тегов категории к подкомпоненту
 */

@Module(subcomponents = FragmentBindingModule_BindCategoryTagListFragment.CategoryTagListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindCategoryTagListFragment {
    /**
     * The constructor is private so that nothing can create or subclass this annotation-only
     * module.
     */
    private FragmentBindingModule_BindCategoryTagListFragment() {
    }

    /**
     * Adds one entry to the multibound map. A second binding with the same class key elsewhere
     * would be a duplicate-key error in Dagger.
     */
    @Binds
    @IntoMap
    @ClassKey(CategoryTagListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CategoryTagListFragmentSubcomponent.Builder builder);

    /**
     * Objects scoped with CategoryTagListFragmentScope live as long as one subcomponent, which
     * means one injection of the fragment.
     */
    @CategoryTagListFragmentScope
    @Subcomponent(modules = CategoryTagListModule.class)
    public interface CategoryTagListFragmentSubcomponent extends AndroidInjector<CategoryTagListFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CategoryTagListFragment> {
        }
    }
}
