package ru.callavik.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.callavik.pozdravleniya.app.screens.categories.CategoriesMenuFragment;
import ru.callavik.pozdravleniya.app.screens.categories.di.CategoriesFragmentScope;
import ru.callavik.pozdravleniya.app.screens.categories.di.CategoriesModule;

/**
 * Привязка фрагмента меню категорий к подкомпоненту
 */

@Module(subcomponents = FragmentBindingModule_BindCategoriesFragment.CategoriesMenuFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindCategoriesFragment {
    private FragmentBindingModule_BindCategoriesFragment() {
    }

    /**
     * The dispatching injector calls this factory each time it injects the fragment, so every
     * injection builds a fresh subcomponent that is seeded with that fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(CategoriesMenuFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CategoriesMenuFragmentSubcomponent.Builder builder);

    /**
     * Bindings scoped with CategoriesFragmentScope in CategoriesModule are shared only inside one
     * subcomponent instance.
     */
    @CategoriesFragmentScope
    @Subcomponent(modules = CategoriesModule.class)
    public interface CategoriesMenuFragmentSubcomponent extends AndroidInjector<CategoriesMenuFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CategoriesMenuFragment> {
        }
    }
}
