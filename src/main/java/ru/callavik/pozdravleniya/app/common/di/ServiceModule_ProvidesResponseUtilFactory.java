/*
 * Supplies ResponseUtil by calling providesResponseUtil on the stored ServiceModule, which creates
 * a new instance on each call. get, provideInstance and proxyProvidesResponseUtil form a straight
 * chain of calls that ends in a null check.
 */
package ru.callavik.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.callavik.pozdravleniya.app.util.ResponseUtil;

public final class ServiceModule_ProvidesResponseUtilFactory implements Factory<ResponseUtil> {
  /**
   * A module instance is needed because providesResponseUtil is not static, unlike
   * providesAdService.
   */
  private final ServiceModule module;

  public ServiceModule_ProvidesResponseUtilFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public ResponseUtil get() {
    return provideInstance(module);
  }

  public static ResponseUtil provideInstance(ServiceModule module) {
    return proxyProvidesResponseUtil(module);
  }

  public static ServiceModule_ProvidesResponseUtilFactory create(ServiceModule module) {
    return new ServiceModule_ProvidesResponseUtilFactory(module);
  }

  public static ResponseUtil proxyProvidesResponseUtil(ServiceModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNull(
        instance.providesResponseUtil(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
