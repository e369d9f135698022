/*
 * Dagger factory for CategoriesMenuPresenter: get resolves the model provider and hands the model
 * to CategoriesModule.providesCategoriesMenuPresenter, which wraps it in a new presenter. The
 * model is the presenter's only dependency, so the model provider decides which model instance the
 * presenter receives.
 */
package ru.callavik.pozdravleniya.app.screens.categories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.categories.mvp.CategoriesMenuModel;
import ru.callavik.pozdravleniya.app.screens.categories.mvp.CategoriesMenuPresenter;

public final class CategoriesModule_ProvidesCategoriesMenuPresenterFactory
    implements Factory<CategoriesMenuPresenter> {
  private final CategoriesModule module;

  private final Provider<CategoriesMenuModel> modelProvider;

  public CategoriesModule_ProvidesCategoriesMenuPresenterFactory(
      CategoriesModule module, Provider<CategoriesMenuModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CategoriesMenuPresenter get() {
    return provideInstance(module, modelProvider);
  }

  public static CategoriesMenuPresenter provideInstance(
      CategoriesModule module, Provider<CategoriesMenuModel> modelProvider) {
    // The model is obtained at request time, with one get per presenter built.
    return proxyProvidesCategoriesMenuPresenter(module, modelProvider.get());
  }

  public static CategoriesModule_ProvidesCategoriesMenuPresenterFactory create(
      CategoriesModule module, Provider<CategoriesMenuModel> modelProvider) {
    return new CategoriesModule_ProvidesCategoriesMenuPresenterFactory(module, modelProvider);
  }

  public static CategoriesMenuPresenter proxyProvidesCategoriesMenuPresenter(
      CategoriesModule instance, CategoriesMenuModel model) {
    // A null presenter from the module fails fast here with this message and never reaches the
    // fragment.
    return Preconditions.checkNotNull(
        instance.providesCategoriesMenuPresenter(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
