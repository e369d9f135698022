/*
 * Wraps DetailModule.providesPostcard as a Factory, taking the detail fragment from a provider on
 * each get() and returning the postcard read from its arguments. A missing arguments Bundle or a
 * missing postcard entry both end in a NullPointerException, the second one raised here.
 */
package ru.callavik.pozdravleniya.app.screens.detail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.net.models.Postcard;
import ru.callavik.pozdravleniya.app.screens.detail.DetailFragment;

public final class DetailModule_ProvidesPostcardFactory implements Factory<Postcard> {
  private final DetailModule module;

  private final Provider<DetailFragment> fragmentProvider;

  public DetailModule_ProvidesPostcardFactory(
      DetailModule module,
      Provider<DetailFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Postcard get() {
    return provideInstance(module, fragmentProvider);
  }

  public static Postcard provideInstance(
      DetailModule module,
      Provider<DetailFragment> fragmentProvider) {
    // The fragment is fetched on every call, so the postcard is read from its current arguments
    // each time.
    return proxyProvidesPostcard(module, fragmentProvider.get());
  }

  public static DetailModule_ProvidesPostcardFactory create(
      DetailModule module,
      Provider<DetailFragment> fragmentProvider) {
    return new DetailModule_ProvidesPostcardFactory(module, fragmentProvider);
  }

  public static Postcard proxyProvidesPostcard(DetailModule instance, DetailFragment fragment) {
    // Catches the case where the arguments exist but hold no postcard under the key, so
    // getParcelable returned null.
    return Preconditions.checkNotNull(
        instance.providesPostcard(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
