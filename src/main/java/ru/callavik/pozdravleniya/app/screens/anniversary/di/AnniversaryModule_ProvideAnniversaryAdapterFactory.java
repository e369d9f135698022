/*
 * Produces AnniversaryAdapter instances by asking the callback provider for the fragment and
 * passing it to AnniversaryModule.provideAnniversaryAdapter. get delegates to provideInstance,
 * which resolves the provider, and proxyProvideAnniversaryAdapter calls the module and turns a
 * null result into a NullPointerException. create and the constructor only store the module and
 * the provider, so nothing is resolved until get is called.
 */
package ru.callavik.pozdravleniya.app.screens.anniversary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.anniversary.AnniversaryAdapter;
import ru.callavik.pozdravleniya.app.screens.anniversary.AnniversaryFragment;

public final class AnniversaryModule_ProvideAnniversaryAdapterFactory implements Factory<AnniversaryAdapter> {
  private final AnniversaryModule module;

  private final Provider<AnniversaryFragment> callbackProvider;

  public AnniversaryModule_ProvideAnniversaryAdapterFactory(AnniversaryModule module,
      Provider<AnniversaryFragment> callbackProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public AnniversaryAdapter get() {
    // Each call resolves the fragment again and builds a new adapter.
    return provideInstance(module, callbackProvider);
  }

  public static AnniversaryAdapter provideInstance(AnniversaryModule module,
      Provider<AnniversaryFragment> callbackProvider) {
    return proxyProvideAnniversaryAdapter(module, callbackProvider.get());
  }

  public static AnniversaryModule_ProvideAnniversaryAdapterFactory create(
      AnniversaryModule module, Provider<AnniversaryFragment> callbackProvider) {
    return new AnniversaryModule_ProvideAnniversaryAdapterFactory(module, callbackProvider);
  }

  public static AnniversaryAdapter proxyProvideAnniversaryAdapter(AnniversaryModule instance,
      AnniversaryFragment callback) {
    return Preconditions.checkNotNull(instance.provideAnniversaryAdapter(callback), "Cannot return null from a non-@Nullable @Provides method");
  }
}
