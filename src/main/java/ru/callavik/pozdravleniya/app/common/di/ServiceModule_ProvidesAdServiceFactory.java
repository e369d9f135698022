/*
 * Supplies AdService by calling the static ServiceModule.providesAdService, so it needs no module
 * instance and one shared factory object serves every use.
 */
package ru.callavik.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.callavik.pozdravleniya.app.services.ads.AdService;

public final class ServiceModule_ProvidesAdServiceFactory implements Factory<AdService> {
  /**
   * create always returns this one object. It has no fields, so sharing it carries no state
   * between callers.
   */
  private static final ServiceModule_ProvidesAdServiceFactory INSTANCE =
      new ServiceModule_ProvidesAdServiceFactory();

  @Override
  public AdService get() {
    return provideInstance();
  }

  public static AdService provideInstance() {
    return proxyProvidesAdService();
  }

  public static ServiceModule_ProvidesAdServiceFactory create() {
    return INSTANCE;
  }

  public static AdService proxyProvidesAdService() {
    // A null result from the module throws a NullPointerException.
    return Preconditions.checkNotNull(
        ServiceModule.providesAdService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
