/*
 * Supplies NetworkHelper by resolving a ConnectivityManager and passing it to
 * NetModule.providesNetworkHelper. get calls provideInstance, which calls
 * proxyProvidesNetworkHelper; the last one calls the module and turns a null result into a
 * NullPointerException.
 */
package ru.callavik.pozdravleniya.app.common.di;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.home.NetworkHelper;

public final class NetModule_ProvidesNetworkHelperFactory implements Factory<NetworkHelper> {
  private final NetModule module;

  /**
   * Source of the ConnectivityManager handed to the module. The constructor never reads it; it is
   * only read when get runs.
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public NetModule_ProvidesNetworkHelperFactory(
          NetModule module,
          Provider<ConnectivityManager> connectivityManagerProvider)
  {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkHelper get() {
    return provideInstance(module, connectivityManagerProvider);
  }

  public static NetworkHelper provideInstance(
      NetModule module,
      Provider<ConnectivityManager> connectivityManagerProvider)
  {
    // The ConnectivityManager is resolved on each call and the module method runs each time,
    // because this factory keeps no instance between calls.
    return proxyProvidesNetworkHelper(module, connectivityManagerProvider.get());
  }

  public static NetModule_ProvidesNetworkHelperFactory create(
      NetModule module,
      Provider<ConnectivityManager> connectivityManagerProvider)
  {
    return new NetModule_ProvidesNetworkHelperFactory(module, connectivityManagerProvider);
  }

  public static NetworkHelper proxyProvidesNetworkHelper(
          NetModule instance, ConnectivityManager connectivityManager)
  {
    // A null NetworkHelper from the module throws here rather than being handed to consumers such
    // as the HolidayRequest factory.
    return Preconditions.checkNotNull(
        instance.providesNetworkHelper(connectivityManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
