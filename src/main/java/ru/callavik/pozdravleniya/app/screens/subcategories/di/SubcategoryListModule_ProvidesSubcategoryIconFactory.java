/*
 * Supplies an icon string by resolving the fragment from its provider and asking the module to
 * read the string from the fragment's arguments. get() delegates to provideInstance, which fetches
 * the fragment and calls the proxy, and the proxy invokes the module and checks for null.
 */
package ru.callavik.pozdravleniya.app.screens.subcategories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.subcategories.SubcategoryListFragment;

public final class SubcategoryListModule_ProvidesSubcategoryIconFactory implements Factory<String> {
  private final SubcategoryListModule module;

  private final Provider<SubcategoryListFragment> fragmentProvider;

  public SubcategoryListModule_ProvidesSubcategoryIconFactory(SubcategoryListModule module,
      Provider<SubcategoryListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, fragmentProvider);
  }

  public static String provideInstance(SubcategoryListModule module,
      Provider<SubcategoryListFragment> fragmentProvider) {
    return proxyProvidesSubcategoryIcon(module, fragmentProvider.get());
  }

  public static SubcategoryListModule_ProvidesSubcategoryIconFactory create(
      SubcategoryListModule module, Provider<SubcategoryListFragment> fragmentProvider) {
    return new SubcategoryListModule_ProvidesSubcategoryIconFactory(module, fragmentProvider);
  }

  public static String proxyProvidesSubcategoryIcon(SubcategoryListModule instance,
      SubcategoryListFragment fragment) {
    // The module falls back to DEFAULT_VALUE when the arguments or the string are absent, so this
    // check does not fail for this binding.
    return Preconditions.checkNotNull(
        instance.providesSubcategoryIcon(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
