/*
 * Dagger factory for NamePresenter. get() takes a NameModel from its provider and passes it to
 * NameModule.provideBdByNamePresenter, rejecting a null result. A scoped model provider shares one
 * model, but this factory still creates a new presenter on every call.
 */
package ru.callavik.pozdravleniya.app.screens.names.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.names.mvp.NameModel;
import ru.callavik.pozdravleniya.app.screens.names.mvp.NamePresenter;

public final class NameModule_ProvideBdByNamePresenterFactory implements Factory<NamePresenter> {
  private final NameModule module;

  private final Provider<NameModel> modelProvider;

  public NameModule_ProvideBdByNamePresenterFactory(NameModule module,
      Provider<NameModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NamePresenter get() {
    return provideInstance(module, modelProvider);
  }

  public static NamePresenter provideInstance(NameModule module,
      Provider<NameModel> modelProvider) {
    // The model is requested on every call, so whether presenters share a model depends only on
    // the provider passed to create().
    return proxyProvideBdByNamePresenter(module, modelProvider.get());
  }

  public static NameModule_ProvideBdByNamePresenterFactory create(NameModule module,
      Provider<NameModel> modelProvider) {
    return new NameModule_ProvideBdByNamePresenterFactory(module, modelProvider);
  }

  public static NamePresenter proxyProvideBdByNamePresenter(NameModule instance, NameModel model) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideBdByNamePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
