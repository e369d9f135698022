/*
 * Wraps DetailModule.providesGifFileDirs as a Factory: each get() takes a Context from its
 * provider and returns the path the module derives from it. A null path is rejected with a
 * NullPointerException.
 */
package ru.callavik.pozdravleniya.app.screens.detail.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailModule_ProvidesGifFileDirsFactory implements Factory<String> {
  private final DetailModule module;

  private final Provider<Context> contextProvider;

  public DetailModule_ProvidesGifFileDirsFactory(
      DetailModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, contextProvider);
  }

  public static String provideInstance(
      DetailModule module,
      Provider<Context> contextProvider) {
    // The context is resolved on every call; this factory stores no path between calls.
    return proxyProvidesGifFileDirs(module, contextProvider.get());
  }

  public static DetailModule_ProvidesGifFileDirsFactory create(
      DetailModule module,
      Provider<Context> contextProvider) {
    return new DetailModule_ProvidesGifFileDirsFactory(module, contextProvider);
  }

  public static String proxyProvidesGifFileDirs(DetailModule instance, Context context) {
    // A null path from the module fails here with this message rather than reaching the model.
    return Preconditions.checkNotNull(
        instance.providesGifFileDirs(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
