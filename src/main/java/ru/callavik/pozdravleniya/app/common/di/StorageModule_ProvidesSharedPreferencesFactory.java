/*
 * Dagger factory for SharedPreferences. get() pulls a Context from its provider and passes it to
 * StorageModule.providesSharedPreferences through proxyProvidesSharedPreferences, which throws
 * NullPointerException if the module returns null. It holds no instance itself, so each get()
 * calls the module again.
 */
package ru.callavik.pozdravleniya.app.common.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final StorageModule module;

  private final Provider<Context> ctxProvider;

  public StorageModule_ProvidesSharedPreferencesFactory(StorageModule module,
      Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, ctxProvider);
  }

  public static SharedPreferences provideInstance(StorageModule module,
      Provider<Context> ctxProvider) {
    // The Context provider is resolved anew on every call.
    return proxyProvidesSharedPreferences(module, ctxProvider.get());
  }

  /**
   * Builds the factory without touching the provider; resolution waits for get().
   */
  public static StorageModule_ProvidesSharedPreferencesFactory create(StorageModule module,
      Provider<Context> ctxProvider) {
    return new StorageModule_ProvidesSharedPreferencesFactory(module, ctxProvider);
  }

  public static SharedPreferences proxyProvidesSharedPreferences(StorageModule instance,
      Context ctx) {
    return Preconditions.checkNotNull(instance.providesSharedPreferences(ctx), "Cannot return null from a non-@Nullable @Provides method");
  }
}
