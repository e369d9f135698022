/*
 * Connects CategoryPostcardListFragment to its own subcomponent, built from
 * CategoryPostcardListModule and registered under the fragment class so that injecting that
 * fragment resolves here.
 */
package ru.callavik.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.di.CategoryPostcardListFragmentScope;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.di.CategoryPostcardListModule;

@Module(subcomponents = FragmentBindingModule_BindCategoryPostcardListFragment.CategoryPostcardListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindCategoryPostcardListFragment {
    /**
     * No instance is ever needed, so the constructor is private and Dagger works from the
     * annotations alone.
     */
    private FragmentBindingModule_BindCategoryPostcardListFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(CategoryPostcardListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CategoryPostcardListFragmentSubcomponent.Builder builder);

    /**
     * Scoped bindings in CategoryPostcardListModule must carry this same scope annotation, or
     * Dagger rejects them at compile time.
     */
    @CategoryPostcardListFragmentScope
    @Subcomponent(modules = CategoryPostcardListModule.class)
    public interface CategoryPostcardListFragmentSubcomponent extends AndroidInjector<CategoryPostcardListFragment> {

        /**
         * The inherited seedInstance makes the injected fragment itself available as a binding
         * inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CategoryPostcardListFragment> {
        }
    }
}
