/*
 * Builds the subcategory adapter on demand by pulling the fragment from its provider and passing
 * it to the module method. The instance get() path and the static helpers share one chain: get()
 * calls provideInstance, which resolves the fragment and calls the proxy, which invokes the module
 * and checks the result.
 */
package ru.callavik.pozdravleniya.app.screens.subcategories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.subcategories.SubcategoriesAdapter;
import ru.callavik.pozdravleniya.app.screens.subcategories.SubcategoryListFragment;

public final class SubcategoryListModule_ProvidesCategoriesAdapterFactory implements Factory<SubcategoriesAdapter> {
  private final SubcategoryListModule module;

  private final Provider<SubcategoryListFragment> callbackProvider;

  public SubcategoryListModule_ProvidesCategoriesAdapterFactory(SubcategoryListModule module,
      Provider<SubcategoryListFragment> callbackProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public SubcategoriesAdapter get() {
    return provideInstance(module, callbackProvider);
  }

  public static SubcategoriesAdapter provideInstance(SubcategoryListModule module,
      Provider<SubcategoryListFragment> callbackProvider) {
    // The fragment is resolved at call time rather than at construction, so each get() asks the
    // provider again.
    return proxyProvidesCategoriesAdapter(module, callbackProvider.get());
  }

  public static SubcategoryListModule_ProvidesCategoriesAdapterFactory create(
      SubcategoryListModule module, Provider<SubcategoryListFragment> callbackProvider) {
    return new SubcategoryListModule_ProvidesCategoriesAdapterFactory(module, callbackProvider);
  }

  public static SubcategoriesAdapter proxyProvidesCategoriesAdapter(SubcategoryListModule instance,
      SubcategoryListFragment callback) {
    // Throws NullPointerException with the given message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.providesCategoriesAdapter(callback),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
