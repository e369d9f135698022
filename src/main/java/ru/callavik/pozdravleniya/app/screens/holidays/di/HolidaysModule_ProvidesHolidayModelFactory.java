/*
 * Dagger factory for the HolidayModel binding. It holds the module plus providers for the month id
 * and the HolidayRequest. Each get pulls both values and passes them to
 * HolidaysModule.providesHolidayModel through proxyProvidesHolidayModel. The factory keeps no
 * instance, so each get builds a new model.
 */
package ru.callavik.pozdravleniya.app.screens.holidays.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.holidays.mvp.HolidayModel;
import ru.callavik.pozdravleniya.app.util.requests.HolidayRequest;

public final class HolidaysModule_ProvidesHolidayModelFactory implements Factory<HolidayModel> {
  private final HolidaysModule module;

  private final Provider<Integer> monthIdProvider;

  private final Provider<HolidayRequest> holidayRequestProvider;

  public HolidaysModule_ProvidesHolidayModelFactory(HolidaysModule module,
      Provider<Integer> monthIdProvider, Provider<HolidayRequest> holidayRequestProvider) {
    this.module = module;
    this.monthIdProvider = monthIdProvider;
    this.holidayRequestProvider = holidayRequestProvider;
  }

  @Override
  public HolidayModel get() {
    return provideInstance(module, monthIdProvider, holidayRequestProvider);
  }

  public static HolidayModel provideInstance(HolidaysModule module,
      Provider<Integer> monthIdProvider, Provider<HolidayRequest> holidayRequestProvider) {
    // The month id provider yields a boxed Integer that is unboxed to int here, so a null from it
    // would throw NullPointerException.
    return proxyProvidesHolidayModel(module, monthIdProvider.get(), holidayRequestProvider.get());
  }

  public static HolidaysModule_ProvidesHolidayModelFactory create(HolidaysModule module,
      Provider<Integer> monthIdProvider, Provider<HolidayRequest> holidayRequestProvider) {
    return new HolidaysModule_ProvidesHolidayModelFactory(module, monthIdProvider, holidayRequestProvider);
  }

  public static HolidayModel proxyProvidesHolidayModel(HolidaysModule instance, int monthId,
      HolidayRequest holidayRequest) {
    // checkNotNull turns a null result from the module into a NullPointerException with this
    // message, so the caller never receives a null model.
    return Preconditions.checkNotNull(instance.providesHolidayModel(monthId, holidayRequest), "Cannot return null from a non-@Nullable @Provides method");
  }
}
