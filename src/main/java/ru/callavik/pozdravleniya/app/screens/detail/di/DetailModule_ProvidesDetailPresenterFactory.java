/*
 * Adapts DetailModule.providesDetailPresenter to Dagger's Factory interface. The stored providers
 * supply the model, network helper, ad service, context and dialog manager. Each get() resolves
 * all five afresh and builds a new presenter through the module, with a null check on the result.
 * Because the module binding is unscoped, repeated get() calls give distinct presenters; the model
 * handed to each is whatever modelProvider returns, which can be a single shared instance when
 * that provider is scoped.
 */
package ru.callavik.pozdravleniya.app.screens.detail.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.common.ui.DialogManager;
import ru.callavik.pozdravleniya.app.screens.detail.mvp.DetailModel;
import ru.callavik.pozdravleniya.app.screens.detail.mvp.DetailPresenter;
import ru.callavik.pozdravleniya.app.screens.home.NetworkHelper;
import ru.callavik.pozdravleniya.app.services.ads.AdService;

public final class DetailModule_ProvidesDetailPresenterFactory implements Factory<DetailPresenter> {
  private final DetailModule module;

  /**
   * Asked once per presenter built, so any sharing of the model depends on this provider, not on
   * this factory.
   */
  private final Provider<DetailModel> modelProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public DetailModule_ProvidesDetailPresenterFactory(
      DetailModule module,
      Provider<DetailModel> modelProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<AdService> adServiceProvider,
      Provider<Context> contextProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.adServiceProvider = adServiceProvider;
    this.contextProvider = contextProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  @Override
  public DetailPresenter get() {
    return provideInstance(
        module,
        modelProvider,
        networkHelperProvider,
        adServiceProvider,
        contextProvider,
        dialogManagerProvider);
  }

  /**
   * Values are taken in parameter order, model first; an exception from any provider aborts
   * construction before the module is called.
   */
  public static DetailPresenter provideInstance(
      DetailModule module,
      Provider<DetailModel> modelProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<AdService> adServiceProvider,
      Provider<Context> contextProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return proxyProvidesDetailPresenter(
        module,
        modelProvider.get(),
        networkHelperProvider.get(),
        adServiceProvider.get(),
        contextProvider.get(),
        dialogManagerProvider.get());
  }

  public static DetailModule_ProvidesDetailPresenterFactory create(
      DetailModule module,
      Provider<DetailModel> modelProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<AdService> adServiceProvider,
      Provider<Context> contextProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new DetailModule_ProvidesDetailPresenterFactory(
        module,
        modelProvider,
        networkHelperProvider,
        adServiceProvider,
        contextProvider,
        dialogManagerProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build a presenter without going through
   * providers.
   */
  public static DetailPresenter proxyProvidesDetailPresenter(
      DetailModule instance,
      DetailModel model,
      NetworkHelper networkHelper,
      AdService adService,
      Context context,
      DialogManager dialogManager) {
    // Converts a null from the module into a NullPointerException carrying this message, so a null
    // presenter is never injected.
    return Preconditions.checkNotNull(
        instance.providesDetailPresenter(model, networkHelper, adService, context, dialogManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
