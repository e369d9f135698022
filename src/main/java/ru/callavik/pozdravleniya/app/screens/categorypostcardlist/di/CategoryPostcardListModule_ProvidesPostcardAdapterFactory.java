/*
 * Builds a PostcardAdapter from the module, one fragment provider that fills two parameters, an
 * image loader and a column count. get hands off to provideInstance, which resolves every provider
 * and passes the results to the proxy. The proxy calls the module method and rejects a null
 * result. No provider value is stored between calls.
 */
package ru.callavik.pozdravleniya.app.screens.categorypostcardlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment;
import ru.callavik.pozdravleniya.app.screens.home.PostcardAdapter;
import ru.callavik.pozdravleniya.app.util.ImageLoader;

public final class CategoryPostcardListModule_ProvidesPostcardAdapterFactory implements Factory<PostcardAdapter> {
  private final CategoryPostcardListModule module;

  /**
   * A single provider serves both module parameters, since both have the type
   * CategoryPostcardListFragment.
   */
  private final Provider<CategoryPostcardListFragment> adCallBackAndCallbackProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Supplies the numberOfColumn argument that the module passes on to the adapter.
   */
  private final Provider<Integer> numberOfColumnProvider;

  public CategoryPostcardListModule_ProvidesPostcardAdapterFactory(CategoryPostcardListModule module,
      Provider<CategoryPostcardListFragment> adCallBackAndCallbackProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Integer> numberOfColumnProvider) {
    this.module = module;
    this.adCallBackAndCallbackProvider = adCallBackAndCallbackProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.numberOfColumnProvider = numberOfColumnProvider;
  }

  @Override
  public PostcardAdapter get() {
    // Resolves all providers afresh on each call.
    return provideInstance(module, adCallBackAndCallbackProvider, imageLoaderProvider, numberOfColumnProvider);
  }

  public static PostcardAdapter provideInstance(CategoryPostcardListModule module,
      Provider<CategoryPostcardListFragment> adCallBackAndCallbackProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Integer> numberOfColumnProvider) {
    // adCallBackAndCallbackProvider.get() is called twice, once for the callback and once for the
    // ad callback. The two arguments are the same object only if that provider returns the same
    // instance.
    return proxyProvidesPostcardAdapter(module, adCallBackAndCallbackProvider.get(), imageLoaderProvider.get(), numberOfColumnProvider.get(), adCallBackAndCallbackProvider.get());
  }

  public static CategoryPostcardListModule_ProvidesPostcardAdapterFactory create(
      CategoryPostcardListModule module,
      Provider<CategoryPostcardListFragment> adCallBackAndCallbackProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Integer> numberOfColumnProvider) {
    return new CategoryPostcardListModule_ProvidesPostcardAdapterFactory(module, adCallBackAndCallbackProvider, imageLoaderProvider, numberOfColumnProvider);
  }

  /**
   * Argument order follows the module method: callback, image loader, column count, ad callback.
   */
  public static PostcardAdapter proxyProvidesPostcardAdapter(CategoryPostcardListModule instance,
      CategoryPostcardListFragment callback, ImageLoader imageLoader, Integer numberOfColumn,
      CategoryPostcardListFragment adCallBack) {
    // A null adapter from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesPostcardAdapter(callback, imageLoader, numberOfColumn, adCallBack), "Cannot return null from a non-@Nullable @Provides method");
  }
}
