/*
 * Supplies Retrofit by asking the client provider and then the base URL provider, in that order,
 * and passing both to NetModule.provideRetrofit. A null Retrofit becomes a NullPointerException in
 * the proxy method.
 */
package ru.callavik.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies Retrofit from NetModule.provideRetrofit, given the OkHttpClient and the base URL.
 */
public final class NetModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> baseUrlProvider;

  public NetModule_ProvideRetrofitFactory(
      NetModule module, Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Each call runs provideRetrofit again; sharing one Retrofit depends on the scope placed
    // around this factory.
    return provideInstance(module, clientProvider, baseUrlProvider);
  }

  public static Retrofit provideInstance(
      NetModule module, Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    // The client is resolved before the base URL; if the client provider throws, the URL provider
    // is never asked.
    return proxyProvideRetrofit(module, clientProvider.get(), baseUrlProvider.get());
  }

  public static NetModule_ProvideRetrofitFactory create(
      NetModule module, Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    return new NetModule_ProvideRetrofitFactory(module, clientProvider, baseUrlProvider);
  }

  public static Retrofit proxyProvideRetrofit(
      NetModule instance, OkHttpClient client, String baseUrl) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit(client, baseUrl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
