/*
 * Builds a HomePresenter for the dependency graph from providers of the model, context and ad
 * service. get() goes through provideInstance, which resolves each provider, then through the
 * proxy, which calls HomeModule and rejects a null.
 */
package ru.callavik.pozdravleniya.app.screens.home.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.home.mvp.HomeModel;
import ru.callavik.pozdravleniya.app.screens.home.mvp.HomePresenter;
import ru.callavik.pozdravleniya.app.services.ads.AdService;

public final class HomeModule_ProvidesHomePresenterFactory implements Factory<HomePresenter> {
  private final HomeModule module;

  private final Provider<HomeModel> modelProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AdService> adServiceProvider;

  public HomeModule_ProvidesHomePresenterFactory(HomeModule module,
      Provider<HomeModel> modelProvider, Provider<Context> mContextProvider,
      Provider<AdService> adServiceProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.mContextProvider = mContextProvider;
    this.adServiceProvider = adServiceProvider;
  }

  @Override
  public HomePresenter get() {
    return provideInstance(module, modelProvider, mContextProvider, adServiceProvider);
  }

  public static HomePresenter provideInstance(HomeModule module,
      Provider<HomeModel> modelProvider, Provider<Context> mContextProvider,
      Provider<AdService> adServiceProvider) {
    // Every call resolves all three providers again; reuse of one presenter per scope depends on
    // how the component wraps this factory.
    return proxyProvidesHomePresenter(module, modelProvider.get(), mContextProvider.get(), adServiceProvider.get());
  }

  public static HomeModule_ProvidesHomePresenterFactory create(HomeModule module,
      Provider<HomeModel> modelProvider, Provider<Context> mContextProvider,
      Provider<AdService> adServiceProvider) {
    return new HomeModule_ProvidesHomePresenterFactory(module, modelProvider, mContextProvider, adServiceProvider);
  }

  public static HomePresenter proxyProvidesHomePresenter(HomeModule instance, HomeModel model,
      Context mContext, AdService adService) {
    // A null presenter from the module is turned into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.providesHomePresenter(model, mContext, adService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
