/*
 * Supplies the item-decoration spacing integer by taking the fragment from its provider and asking
 * HomeModule for the pixel size. get() delegates to provideInstance and then to the proxy, which
 * throws on a null result.
 */
package ru.callavik.pozdravleniya.app.screens.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.home.HomeFragment;

public final class HomeModule_ProvidesItemDecorationSpaceFactory implements Factory<Integer> {
  private final HomeModule module;

  private final Provider<HomeFragment> homeFragmentProvider;

  public HomeModule_ProvidesItemDecorationSpaceFactory(HomeModule module,
      Provider<HomeFragment> homeFragmentProvider) {
    this.module = module;
    this.homeFragmentProvider = homeFragmentProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, homeFragmentProvider);
  }

  public static Integer provideInstance(HomeModule module,
      Provider<HomeFragment> homeFragmentProvider) {
    // The fragment must already be attached to an activity at this point, otherwise the module's
    // requireNonNull throws.
    return proxyProvidesItemDecorationSpace(module, homeFragmentProvider.get());
  }

  public static HomeModule_ProvidesItemDecorationSpaceFactory create(HomeModule module,
      Provider<HomeFragment> homeFragmentProvider) {
    return new HomeModule_ProvidesItemDecorationSpaceFactory(module, homeFragmentProvider);
  }

  public static Integer proxyProvidesItemDecorationSpace(HomeModule instance,
      HomeFragment homeFragment) {
    return Preconditions.checkNotNull(instance.providesItemDecorationSpace(homeFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
