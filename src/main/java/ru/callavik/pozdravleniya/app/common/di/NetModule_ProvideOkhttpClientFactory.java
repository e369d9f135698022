/*
 * Supplies the OkHttpClient by resolving a Cache, an Interceptor and a Context and passing them to
 * NetModule.provideOkhttpClient. get hands off to the static provideInstance, which resolves the
 * three providers and calls proxyProvideOkhttpClient. That method invokes the module and rejects a
 * null client. The constructor and create only store references, so the cache and interceptor are
 * not built until the first get.
 */
package ru.callavik.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<Context> contextProvider;

  public NetModule_ProvideOkhttpClientFactory(
          NetModule module,
          Provider<Cache> cacheProvider,
          Provider<Interceptor> interceptorProvider,
          Provider<Context> contextProvider)
  {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.interceptorProvider = interceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // The factory keeps no client between calls, so every get calls provideOkhttpClient again.
    return provideInstance(module, cacheProvider, interceptorProvider, contextProvider);
  }

  public static OkHttpClient provideInstance(
      NetModule module,
      Provider<Cache> cacheProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<Context> contextProvider)
  {
    // Arguments are evaluated left to right: cache, then interceptor, then context. If the cache
    // provider throws, the interceptor and context are never requested.
    return proxyProvideOkhttpClient(module, cacheProvider.get(), interceptorProvider.get(), contextProvider.get());
  }

  public static NetModule_ProvideOkhttpClientFactory create(
          NetModule module,
          Provider<Cache> cacheProvider,
          Provider<Interceptor> interceptorProvider,
          Provider<Context> contextProvider)
  {
    return new NetModule_ProvideOkhttpClientFactory(
            module,
            cacheProvider,
            interceptorProvider,
            contextProvider);
  }

  public static OkHttpClient proxyProvideOkhttpClient(
          NetModule instance,
          Cache cache,
          Interceptor interceptor,
          Context context)
  {
    // Throws a NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideOkhttpClient(
                    cache,
                    interceptor,
                    context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
