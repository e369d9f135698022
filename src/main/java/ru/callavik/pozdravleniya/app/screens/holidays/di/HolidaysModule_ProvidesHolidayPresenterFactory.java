/*
 * Dagger factory for HolidayPresenter. get asks modelProvider for a HolidayModel and hands it to
 * the module's providesHolidayPresenter, guarding against a null result. The factory caches
 * nothing, so each get builds a new presenter.
 */
package ru.callavik.pozdravleniya.app.screens.holidays.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.holidays.mvp.HolidayModel;
import ru.callavik.pozdravleniya.app.screens.holidays.mvp.HolidayPresenter;

public final class HolidaysModule_ProvidesHolidayPresenterFactory implements Factory<HolidayPresenter> {
  private final HolidaysModule module;

  private final Provider<HolidayModel> modelProvider;

  public HolidaysModule_ProvidesHolidayPresenterFactory(HolidaysModule module,
      Provider<HolidayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HolidayPresenter get() {
    return provideInstance(module, modelProvider);
  }

  public static HolidayPresenter provideInstance(HolidaysModule module,
      Provider<HolidayModel> modelProvider) {
    // Each call asks modelProvider for a model, so whether presenters share one model depends on
    // that provider and not on this factory.
    return proxyProvidesHolidayPresenter(module, modelProvider.get());
  }

  public static HolidaysModule_ProvidesHolidayPresenterFactory create(HolidaysModule module,
      Provider<HolidayModel> modelProvider) {
    return new HolidaysModule_ProvidesHolidayPresenterFactory(module, modelProvider);
  }

  public static HolidayPresenter proxyProvidesHolidayPresenter(HolidaysModule instance,
      HolidayModel model) {
    // A null presenter from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesHolidayPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
