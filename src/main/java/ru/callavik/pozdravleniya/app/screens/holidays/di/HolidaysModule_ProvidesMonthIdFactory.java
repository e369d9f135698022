/*
 * Dagger factory for the month id, exposed as an Integer binding. get reads the fragment from
 * fragmentProvider and lets the module pull the id out of its arguments on each call.
 */
package ru.callavik.pozdravleniya.app.screens.holidays.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.holidays.HolidaysFragment;

public final class HolidaysModule_ProvidesMonthIdFactory implements Factory<Integer> {
  private final HolidaysModule module;

  private final Provider<HolidaysFragment> fragmentProvider;

  public HolidaysModule_ProvidesMonthIdFactory(HolidaysModule module,
      Provider<HolidaysFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, fragmentProvider);
  }

  public static Integer provideInstance(HolidaysModule module,
      Provider<HolidaysFragment> fragmentProvider) {
    // The int from the proxy is autoboxed to Integer here.
    return proxyProvidesMonthId(module, fragmentProvider.get());
  }

  public static HolidaysModule_ProvidesMonthIdFactory create(HolidaysModule module,
      Provider<HolidaysFragment> fragmentProvider) {
    return new HolidaysModule_ProvidesMonthIdFactory(module, fragmentProvider);
  }

  public static int proxyProvidesMonthId(HolidaysModule instance, HolidaysFragment fragment) {
    // Unlike the other factories there is no null check here, because providesMonthId returns a
    // primitive int.
    return instance.providesMonthId(fragment);
  }
}
