/*
 * Supplies AddBadgeViewHelper by calling providesAddBadgeViewHelper on the stored ServiceModule.
 * The module method takes no arguments, so this factory holds no providers.
 */
package ru.callavik.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.callavik.pozdravleniya.app.services.holidaybadge.helpers.AddBadgeViewHelper;

public final class ServiceModule_ProvidesAddBadgeViewHelperFactory
    implements Factory<AddBadgeViewHelper> {
  private final ServiceModule module;

  public ServiceModule_ProvidesAddBadgeViewHelperFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public AddBadgeViewHelper get() {
    return provideInstance(module);
  }

  public static AddBadgeViewHelper provideInstance(ServiceModule module) {
    // Each call reaches the module, which constructs a new AddBadgeViewHelperImpl; this factory
    // does not cache the result.
    return proxyProvidesAddBadgeViewHelper(module);
  }

  public static ServiceModule_ProvidesAddBadgeViewHelperFactory create(ServiceModule module) {
    return new ServiceModule_ProvidesAddBadgeViewHelperFactory(module);
  }

  public static AddBadgeViewHelper proxyProvidesAddBadgeViewHelper(ServiceModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.providesAddBadgeViewHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
