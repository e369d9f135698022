/*
 * Factory that builds a ScreenManager by calling MainModule.provideScreenManager with the
 * MainActivity taken from its provider. get, provideInstance and the static proxy form a chain,
 * and each level adds one step: resolve the provider, then call the module and reject a null
 * result.
 */
package ru.callavik.pozdravleniya.app.screens.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.common.ui.ScreenManager;
import ru.callavik.pozdravleniya.app.screens.main.MainActivity;

public final class MainModule_ProvideScreenManagerFactory implements Factory<ScreenManager> {
  private final MainModule module;

  private final Provider<MainActivity> activityProvider;

  public MainModule_ProvideScreenManagerFactory(
      MainModule module, Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ScreenManager get() {
    // Nothing is cached, so every get asks for the activity again and calls the module method
    // again.
    return provideInstance(module, activityProvider);
  }

  public static ScreenManager provideInstance(
      MainModule module, Provider<MainActivity> activityProvider) {
    // The activity is resolved here, at provision time, and not when the factory is created.
    return proxyProvideScreenManager(module, activityProvider.get());
  }

  public static MainModule_ProvideScreenManagerFactory create(
      MainModule module, Provider<MainActivity> activityProvider) {
    return new MainModule_ProvideScreenManagerFactory(module, activityProvider);
  }

  /**
   * Static so that callers holding a module and an activity can skip the Provider wrapper.
   */
  public static ScreenManager proxyProvideScreenManager(
      MainModule instance, MainActivity activity) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideScreenManager(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
