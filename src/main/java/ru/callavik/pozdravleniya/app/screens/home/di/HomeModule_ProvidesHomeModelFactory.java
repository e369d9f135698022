/*
 * Builds a HomeModel for the dependency graph from five providers: the postcard API, network
 * helper, context, response utility and column count. get() delegates to provideInstance, which
 * resolves every provider and passes the values to the proxy, which calls HomeModule and refuses a
 * null result. The module turns the column count into the model's page size.
 */
package ru.callavik.pozdravleniya.app.screens.home.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.net.PostcardApi;
import ru.callavik.pozdravleniya.app.screens.home.NetworkHelper;
import ru.callavik.pozdravleniya.app.screens.home.mvp.HomeModel;
import ru.callavik.pozdravleniya.app.util.ResponseUtil;

public final class HomeModule_ProvidesHomeModelFactory implements Factory<HomeModel> {
  private final HomeModule module;

  private final Provider<PostcardApi> apiProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ResponseUtil> responseUtilProvider;

  /**
   * Boxed here but unboxed to int when passed to the proxy, so a null column count would throw
   * NullPointerException.
   */
  private final Provider<Integer> numberOfColumnProvider;

  public HomeModule_ProvidesHomeModelFactory(HomeModule module, Provider<PostcardApi> apiProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<Context> contextProvider,
      Provider<ResponseUtil> responseUtilProvider, Provider<Integer> numberOfColumnProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.contextProvider = contextProvider;
    this.responseUtilProvider = responseUtilProvider;
    this.numberOfColumnProvider = numberOfColumnProvider;
  }

  @Override
  public HomeModel get() {
    return provideInstance(module, apiProvider, networkHelperProvider, contextProvider, responseUtilProvider, numberOfColumnProvider);
  }

  public static HomeModel provideInstance(HomeModule module, Provider<PostcardApi> apiProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<Context> contextProvider,
      Provider<ResponseUtil> responseUtilProvider, Provider<Integer> numberOfColumnProvider) {
    // Providers are read left to right; a failure in any one stops construction before the module
    // method runs.
    return proxyProvidesHomeModel(module, apiProvider.get(), networkHelperProvider.get(), contextProvider.get(), responseUtilProvider.get(), numberOfColumnProvider.get());
  }

  public static HomeModule_ProvidesHomeModelFactory create(HomeModule module,
      Provider<PostcardApi> apiProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> contextProvider, Provider<ResponseUtil> responseUtilProvider,
      Provider<Integer> numberOfColumnProvider) {
    return new HomeModule_ProvidesHomeModelFactory(module, apiProvider, networkHelperProvider, contextProvider, responseUtilProvider, numberOfColumnProvider);
  }

  public static HomeModel proxyProvidesHomeModel(HomeModule instance, PostcardApi postcardApi,
      NetworkHelper networkHelper, Context context, ResponseUtil responseUtil,
      int numberOfColumn) {
    // The module receives the raw column count and multiplies it itself, e.g. 2 columns become a
    // page size of 24.
    return Preconditions.checkNotNull(instance.providesHomeModel(postcardApi, networkHelper, context, responseUtil, numberOfColumn), "Cannot return null from a non-@Nullable @Provides method");
  }
}
