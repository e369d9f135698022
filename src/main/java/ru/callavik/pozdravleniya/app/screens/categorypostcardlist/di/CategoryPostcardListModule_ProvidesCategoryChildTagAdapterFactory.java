/*
 * Produces a CategoryChildTagAdapter by resolving the fragment from its provider and calling the
 * module's providesCategoryChildTagAdapter. get delegates to the static provideInstance, which
 * then calls the proxy. The proxy rejects a null result. This class keeps no instance, so each get
 * calls the module method again.
 */
package ru.callavik.pozdravleniya.app.screens.categorypostcardlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.CategoryChildTagAdapter;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment;

public final class CategoryPostcardListModule_ProvidesCategoryChildTagAdapterFactory implements Factory<CategoryChildTagAdapter> {
  private final CategoryPostcardListModule module;

  private final Provider<CategoryPostcardListFragment> fragmentProvider;

  public CategoryPostcardListModule_ProvidesCategoryChildTagAdapterFactory(CategoryPostcardListModule module,
      Provider<CategoryPostcardListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CategoryChildTagAdapter get() {
    return provideInstance(module, fragmentProvider);
  }

  public static CategoryChildTagAdapter provideInstance(CategoryPostcardListModule module,
      Provider<CategoryPostcardListFragment> fragmentProvider) {
    // The fragment is fetched from the provider on every call, never stored here.
    return proxyProvidesCategoryChildTagAdapter(module, fragmentProvider.get());
  }

  public static CategoryPostcardListModule_ProvidesCategoryChildTagAdapterFactory create(
      CategoryPostcardListModule module, Provider<CategoryPostcardListFragment> fragmentProvider) {
    return new CategoryPostcardListModule_ProvidesCategoryChildTagAdapterFactory(module, fragmentProvider);
  }

  public static CategoryChildTagAdapter proxyProvidesCategoryChildTagAdapter(
      CategoryPostcardListModule instance, CategoryPostcardListFragment fragment) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.providesCategoryChildTagAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
