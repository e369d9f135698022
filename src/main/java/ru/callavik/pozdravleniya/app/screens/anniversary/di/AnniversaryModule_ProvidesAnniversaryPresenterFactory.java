/*
 * Builds AnniversaryPresenter from a model obtained through the model provider, by calling
 * AnniversaryModule.providesAnniversaryPresenter. get goes through provideInstance, which resolves
 * the model once per call. proxyProvidesAnniversaryPresenter throws a NullPointerException with
 * the given message if the module returns null. create and the constructor only keep references,
 * so no model is requested before the first get.
 */
package ru.callavik.pozdravleniya.app.screens.anniversary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.anniversary.mvp.AnniversaryModel;
import ru.callavik.pozdravleniya.app.screens.anniversary.mvp.AnniversaryPresenter;

public final class AnniversaryModule_ProvidesAnniversaryPresenterFactory implements Factory<AnniversaryPresenter> {
  private final AnniversaryModule module;

  private final Provider<AnniversaryModel> modelProvider;

  public AnniversaryModule_ProvidesAnniversaryPresenterFactory(AnniversaryModule module,
      Provider<AnniversaryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AnniversaryPresenter get() {
    return provideInstance(module, modelProvider);
  }

  public static AnniversaryPresenter provideInstance(AnniversaryModule module,
      Provider<AnniversaryModel> modelProvider) {
    // The model is requested on each call; whether it is shared depends on how modelProvider was
    // bound.
    return proxyProvidesAnniversaryPresenter(module, modelProvider.get());
  }

  public static AnniversaryModule_ProvidesAnniversaryPresenterFactory create(
      AnniversaryModule module, Provider<AnniversaryModel> modelProvider) {
    return new AnniversaryModule_ProvidesAnniversaryPresenterFactory(module, modelProvider);
  }

  public static AnniversaryPresenter proxyProvidesAnniversaryPresenter(AnniversaryModule instance,
      AnniversaryModel model) {
    return Preconditions.checkNotNull(instance.providesAnniversaryPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
