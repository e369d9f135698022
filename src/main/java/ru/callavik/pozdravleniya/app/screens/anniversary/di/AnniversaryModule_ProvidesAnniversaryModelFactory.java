/*
 * Builds AnniversaryModel by resolving its four dependencies (the postcard API, network helper,
 * context and response helper) and passing them to AnniversaryModule.providesAnniversaryModel. The
 * constructor and create only store the module and the providers. Resolution happens in
 * provideInstance on every get. proxyProvidesAnniversaryModel is the single point that calls the
 * module, and it throws a NullPointerException with the given message if the module returns null.
 */
package ru.callavik.pozdravleniya.app.screens.anniversary.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.net.PostcardApi;
import ru.callavik.pozdravleniya.app.screens.anniversary.mvp.AnniversaryModel;
import ru.callavik.pozdravleniya.app.screens.home.NetworkHelper;
import ru.callavik.pozdravleniya.app.util.ResponseUtil;

public final class AnniversaryModule_ProvidesAnniversaryModelFactory implements Factory<AnniversaryModel> {
  private final AnniversaryModule module;

  private final Provider<PostcardApi> apiProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ResponseUtil> responseUtilProvider;

  public AnniversaryModule_ProvidesAnniversaryModelFactory(AnniversaryModule module,
      Provider<PostcardApi> apiProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> contextProvider, Provider<ResponseUtil> responseUtilProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.contextProvider = contextProvider;
    this.responseUtilProvider = responseUtilProvider;
  }

  /**
   * Each call resolves all four providers again and builds a new model, with no caching at this
   * level.
   */
  @Override
  public AnniversaryModel get() {
    return provideInstance(module, apiProvider, networkHelperProvider, contextProvider, responseUtilProvider);
  }

  public static AnniversaryModel provideInstance(AnniversaryModule module,
      Provider<PostcardApi> apiProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> contextProvider, Provider<ResponseUtil> responseUtilProvider) {
    // Java evaluates the arguments left to right, so if one provider throws, the providers after
    // it are never called.
    return proxyProvidesAnniversaryModel(module, apiProvider.get(), networkHelperProvider.get(), contextProvider.get(), responseUtilProvider.get());
  }

  public static AnniversaryModule_ProvidesAnniversaryModelFactory create(
      AnniversaryModule module, Provider<PostcardApi> apiProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<Context> contextProvider,
      Provider<ResponseUtil> responseUtilProvider) {
    return new AnniversaryModule_ProvidesAnniversaryModelFactory(module, apiProvider, networkHelperProvider, contextProvider, responseUtilProvider);
  }

  public static AnniversaryModel proxyProvidesAnniversaryModel(AnniversaryModule instance,
      PostcardApi api, NetworkHelper networkHelper, Context context, ResponseUtil responseUtil) {
    // checkNotNull turns a null from the module into an immediate exception here, rather than
    // passing null on to whatever uses the model.
    return Preconditions.checkNotNull(instance.providesAnniversaryModel(api, networkHelper, context, responseUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
