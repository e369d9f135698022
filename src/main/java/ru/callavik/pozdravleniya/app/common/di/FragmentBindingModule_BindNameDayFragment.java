/*
 * Registers NameFragment with dagger-android by placing the builder of a NameModule subcomponent,
 * scoped with NameFragmentScope, in the class-keyed factory map.
 */
package ru.callavik.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.callavik.pozdravleniya.app.screens.names.NameFragment;
import ru.callavik.pozdravleniya.app.screens.names.di.NameFragmentScope;
import ru.callavik.pozdravleniya.app.screens.names.di.NameModule;

/**
 * Привязка фрагмента имён к подкомпоненту
 *
 */

@Module(subcomponents = FragmentBindingModule_BindNameDayFragment.NameFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindNameDayFragment {
    /**
     * The module holds only abstract bindings, so its constructor is private and never called.
     */
    private FragmentBindingModule_BindNameDayFragment() {
    }

    /**
     * The key is NameFragment.class, so this entry serves only injection of that exact fragment
     * class.
     */
    @Binds
    @IntoMap
    @ClassKey(NameFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NameFragmentSubcomponent.Builder builder);

    /**
     * A new subcomponent is built for every injection, so NameFragmentScope instances last only
     * for that fragment instance.
     */
    @NameFragmentScope
    @Subcomponent(modules = NameModule.class)
    public interface NameFragmentSubcomponent extends AndroidInjector<NameFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NameFragment> {
        }
    }
}
