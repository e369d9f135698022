/*
 * Makes LanguageFragment injectable: the builder of a subcomponent using LanguageModule and scoped
 * with LanguageFragmentScope is registered in the injector factory map under the fragment's class.
 */
package ru.callavik.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.callavik.pozdravleniya.app.screens.language.LanguageFragment;
import ru.callavik.pozdravleniya.app.screens.language.di.LanguageFragmentScope;
import ru.callavik.pozdravleniya.app.screens.language.di.LanguageModule;

@Module(subcomponents = FragmentBindingModule_BindLanguageFragment.LanguageFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindLanguageFragment {
    /**
     * Because the module is annotation-only, it is never created and its constructor is private.
     */
    private FragmentBindingModule_BindLanguageFragment() {
    }

    /**
     * The class key must match the runtime class of the fragment being injected for the
     * dispatching injector to find this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(LanguageFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LanguageFragmentSubcomponent.Builder builder);

    @LanguageFragmentScope
    @Subcomponent(modules = LanguageModule.class)
    public interface LanguageFragmentSubcomponent extends AndroidInjector<LanguageFragment> {
        /**
         * Building the subcomponent requires the fragment instance, which the injector supplies
         * through the inherited seedInstance.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LanguageFragment> {

        }
    }
}
