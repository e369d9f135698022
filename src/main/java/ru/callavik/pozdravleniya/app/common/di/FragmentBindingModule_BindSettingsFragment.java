/*
 * Registers SettingsFragment for dagger-android injection: the builder of a SettingsModule
 * subcomponent, scoped with SettingsFragmentScope, is bound into the injector factory map under
 * that fragment's class.
 */
package ru.callavik.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.callavik.pozdravleniya.app.screens.settings.SettingsFragment;
import ru.callavik.pozdravleniya.app.screens.settings.di.SettingsFragmentScope;
import ru.callavik.pozdravleniya.app.screens.settings.di.SettingsModule;

/**
 * Связывание (фрагмента) для настроек
 */

@Module(subcomponents = FragmentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindSettingsFragment {
    /**
     * The constructor is private because this abstract module exists only for its annotations.
     */
    private FragmentBindingModule_BindSettingsFragment() {
    }

    /**
     * When SettingsFragment is injected, the dispatching injector fetches this factory by class
     * and builds a new subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(SettingsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Builder builder);

    /**
     * Scoped bindings in SettingsModule need SettingsFragmentScope to be accepted by this
     * subcomponent.
     */
    @SettingsFragmentScope
    @Subcomponent(modules = SettingsModule.class)
    public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingsFragment> {
        }
    }
}
