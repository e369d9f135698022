/*
 * Creates the subcategories model from the list supplied by another provider. get() goes through
 * provideInstance, which resolves the list each time it is called and passes it to the proxy. The
 * proxy calls the module and insists that the model is non-null.
 */
package ru.callavik.pozdravleniya.app.screens.subcategories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.net.models.Category;
import ru.callavik.pozdravleniya.app.screens.subcategories.mvp.SubcategoriesMenuModel;

public final class SubcategoryListModule_ProvidesSubcategoriesMenuModelFactory implements Factory<SubcategoriesMenuModel> {
  private final SubcategoryListModule module;

  private final Provider<List<Category>> subcategoriesProvider;

  public SubcategoryListModule_ProvidesSubcategoriesMenuModelFactory(SubcategoryListModule module,
      Provider<List<Category>> subcategoriesProvider) {
    this.module = module;
    this.subcategoriesProvider = subcategoriesProvider;
  }

  @Override
  public SubcategoriesMenuModel get() {
    return provideInstance(module, subcategoriesProvider);
  }

  public static SubcategoriesMenuModel provideInstance(SubcategoryListModule module,
      Provider<List<Category>> subcategoriesProvider) {
    // The list provider runs on every call, so a failure while reading the fragment arguments
    // appears here as its NullPointerException.
    return proxyProvidesSubcategoriesMenuModel(module, subcategoriesProvider.get());
  }

  public static SubcategoryListModule_ProvidesSubcategoriesMenuModelFactory create(
      SubcategoryListModule module, Provider<List<Category>> subcategoriesProvider) {
    return new SubcategoryListModule_ProvidesSubcategoriesMenuModelFactory(module, subcategoriesProvider);
  }

  public static SubcategoriesMenuModel proxyProvidesSubcategoriesMenuModel(
      SubcategoryListModule instance, List<Category> subcategories) {
    // The module always builds a new model, so this null check cannot trip for this binding.
    return Preconditions.checkNotNull(
        instance.providesSubcategoriesMenuModel(subcategories),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
