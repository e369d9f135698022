/*
 * Hands Dagger a LanguagePresenter by calling LanguageModule.providesLanguagePresenter through
 * proxyProvidesLanguagePresenter, which throws if the module returns null. The factory holds only
 * the module, since the presenter takes no other dependencies.
 */
package ru.callavik.pozdravleniya.app.screens.language.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.callavik.pozdravleniya.app.screens.language.mvp.LanguagePresenter;

public final class LanguageModule_ProvidesLanguagePresenterFactory implements Factory<LanguagePresenter> {
  private final LanguageModule module;

  public LanguageModule_ProvidesLanguagePresenterFactory(LanguageModule module) {
    this.module = module;
  }

  @Override
  public LanguagePresenter get() {
    return provideInstance(module);
  }

  public static LanguagePresenter provideInstance(LanguageModule module) {
    return proxyProvidesLanguagePresenter(module);
  }

  public static LanguageModule_ProvidesLanguagePresenterFactory create(LanguageModule module) {
    return new LanguageModule_ProvidesLanguagePresenterFactory(module);
  }

  /**
   * Being static, it can be called with just a module instance and no factory; the null check
   * applies either way.
   */
  public static LanguagePresenter proxyProvidesLanguagePresenter(LanguageModule instance) {
    return Preconditions.checkNotNull(
        instance.providesLanguagePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
