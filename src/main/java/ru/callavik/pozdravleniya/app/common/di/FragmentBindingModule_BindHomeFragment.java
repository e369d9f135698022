/*
 * Maps HomeFragment.class to the builder of a HomeModule subcomponent, so that dagger-android can
 * create and inject that subcomponent for each HomeFragment.
 */
package ru.callavik.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.callavik.pozdravleniya.app.screens.home.HomeFragment;
import ru.callavik.pozdravleniya.app.screens.home.di.HomeFragmentScope;
import ru.callavik.pozdravleniya.app.screens.home.di.HomeModule;

/**
 * Привязка домашнего фрагмента к подкомпоненту
 */

@Module(subcomponents = FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindHomeFragment {
    /**
     * Dagger only reads this module's annotations, so the constructor is private.
     */
    private FragmentBindingModule_BindHomeFragment() {
    }

    /**
     * The parent component collects this entry together with the entries from the other fragment
     * binding modules into one map of injector factories.
     */
    @Binds
    @IntoMap
    @ClassKey(HomeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Builder builder);

    @HomeFragmentScope
    @Subcomponent(modules = HomeModule.class)
    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {

        /**
         * The builder inherits seedInstance, so the HomeFragment instance is injectable within the
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomeFragment> {
        }
    }
}
