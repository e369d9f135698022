/*
 * Adapts SettingsModule.providesSettingsPresenter to Dagger's Factory interface. get resolves a
 * DialogManager from its provider at call time, passes it to the module method, and rejects a null
 * result. The static create and proxy methods let callers build the factory, or run the module
 * method directly, without going through an instance.
 */
package ru.callavik.pozdravleniya.app.screens.settings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.common.ui.DialogManager;
import ru.callavik.pozdravleniya.app.screens.settings.mvp.SettingsPresenter;

public final class SettingsModule_ProvidesSettingsPresenterFactory
  implements Factory<SettingsPresenter>
{
  private final SettingsModule module;

  private final Provider<DialogManager> dialogManagerProvider;

  public SettingsModule_ProvidesSettingsPresenterFactory(SettingsModule module,
      Provider<DialogManager> dialogManagerProvider) {
    this.module = module;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  @Override
  public SettingsPresenter get() {
    return provideInstance(module, dialogManagerProvider);
  }

  /**
   * Calls dialogManagerProvider.get on every call. The factory keeps no instance itself, so any
   * reuse depends on how this factory is wrapped or scoped.
   */
  public static SettingsPresenter provideInstance(SettingsModule module,
      Provider<DialogManager> dialogManagerProvider) {
    return proxyProvidesSettingsPresenter(module, dialogManagerProvider.get());
  }

  public static SettingsModule_ProvidesSettingsPresenterFactory create(SettingsModule module,
      Provider<DialogManager> dialogManagerProvider) {
    return new SettingsModule_ProvidesSettingsPresenterFactory(module, dialogManagerProvider);
  }

  public static SettingsPresenter proxyProvidesSettingsPresenter(SettingsModule instance,
      DialogManager dialogManager) {
    // If the module method returns null, this throws a NullPointerException with the given message
    // rather than passing null on.
    return Preconditions.checkNotNull(instance.providesSettingsPresenter(dialogManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
