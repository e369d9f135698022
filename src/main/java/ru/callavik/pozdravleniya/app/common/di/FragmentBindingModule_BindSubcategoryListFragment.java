/*
 * Hooks SubcategoryListFragment into dagger-android: a subcomponent built from
 * SubcategoryListModule and scoped with SubcategoryListFragmentScope is reached through the
 * injector factory map entry keyed by the fragment class.
 */
package ru.callavik.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.callavik.pozdravleniya.app.screens.subcategories.SubcategoryListFragment;
import ru.callavik.pozdravleniya.app.screens.subcategories.di.SubcategoryListFragmentScope;
import ru.callavik.pozdravleniya.app.screens.subcategories.di.SubcategoryListModule;

/**
 * Привязка фрагмента SubcategoryListFragment к подкомпоненту
 */

@Module(subcomponents = FragmentBindingModule_BindSubcategoryListFragment.SubcategoryListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindSubcategoryListFragment {

    /**
     * The module is never instantiated; the private constructor makes that explicit.
     */
    private FragmentBindingModule_BindSubcategoryListFragment() {}

    /**
     * Duplicate class keys across the fragment binding modules would fail the build, so each
     * fragment class appears under one key only.
     */
    @Binds
    @IntoMap
    @ClassKey(SubcategoryListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubcategoryListFragmentSubcomponent.Builder builder);

    /**
     * Every injection creates a fresh subcomponent, so objects scoped here are not carried over to
     * a new SubcategoryListFragment instance.
     */
    @SubcategoryListFragmentScope
    @Subcomponent(modules = SubcategoryListModule.class)
    public interface SubcategoryListFragmentSubcomponent extends AndroidInjector<SubcategoryListFragment> {
        /**
         * The inherited seedInstance binds the fragment being injected into the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SubcategoryListFragment> {
        }
    }

}
