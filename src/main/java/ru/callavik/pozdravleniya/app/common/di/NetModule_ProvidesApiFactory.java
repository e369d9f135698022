/*
 * Supplies PostcardApi by resolving a Retrofit instance and passing it to NetModule.providesApi.
 * get calls provideInstance, which calls proxyProvidesApi, and a null result there throws a
 * NullPointerException. The Retrofit provider is asked on every get.
 */
package ru.callavik.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.callavik.pozdravleniya.app.net.PostcardApi;

public final class NetModule_ProvidesApiFactory implements Factory<PostcardApi> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvidesApiFactory(NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PostcardApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static PostcardApi provideInstance(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    // NetModule_HolidayRequestFactory takes a Provider of PostcardApi as its first dependency,
    // which is the type this factory produces.
    return proxyProvidesApi(module, retrofitProvider.get());
  }

  public static NetModule_ProvidesApiFactory create(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvidesApiFactory(module, retrofitProvider);
  }

  public static PostcardApi proxyProvidesApi(NetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
