/*
 * Builds a LanguageAdapter for Dagger by pulling the fragment, Context and ImageLoader from their
 * providers and passing them to LanguageModule.providesLanguageAdapter. get delegates to
 * provideInstance, which asks each provider for its value at call time rather than at
 * construction. proxyProvidesLanguageAdapter then invokes the module and rejects a null result.
 */
package ru.callavik.pozdravleniya.app.screens.language.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.language.LanguageAdapter;
import ru.callavik.pozdravleniya.app.screens.language.LanguageFragment;
import ru.callavik.pozdravleniya.app.util.ImageLoader;

public final class LanguageModule_ProvidesLanguageAdapterFactory implements Factory<LanguageAdapter> {
  private final LanguageModule module;

  /**
   * Supplies the LanguageFragment that the adapter receives as its first argument, named callback
   * here.
   */
  private final Provider<LanguageFragment> callbackProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public LanguageModule_ProvidesLanguageAdapterFactory(
      LanguageModule module,
      Provider<LanguageFragment> callbackProvider,
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public LanguageAdapter get() {
    return provideInstance(module, callbackProvider, contextProvider, imageLoaderProvider);
  }

  public static LanguageAdapter provideInstance(
      LanguageModule module,
      Provider<LanguageFragment> callbackProvider,
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // Providers are read in argument order: fragment, then context, then image loader. A failure
    // in any of them stops construction before the module is called.
    return proxyProvidesLanguageAdapter(
        module, callbackProvider.get(), contextProvider.get(), imageLoaderProvider.get());
  }

  public static LanguageModule_ProvidesLanguageAdapterFactory create(
      LanguageModule module,
      Provider<LanguageFragment> callbackProvider,
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new LanguageModule_ProvidesLanguageAdapterFactory(
        module, callbackProvider, contextProvider, imageLoaderProvider);
  }

  public static LanguageAdapter proxyProvidesLanguageAdapter(
      LanguageModule instance,
      LanguageFragment callback,
      Context context,
      ImageLoader imageLoader) {
    // Throws NullPointerException with this message if the module method returns null, so callers
    // never receive a null adapter.
    return Preconditions.checkNotNull(
        instance.providesLanguageAdapter(callback, context, imageLoader),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
