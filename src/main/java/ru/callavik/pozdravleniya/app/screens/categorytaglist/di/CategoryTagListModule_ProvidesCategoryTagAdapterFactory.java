/*
 * Builds a CategoryTagAdapter by calling the module's provider method with a fragment taken from
 * fragmentProvider. get goes through provideInstance to proxyProvidesCategoryTagAdapter, and the
 * factory stores no result, so each get makes a new adapter.
 */
package ru.callavik.pozdravleniya.app.screens.categorytaglist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.categorytaglist.CategoryTagAdapter;
import ru.callavik.pozdravleniya.app.screens.categorytaglist.CategoryTagListFragment;

public final class CategoryTagListModule_ProvidesCategoryTagAdapterFactory implements Factory<CategoryTagAdapter> {
  private final CategoryTagListModule module;

  private final Provider<CategoryTagListFragment> fragmentProvider;

  public CategoryTagListModule_ProvidesCategoryTagAdapterFactory(CategoryTagListModule module,
      Provider<CategoryTagListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CategoryTagAdapter get() {
    return provideInstance(module, fragmentProvider);
  }

  public static CategoryTagAdapter provideInstance(CategoryTagListModule module,
      Provider<CategoryTagListFragment> fragmentProvider) {
    // The fragment is fetched on every call, not when the factory is created.
    return proxyProvidesCategoryTagAdapter(module, fragmentProvider.get());
  }

  public static CategoryTagListModule_ProvidesCategoryTagAdapterFactory create(
      CategoryTagListModule module, Provider<CategoryTagListFragment> fragmentProvider) {
    // Only wraps the constructor; nothing is built until get is called.
    return new CategoryTagListModule_ProvidesCategoryTagAdapterFactory(module, fragmentProvider);
  }

  public static CategoryTagAdapter proxyProvidesCategoryTagAdapter(CategoryTagListModule instance,
      CategoryTagListFragment categoryTagListFragment) {
    // A null from the module method throws NullPointerException with this message, so a returned
    // adapter is never null.
    return Preconditions.checkNotNull(instance.providesCategoryTagAdapter(categoryTagListFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
