/*
 * Builds a HomeAdapter for the dependency graph by pulling the fragment, image loader and column
 * count from their providers and handing them to HomeModule. get() forwards to provideInstance,
 * which resolves each provider and calls the proxy; the proxy calls the module and rejects a null
 * result. create() and the static methods let callers build the factory, or an instance, without
 * keeping a factory object.
 */
package ru.callavik.pozdravleniya.app.screens.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.home.HomeAdapter;
import ru.callavik.pozdravleniya.app.screens.home.HomeFragment;
import ru.callavik.pozdravleniya.app.util.ImageLoader;

public final class HomeModule_ProvidesHomeAdapterFactory implements Factory<HomeAdapter> {
  private final HomeModule module;

  private final Provider<HomeFragment> callbackProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Integer> numberOfColumnProvider;

  public HomeModule_ProvidesHomeAdapterFactory(HomeModule module,
      Provider<HomeFragment> callbackProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Integer> numberOfColumnProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.numberOfColumnProvider = numberOfColumnProvider;
  }

  @Override
  public HomeAdapter get() {
    return provideInstance(module, callbackProvider, imageLoaderProvider, numberOfColumnProvider);
  }

  public static HomeAdapter provideInstance(HomeModule module,
      Provider<HomeFragment> callbackProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Integer> numberOfColumnProvider) {
    // Providers are read in argument order on every call, so each dependency is resolved again
    // unless its own provider caches it.
    return proxyProvidesHomeAdapter(module, callbackProvider.get(), imageLoaderProvider.get(), numberOfColumnProvider.get());
  }

  public static HomeModule_ProvidesHomeAdapterFactory create(HomeModule module,
      Provider<HomeFragment> callbackProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Integer> numberOfColumnProvider) {
    return new HomeModule_ProvidesHomeAdapterFactory(module, callbackProvider, imageLoaderProvider, numberOfColumnProvider);
  }

  public static HomeAdapter proxyProvidesHomeAdapter(HomeModule instance, HomeFragment callback,
      ImageLoader imageLoader, Integer numberOfColumn) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // entering the graph.
    return Preconditions.checkNotNull(instance.providesHomeAdapter(callback, imageLoader, numberOfColumn), "Cannot return null from a non-@Nullable @Provides method");
  }
}
