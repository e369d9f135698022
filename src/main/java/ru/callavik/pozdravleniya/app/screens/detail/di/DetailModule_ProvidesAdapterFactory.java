/*
 * Adapts DetailModule.providesAdapter to Dagger's Factory interface so the component can build a
 * PostcardAdapter on demand. The constructor and create only store the module and three providers
 * without resolving them. Each get() pulls one value from every provider, passes them to the
 * module method, and rejects a null result. get() keeps no instance itself, so two calls run the
 * module method twice.
 */
package ru.callavik.pozdravleniya.app.screens.detail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.detail.DetailFragment;
import ru.callavik.pozdravleniya.app.screens.home.PostcardAdapter;
import ru.callavik.pozdravleniya.app.util.ImageLoader;

public final class DetailModule_ProvidesAdapterFactory implements Factory<PostcardAdapter> {
  private final DetailModule module;

  private final Provider<DetailFragment> callbackProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Feeds the parameter the module qualifies with AppModule.NUMBER_OF_COLUMN.
   */
  private final Provider<Integer> numberOfColumnProvider;

  public DetailModule_ProvidesAdapterFactory(
      DetailModule module,
      Provider<DetailFragment> callbackProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Integer> numberOfColumnProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.numberOfColumnProvider = numberOfColumnProvider;
  }

  @Override
  public PostcardAdapter get() {
    return provideInstance(
        module, callbackProvider, imageLoaderProvider, numberOfColumnProvider);
  }

  /**
   * Java evaluates the three get() calls left to right, so a provider that throws stops the later
   * ones from being asked and no adapter is built.
   */
  public static PostcardAdapter provideInstance(
      DetailModule module,
      Provider<DetailFragment> callbackProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Integer> numberOfColumnProvider) {
    return proxyProvidesAdapter(
        module, callbackProvider.get(), imageLoaderProvider.get(), numberOfColumnProvider.get());
  }

  public static DetailModule_ProvidesAdapterFactory create(
      DetailModule module,
      Provider<DetailFragment> callbackProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Integer> numberOfColumnProvider) {
    return new DetailModule_ProvidesAdapterFactory(
        module, callbackProvider, imageLoaderProvider, numberOfColumnProvider);
  }

  /**
   * Static so a caller that already holds the values can skip the providers; the module is still
   * needed because providesAdapter is an instance method.
   */
  public static PostcardAdapter proxyProvidesAdapter(
      DetailModule instance,
      DetailFragment callback,
      ImageLoader imageLoader,
      Integer numberOfColumn) {
    // Turns a null from the module into a NullPointerException with this message, enforcing that
    // the binding is not nullable.
    return Preconditions.checkNotNull(
        instance.providesAdapter(callback, imageLoader, numberOfColumn),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
