/*
 * Supplies a CategoryTagListPresenter by calling the module's no-argument
 * providesCategoryTagListPresenter. get forwards to provideInstance, which forwards to the proxy
 * method that calls the module and checks the result. The module is the only state held.
 */
package ru.callavik.pozdravleniya.app.screens.categorytaglist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.callavik.pozdravleniya.app.screens.categorytaglist.mvp.CategoryTagListPresenter;

/**
 * Each get asks the module, which constructs a new presenter every time. Any reuse comes from the
 * scope.
 */
public final class CategoryTagListModule_ProvidesCategoryTagListPresenterFactory implements Factory<CategoryTagListPresenter> {
  private final CategoryTagListModule module;

  public CategoryTagListModule_ProvidesCategoryTagListPresenterFactory(CategoryTagListModule module) {
    this.module = module;
  }

  @Override
  public CategoryTagListPresenter get() {
    return provideInstance(module);
  }

  /**
   * There are no dependencies to resolve, so this step only forwards.
   */
  public static CategoryTagListPresenter provideInstance(CategoryTagListModule module) {
    return proxyProvidesCategoryTagListPresenter(module);
  }

  public static CategoryTagListModule_ProvidesCategoryTagListPresenterFactory create(
      CategoryTagListModule module) {
    // Same as the constructor; a static way to build the factory around one module.
    return new CategoryTagListModule_ProvidesCategoryTagListPresenterFactory(module);
  }

  public static CategoryTagListPresenter proxyProvidesCategoryTagListPresenter(
      CategoryTagListModule instance) {
    // A null presenter from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.providesCategoryTagListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
