/*
 * Dagger factory that creates a CategoriesAdapter by pulling the fragment from its provider and
 * passing it to CategoriesModule.providesCategoriesAdapter. Each get call runs the module method
 * again, so a new adapter is built every time.
 */
package ru.callavik.pozdravleniya.app.screens.categories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.categories.CategoriesAdapter;
import ru.callavik.pozdravleniya.app.screens.categories.CategoriesMenuFragment;

public final class CategoriesModule_ProvidesCategoriesAdapterFactory
    implements Factory<CategoriesAdapter> {
  private final CategoriesModule module;

  private final Provider<CategoriesMenuFragment> callbackProvider;

  public CategoriesModule_ProvidesCategoriesAdapterFactory(
      CategoriesModule module, Provider<CategoriesMenuFragment> callbackProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public CategoriesAdapter get() {
    return provideInstance(module, callbackProvider);
  }

  public static CategoriesAdapter provideInstance(
      CategoriesModule module, Provider<CategoriesMenuFragment> callbackProvider) {
    // The fragment provider is resolved only when an adapter is requested, not when the factory is
    // created.
    return proxyProvidesCategoriesAdapter(module, callbackProvider.get());
  }

  public static CategoriesModule_ProvidesCategoriesAdapterFactory create(
      CategoriesModule module, Provider<CategoriesMenuFragment> callbackProvider) {
    return new CategoriesModule_ProvidesCategoriesAdapterFactory(module, callbackProvider);
  }

  public static CategoriesAdapter proxyProvidesCategoriesAdapter(
      CategoriesModule instance, CategoriesMenuFragment callback) {
    // A null result from the module method fails here with this message instead of being returned,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.providesCategoriesAdapter(callback),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
