/*
 * Fills the injected fields of HolidaysFragment from four providers. injectMembers first sets the
 * child fragment injector through the DaggerFragment injector, then the presenter, the month
 * adapter and the holidays adapter, taking one value from each provider per call. Each static
 * inject method assigns a single field directly and can be called on its own.
 */
package ru.callavik.pozdravleniya.app.screens.holidays;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.holidays.mvp.HolidayPresenter;

public final class HolidaysFragment_MembersInjector implements MembersInjector<HolidaysFragment> {
  /**
   * Feeds the child fragment injector field declared by DaggerFragment, not a field of
   * HolidaysFragment itself.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<HolidayPresenter> presenterProvider;

  private final Provider<MonthAdapter> monthAdapterProvider;

  private final Provider<HolidaysAdapter> holidaysAdapterProvider;

  public HolidaysFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HolidayPresenter> presenterProvider,
      Provider<MonthAdapter> monthAdapterProvider,
      Provider<HolidaysAdapter> holidaysAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.monthAdapterProvider = monthAdapterProvider;
    this.holidaysAdapterProvider = holidaysAdapterProvider;
  }

  /**
   * Works the same as the constructor. The providers are stored, not called, so nothing is created
   * until injectMembers runs.
   */
  public static MembersInjector<HolidaysFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, 
      Provider<HolidayPresenter> presenterProvider, 
      Provider<MonthAdapter> monthAdapterProvider, 
      Provider<HolidaysAdapter> holidaysAdapterProvider) {
    return new HolidaysFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider, monthAdapterProvider, holidaysAdapterProvider);
  }

  @Override
  public void injectMembers(HolidaysFragment instance) {
    // Each get() is called once per injectMembers call, so the provider's scope decides whether
    // two fragments share a presenter or an adapter.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMonthAdapter(instance, monthAdapterProvider.get());
    injectHolidaysAdapter(instance, holidaysAdapterProvider.get());
  }

  public static void injectPresenter(HolidaysFragment instance, HolidayPresenter presenter) {
    // The assignment is direct, which is why the field cannot be private.
    instance.presenter = presenter;
  }

  public static void injectMonthAdapter(HolidaysFragment instance, MonthAdapter monthAdapter) {
    instance.monthAdapter = monthAdapter;
  }

  public static void injectHolidaysAdapter(
      HolidaysFragment instance, HolidaysAdapter holidaysAdapter) {
    instance.holidaysAdapter = holidaysAdapter;
  }
}
