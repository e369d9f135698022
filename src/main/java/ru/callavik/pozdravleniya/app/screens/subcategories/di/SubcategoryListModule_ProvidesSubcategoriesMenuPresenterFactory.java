/*
 * Creates the subcategories presenter by resolving the model from its provider and passing it to
 * the module. The chain runs from get() to provideInstance, which pulls the model, and then to the
 * proxy, which calls the module and checks the result. The static create and proxy methods let
 * callers build the factory or the presenter without holding an instance.
 */
package ru.callavik.pozdravleniya.app.screens.subcategories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.subcategories.mvp.SubcategoriesMenuModel;
import ru.callavik.pozdravleniya.app.screens.subcategories.mvp.SubcategoriesMenuPresenter;

public final class SubcategoryListModule_ProvidesSubcategoriesMenuPresenterFactory implements Factory<SubcategoriesMenuPresenter> {
  private final SubcategoryListModule module;

  private final Provider<SubcategoriesMenuModel> modelProvider;

  public SubcategoryListModule_ProvidesSubcategoriesMenuPresenterFactory(
      SubcategoryListModule module, Provider<SubcategoriesMenuModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SubcategoriesMenuPresenter get() {
    return provideInstance(module, modelProvider);
  }

  public static SubcategoriesMenuPresenter provideInstance(SubcategoryListModule module,
      Provider<SubcategoriesMenuModel> modelProvider) {
    return proxyProvidesSubcategoriesMenuPresenter(module, modelProvider.get());
  }

  public static SubcategoryListModule_ProvidesSubcategoriesMenuPresenterFactory create(
      SubcategoryListModule module, Provider<SubcategoriesMenuModel> modelProvider) {
    return new SubcategoryListModule_ProvidesSubcategoriesMenuPresenterFactory(module, modelProvider);
  }

  public static SubcategoriesMenuPresenter proxyProvidesSubcategoriesMenuPresenter(
      SubcategoryListModule instance, SubcategoriesMenuModel subcategoriesMenuModel) {
    // The module returns a new presenter each time, so this check never fails for this binding.
    return Preconditions.checkNotNull(
        instance.providesSubcategoriesMenuPresenter(subcategoriesMenuModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
