/*
 * Supplies HolidayRequest objects to the Dagger graph from four dependencies: a PostcardApi, a
 * NetworkHelper, a Context and a ResponseUtil. get hands off to the static provideInstance, which
 * resolves each provider and passes the values to proxyHolidayRequest. That method calls
 * NetModule.holidayRequest and rejects a null result. The constructor and create only store the
 * module and the providers, so no dependency is resolved until get runs.
 */
package ru.callavik.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.net.PostcardApi;
import ru.callavik.pozdravleniya.app.screens.home.NetworkHelper;
import ru.callavik.pozdravleniya.app.util.ResponseUtil;
import ru.callavik.pozdravleniya.app.util.requests.HolidayRequest;

public final class NetModule_HolidayRequestFactory implements Factory<HolidayRequest> {
  private final NetModule module;

  private final Provider<PostcardApi> apiProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ResponseUtil> responseUtilProvider;

  public NetModule_HolidayRequestFactory(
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

  @Override
  public HolidayRequest get() {
    // Nothing is cached between calls, so every get resolves all four providers again and calls
    // holidayRequest again.
    return provideInstance(
        module, apiProvider, networkHelperProvider, contextProvider, responseUtilProvider);
  }

  public static HolidayRequest provideInstance(
      NetModule module,
      Provider<PostcardApi> apiProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> contextProvider,
      Provider<ResponseUtil> responseUtilProvider) {
    // Providers are resolved in parameter order: api, then networkHelper, then context, then
    // responseUtil. If one of them throws, the later ones are never asked and the module is not
    // called.
    return proxyHolidayRequest(
        module,
        apiProvider.get(),
        networkHelperProvider.get(),
        contextProvider.get(),
        responseUtilProvider.get());
  }

  /**
   * Static way to build the factory; it does the same as the constructor.
   */
  public static NetModule_HolidayRequestFactory create(
      NetModule module,
      Provider<PostcardApi> apiProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> contextProvider,
      Provider<ResponseUtil> responseUtilProvider) {
    return new NetModule_HolidayRequestFactory(
        module, apiProvider, networkHelperProvider, contextProvider, responseUtilProvider);
  }

  public static HolidayRequest proxyHolidayRequest(
      NetModule instance,
      PostcardApi api,
      NetworkHelper networkHelper,
      Context context,
      ResponseUtil responseUtil) {
    // checkNotNull throws a NullPointerException with this message when holidayRequest returns
    // null, so get never returns null.
    return Preconditions.checkNotNull(
        instance.holidayRequest(api, networkHelper, context, responseUtil),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
