/*
 * Dagger factory for MonthAdapter. get takes the fragment from callbackProvider and a Context from
 * mContextProvider, then calls the module's providesMonthAdapter, which starts the adapter with an
 * empty list. Each call creates a new adapter, because the factory stores no result.
 */
package ru.callavik.pozdravleniya.app.screens.holidays.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.holidays.HolidaysFragment;
import ru.callavik.pozdravleniya.app.screens.holidays.MonthAdapter;

public final class HolidaysModule_ProvidesMonthAdapterFactory implements Factory<MonthAdapter> {
  private final HolidaysModule module;

  private final Provider<HolidaysFragment> callbackProvider;

  private final Provider<Context> mContextProvider;

  public HolidaysModule_ProvidesMonthAdapterFactory(HolidaysModule module,
      Provider<HolidaysFragment> callbackProvider, Provider<Context> mContextProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public MonthAdapter get() {
    return provideInstance(module, callbackProvider, mContextProvider);
  }

  public static MonthAdapter provideInstance(HolidaysModule module,
      Provider<HolidaysFragment> callbackProvider, Provider<Context> mContextProvider) {
    // Providers are resolved at call time, so the fragment and Context used are whatever those
    // providers return at that moment.
    return proxyProvidesMonthAdapter(module, callbackProvider.get(), mContextProvider.get());
  }

  public static HolidaysModule_ProvidesMonthAdapterFactory create(HolidaysModule module,
      Provider<HolidaysFragment> callbackProvider, Provider<Context> mContextProvider) {
    return new HolidaysModule_ProvidesMonthAdapterFactory(module, callbackProvider, mContextProvider);
  }

  public static MonthAdapter proxyProvidesMonthAdapter(HolidaysModule instance,
      HolidaysFragment fragment, Context mContext) {
    // A null result from providesMonthAdapter is turned into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providesMonthAdapter(fragment, mContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
