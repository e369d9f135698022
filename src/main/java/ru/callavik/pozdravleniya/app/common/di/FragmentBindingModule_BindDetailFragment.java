/*
 * Wires DetailFragment into dagger-android: a DetailModule subcomponent, scoped with
 * DetailFragmentScope, is reachable through the injector factory map entry keyed by
 * DetailFragment.class.
 */
package ru.callavik.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.callavik.pozdravleniya.app.screens.detail.DetailFragment;
import ru.callavik.pozdravleniya.app.screens.detail.di.DetailFragmentScope;
import ru.callavik.pozdravleniya.app.screens.detail.di.DetailModule;

/**
 * Привязка фрагмента подробностей к подкомпоненту
 */

@Module(subcomponents = FragmentBindingModule_BindDetailFragment.DetailFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindDetailFragment {
    /**
     * The module is never instantiated, so its constructor is private.
     */
    private FragmentBindingModule_BindDetailFragment() {
    }

    /**
     * A lookup uses the fragment's exact runtime class, so a subclass of DetailFragment would not
     * find this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(DetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DetailFragmentSubcomponent.Builder builder);

    @DetailFragmentScope
    @Subcomponent(modules = DetailModule.class)
    public interface DetailFragmentSubcomponent extends AndroidInjector<DetailFragment> {
        /**
         * The builder seeds the subcomponent with the DetailFragment being injected before the
         * subcomponent is built.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DetailFragment> {
        }
    }
}
