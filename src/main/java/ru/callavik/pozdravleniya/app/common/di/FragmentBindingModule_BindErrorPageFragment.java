/*
 * Registers ErrorPageFragment for injection. Its factory entry in the class-keyed map builds a
 * subcomponent whose bindings come from ErrorPageModule and whose scope is ErrorPageFragmentScope.
 */
package ru.callavik.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.callavik.pozdravleniya.app.screens.error.ErrorPageFragment;
import ru.callavik.pozdravleniya.app.screens.error.di.ErrorPageFragmentScope;
import ru.callavik.pozdravleniya.app.screens.error.di.ErrorPageModule;

/**
 * Привязка фрагмента страницы ошибки к подкомпоненту
 */

@Module(subcomponents = FragmentBindingModule_BindErrorPageFragment.ErrorPageFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindErrorPageFragment {
    /**
     * The constructor is private because Dagger only reads the annotations of this abstract module
     * and never instantiates it.
     */
    private FragmentBindingModule_BindErrorPageFragment() {
    }

    /**
     * The builder is bound as the generic factory type that the dispatching injector retrieves by
     * fragment class.
     */
    @Binds
    @IntoMap
    @ClassKey(ErrorPageFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ErrorPageFragmentSubcomponent.Builder builder);

    /**
     * Each injection creates a new subcomponent, so instances scoped here are not shared between
     * fragment instances.
     */
    @ErrorPageFragmentScope
    @Subcomponent(modules = ErrorPageModule.class)
    public interface ErrorPageFragmentSubcomponent extends AndroidInjector<ErrorPageFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ErrorPageFragment> {
        }
    }
}
