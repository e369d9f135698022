/*
 * Supplies the okhttp Interceptor from NetModule.providesRequestInterceptor, which takes no
 * dependencies, so the factory holds only the module. get passes through provideInstance to
 * proxyProvidesRequestInterceptor, which calls the module on every call and turns a null into
 * NullPointerException.
 */
package ru.callavik.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

/**
 * Supplies the request Interceptor from NetModule.providesRequestInterceptor.
 */
public final class NetModule_ProvidesRequestInterceptorFactory implements Factory<Interceptor> {
  private final NetModule module;

  public NetModule_ProvidesRequestInterceptorFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideInstance(module);
  }

  public static Interceptor provideInstance(NetModule module) {
    return proxyProvidesRequestInterceptor(module);
  }

  public static NetModule_ProvidesRequestInterceptorFactory create(NetModule module) {
    return new NetModule_ProvidesRequestInterceptorFactory(module);
  }

  public static Interceptor proxyProvidesRequestInterceptor(NetModule instance) {
    return Preconditions.checkNotNull(
        instance.providesRequestInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
