/*
 * Supplies HolidayBadgeService by resolving an AddBadgeViewHelper from its provider and passing it
 * to ServiceModule.providesHoliday, which wraps it in a HolidayBadgeServiceImpl. get calls
 * provideInstance, which calls proxyProvidesHoliday, and a null result there is rejected. No
 * instance is kept here between calls.
 */
package ru.callavik.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.services.holidaybadge.HolidayBadgeService;
import ru.callavik.pozdravleniya.app.services.holidaybadge.helpers.AddBadgeViewHelper;

public final class ServiceModule_ProvidesHolidayFactory implements Factory<HolidayBadgeService> {
  private final ServiceModule module;

  /**
   * Read only inside provideInstance, once per get call, never in the constructor.
   */
  private final Provider<AddBadgeViewHelper> helperProvider;

  public ServiceModule_ProvidesHolidayFactory(
          ServiceModule module,
          Provider<AddBadgeViewHelper> helperProvider)
  {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public HolidayBadgeService get() {
    return provideInstance(module, helperProvider);
  }

  public static HolidayBadgeService provideInstance(
      ServiceModule module,
      Provider<AddBadgeViewHelper> helperProvider)
  {
    // The helper is resolved before the module runs. If its provider throws, providesHoliday is
    // never called.
    return proxyProvidesHoliday(module, helperProvider.get());
  }

  public static ServiceModule_ProvidesHolidayFactory create(
      ServiceModule module,
      Provider<AddBadgeViewHelper> helperProvider)
  {
    return new ServiceModule_ProvidesHolidayFactory(module, helperProvider);
  }

  public static HolidayBadgeService proxyProvidesHoliday(
          ServiceModule instance,
          AddBadgeViewHelper helper)
  {
    // A null service from providesHoliday throws a NullPointerException instead of being returned
    // from get.
    return Preconditions.checkNotNull(
        instance.providesHoliday(
                    helper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
