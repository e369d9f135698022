/*
 * Produces the subcategory list by resolving the fragment from its provider and handing it to the
 * module, which reads the list from the fragment's arguments. get() delegates to provideInstance,
 * which fetches the fragment and calls the proxy, and the proxy invokes the module and rejects a
 * null list.
 */
package ru.callavik.pozdravleniya.app.screens.subcategories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.net.models.Category;
import ru.callavik.pozdravleniya.app.screens.subcategories.SubcategoryListFragment;

public final class SubcategoryListModule_ProvidesSubcategoriesMenuFactory implements Factory<List<Category>> {
  private final SubcategoryListModule module;

  private final Provider<SubcategoryListFragment> fragmentProvider;

  public SubcategoryListModule_ProvidesSubcategoriesMenuFactory(SubcategoryListModule module,
      Provider<SubcategoryListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public List<Category> get() {
    return provideInstance(module, fragmentProvider);
  }

  public static List<Category> provideInstance(SubcategoryListModule module,
      Provider<SubcategoryListFragment> fragmentProvider) {
    return proxyProvidesSubcategoriesMenu(module, fragmentProvider.get());
  }

  public static SubcategoryListModule_ProvidesSubcategoriesMenuFactory create(
      SubcategoryListModule module, Provider<SubcategoryListFragment> fragmentProvider) {
    return new SubcategoryListModule_ProvidesSubcategoriesMenuFactory(module, fragmentProvider);
  }

  public static List<Category> proxyProvidesSubcategoriesMenu(SubcategoryListModule instance,
      SubcategoryListFragment fragment) {
    // A null here means the argument bundle had no list under the expected key, and it surfaces as
    // NullPointerException rather than as an empty list.
    return Preconditions.checkNotNull(
        instance.providesSubcategoriesMenu(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
