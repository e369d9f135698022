/*
 * Builds a ConfigRequest from four dependencies by calling NetModule.configRequest. get,
 * provideInstance and proxyConfigRequest form a chain: get passes the stored providers on,
 * provideInstance turns each provider into a value, and proxyConfigRequest calls the module and
 * checks that the result is not null. create and the constructor both build the factory, holding
 * the module and providers for later calls.
 */
package ru.callavik.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.net.PostcardApi;
import ru.callavik.pozdravleniya.app.screens.home.NetworkHelper;
import ru.callavik.pozdravleniya.app.util.ResponseUtil;
import ru.callavik.pozdravleniya.app.util.requests.ConfigRequest;

/**
 * Supplies the ConfigRequest that NetModule.configRequest builds. The factory is named after the
 * module method, not after the returned type.
 */
public final class NetModule_ConfigRequestFactory implements Factory<ConfigRequest> {
  /**
   * Supplies the configRequest method; the same instance is used on every get.
   */
  private final NetModule module;

  private final Provider<PostcardApi> apiProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ResponseUtil> responseUtilProvider;

  /**
   * Only stores the providers and never calls them, so no dependency is built until the first get.
   */
  public NetModule_ConfigRequestFactory(
      NetModule module,
      Provider<PostcardApi> apiProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> contextProvider,
      Provider<ResponseUtil> responseUtilProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.contextProvider = contextProvider;
    this.responseUtilProvider = responseUtilProvider;
  }

  /**
   * Nothing is cached here. Each call asks all four providers again and runs configRequest anew.
   */
  @Override
  public ConfigRequest get() {
    return provideInstance(
        module, apiProvider, networkHelperProvider, contextProvider, responseUtilProvider);
  }

  public static ConfigRequest provideInstance(
      NetModule module,
      Provider<PostcardApi> apiProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> contextProvider,
      Provider<ResponseUtil> responseUtilProvider) {
    // Java evaluates arguments left to right, so the providers are asked in this order: api,
    // network helper, context, response util.
    return proxyConfigRequest(
        module,
        apiProvider.get(),
        networkHelperProvider.get(),
        contextProvider.get(),
        responseUtilProvider.get());
  }

  public static NetModule_ConfigRequestFactory create(
      NetModule module,
      Provider<PostcardApi> apiProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> contextProvider,
      Provider<ResponseUtil> responseUtilProvider) {
    // Same as calling the constructor; it gives callers a static way to wire the factory.
    return new NetModule_ConfigRequestFactory(
        module, apiProvider, networkHelperProvider, contextProvider, responseUtilProvider);
  }

  public static ConfigRequest proxyConfigRequest(
      NetModule instance, PostcardApi api, NetworkHelper networkHelper, Context context, ResponseUtil responseUtil) {
    // A null from configRequest throws NullPointerException with this message, so null never reaches
    // the injection site.
    return Preconditions.checkNotNull(
        instance.configRequest(api, networkHelper, context, responseUtil),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
