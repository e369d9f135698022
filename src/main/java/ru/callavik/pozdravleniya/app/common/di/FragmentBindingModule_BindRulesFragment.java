/*
 * Lets RulesFragment be injected: the factory stored under RulesFragment.class builds a
 * subcomponent from RulesModule, and bindings scoped with RulesFragmentScope are kept for that
 * subcomponent's lifetime.
 */
package ru.callavik.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.callavik.pozdravleniya.app.screens.rules.RulesFragment;
import ru.callavik.pozdravleniya.app.screens.rules.di.RulesFragmentScope;
import ru.callavik.pozdravleniya.app.screens.rules.di.RulesModule;

/**
 * Связывание (фрагмента) для правил
 */

@Module(subcomponents = FragmentBindingModule_BindRulesFragment.RulesFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindRulesFragment {
    /**
     * The private constructor keeps this annotation-only module from being instantiated.
     */
    private FragmentBindingModule_BindRulesFragment() {}

    /**
     * The builder is exposed as the generic factory type because the multibound map holds
     * factories for many fragment types.
     */
    @Binds
    @IntoMap
    @ClassKey(RulesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RulesFragmentSubcomponent.Builder builder);

    @RulesFragmentScope
    @Subcomponent(modules = RulesModule.class)
    public interface RulesFragmentSubcomponent extends AndroidInjector<RulesFragment> {
        /**
         * The builder receives the RulesFragment instance through seedInstance and then builds the
         * subcomponent that injects it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RulesFragment> {
        }
    }
}
