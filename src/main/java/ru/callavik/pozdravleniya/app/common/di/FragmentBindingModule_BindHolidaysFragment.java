/*
 * Supplies HolidaysFragment with its dependencies: the builder of a HolidaysModule subcomponent is
 * mapped under HolidaysFragment.class, so dagger-android builds that subcomponent whenever the
 * fragment is injected.
 */
package ru.callavik.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.callavik.pozdravleniya.app.screens.holidays.HolidaysFragment;
import ru.callavik.pozdravleniya.app.screens.holidays.di.HolidayFragmentScope;
import ru.callavik.pozdravleniya.app.screens.holidays.di.HolidaysModule;

/**
 * Привязка фрагмента праздников к подкомпоненту
 */

@Module(subcomponents = FragmentBindingModule_BindHolidaysFragment.HolidaysFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindHolidaysFragment {
    /**
     * This abstract module is never instantiated; the private constructor prevents both
     * instantiation and subclassing.
     */
    private FragmentBindingModule_BindHolidaysFragment() {
    }

    /**
     * Without this map entry, injecting HolidaysFragment would fail at runtime because no factory
     * is found for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(HolidaysFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HolidaysFragmentSubcomponent.Builder builder);

    /**
     * The scope is HolidayFragmentScope, so bindings in HolidaysModule must use that annotation to
     * be scoped.
     */
    @HolidayFragmentScope
    @Subcomponent(modules = HolidaysModule.class)
    public interface HolidaysFragmentSubcomponent extends AndroidInjector<HolidaysFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HolidaysFragment> {
        }
    }
}
