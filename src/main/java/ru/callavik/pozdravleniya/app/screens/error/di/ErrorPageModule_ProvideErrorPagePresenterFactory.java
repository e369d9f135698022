/*
 * Dagger factory that gets an ErrorPagePresenter from an ErrorPageModule. get() passes through
 * provideInstance and the proxy method to the module's provide method.
 */
package ru.callavik.pozdravleniya.app.screens.error.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.callavik.pozdravleniya.app.screens.error.mvp.ErrorPagePresenter;

public final class ErrorPageModule_ProvideErrorPagePresenterFactory implements Factory<ErrorPagePresenter> {
  private final ErrorPageModule module;

  public ErrorPageModule_ProvideErrorPagePresenterFactory(ErrorPageModule module) {
    this.module = module;
  }

  @Override
  public ErrorPagePresenter get() {
    // The factory keeps no instance of its own, so every get() call runs the module's provide
    // method again.
    return provideInstance(module);
  }

  public static ErrorPagePresenter provideInstance(ErrorPageModule module) {
    return proxyProvideErrorPagePresenter(module);
  }

  public static ErrorPageModule_ProvideErrorPagePresenterFactory create(ErrorPageModule module) {
    return new ErrorPageModule_ProvideErrorPagePresenterFactory(module);
  }

  public static ErrorPagePresenter proxyProvideErrorPagePresenter(ErrorPageModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of returning null to the caller.
    return Preconditions.checkNotNull(instance.provideErrorPagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
