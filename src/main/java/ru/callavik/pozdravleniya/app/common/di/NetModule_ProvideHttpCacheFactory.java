/*
 * Supplies the OkHttp Cache by resolving a Context and passing it to NetModule.provideHttpCache.
 * get goes through provideInstance to proxyProvideHttpCache, which calls the module and throws if
 * the result is null. The Context provider is asked again on every get, and the module method runs
 * each time.
 */
package ru.callavik.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetModule_ProvideHttpCacheFactory implements Factory<Cache> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  public NetModule_ProvideHttpCacheFactory(
          NetModule module,
          Provider<Context> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideInstance(module, contextProvider);
  }

  public static Cache provideInstance(
      NetModule module,
      Provider<Context> contextProvider)
  {
    return proxyProvideHttpCache(module, contextProvider.get());
  }

  public static NetModule_ProvideHttpCacheFactory create(
          NetModule module,
          Provider<Context> contextProvider)
  {
    return new NetModule_ProvideHttpCacheFactory(module, contextProvider);
  }

  public static Cache proxyProvideHttpCache(
          NetModule instance,
          Context context)
  {
    // A null cache from the module fails here with a NullPointerException, before any consumer
    // receives it.
    return Preconditions.checkNotNull(
        instance.provideHttpCache(
                    context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
