/*
 * Supplies the base URL String by resolving a Context and passing it to NetModule.providesBaseUrl,
 * so the URL is worked out from that Context. get hands off to provideInstance, which resolves the
 * Context and calls proxyProvidesBaseUrl. That method calls the module and throws a
 * NullPointerException on a null result, so consumers never receive a null URL.
 */
package ru.callavik.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvidesBaseUrlFactory implements Factory<String> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  public NetModule_ProvidesBaseUrlFactory(
          NetModule module,
          Provider<Context> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, contextProvider);
  }

  public static String provideInstance(
      NetModule module,
      Provider<Context> contextProvider)
  {
    // The Context is fetched on each call, and providesBaseUrl runs each time.
    return proxyProvidesBaseUrl(module, contextProvider.get());
  }

  public static NetModule_ProvidesBaseUrlFactory create(
      NetModule module,
      Provider<Context> contextProvider)
  {
    return new NetModule_ProvidesBaseUrlFactory(module, contextProvider);
  }

  public static String proxyProvidesBaseUrl(
      NetModule instance,
      Context context)
  {
    return Preconditions.checkNotNull(
        instance.providesBaseUrl(
                    context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
