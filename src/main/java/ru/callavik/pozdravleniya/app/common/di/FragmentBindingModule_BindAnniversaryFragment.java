/*
 * Sets up injection for AnniversaryFragment: the builder of a subcomponent that uses
 * AnniversaryModule is published in the dagger-android injector map under the fragment's class.
 */
package ru.callavik.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.callavik.pozdravleniya.app.screens.anniversary.AnniversaryFragment;
import ru.callavik.pozdravleniya.app.screens.anniversary.di.AnniversaryFragmentScope;
import ru.callavik.pozdravleniya.app.screens.anniversary.di.AnniversaryModule;

/**
 * Привязка фрагмента годовщин к подкомпоненту
 */

@Module(subcomponents = FragmentBindingModule_BindAnniversaryFragment.AnniversaryFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindAnniversaryFragment {
    /**
     * The private constructor keeps this abstract module from being created or subclassed, because
     * Dagger reads only its annotations.
     */
    private FragmentBindingModule_BindAnniversaryFragment() {
    }

    /**
     * The key must be exactly AnniversaryFragment.class, because the dispatching injector looks up
     * factories by the runtime class of the fragment it is injecting.
     */
    @Binds
    @IntoMap
    @ClassKey(AnniversaryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AnniversaryFragmentSubcomponent.Builder builder);

    @AnniversaryFragmentScope
    @Subcomponent(modules = AnniversaryModule.class)
    public interface AnniversaryFragmentSubcomponent extends AndroidInjector<AnniversaryFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AnniversaryFragment> {
        }
    }
}
