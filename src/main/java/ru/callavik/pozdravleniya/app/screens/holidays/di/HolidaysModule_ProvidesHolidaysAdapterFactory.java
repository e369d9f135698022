/*
 * Dagger factory for HolidaysAdapter. get fetches the fragment from callbackProvider and the
 * ImageLoader from imageLoaderProvider, then builds the adapter through the module's
 * providesHolidaysAdapter. It keeps no instance between calls.
 */
package ru.callavik.pozdravleniya.app.screens.holidays.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.holidays.HolidaysAdapter;
import ru.callavik.pozdravleniya.app.screens.holidays.HolidaysFragment;
import ru.callavik.pozdravleniya.app.util.ImageLoader;

public final class HolidaysModule_ProvidesHolidaysAdapterFactory implements Factory<HolidaysAdapter> {
  private final HolidaysModule module;

  private final Provider<HolidaysFragment> callbackProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public HolidaysModule_ProvidesHolidaysAdapterFactory(HolidaysModule module,
      Provider<HolidaysFragment> callbackProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public HolidaysAdapter get() {
    return provideInstance(module, callbackProvider, imageLoaderProvider);
  }

  public static HolidaysAdapter provideInstance(HolidaysModule module,
      Provider<HolidaysFragment> callbackProvider, Provider<ImageLoader> imageLoaderProvider) {
    // Both providers are asked on every call, fragment first and then image loader, and neither
    // value is stored in the factory.
    return proxyProvidesHolidaysAdapter(module, callbackProvider.get(), imageLoaderProvider.get());
  }

  public static HolidaysModule_ProvidesHolidaysAdapterFactory create(HolidaysModule module,
      Provider<HolidaysFragment> callbackProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new HolidaysModule_ProvidesHolidaysAdapterFactory(module, callbackProvider, imageLoaderProvider);
  }

  public static HolidaysAdapter proxyProvidesHolidaysAdapter(HolidaysModule instance,
      HolidaysFragment fragment, ImageLoader imageLoader) {
    // A null adapter from the module throws NullPointerException with this message rather than
    // reaching the fragment.
    return Preconditions.checkNotNull(instance.providesHolidaysAdapter(fragment, imageLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
