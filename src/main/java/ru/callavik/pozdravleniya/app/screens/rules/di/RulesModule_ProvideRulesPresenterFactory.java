/*
 * Dagger factory for the presenter binding. get pulls a model from its provider and passes it to
 * RulesModule.provideRulesPresenter through the proxy, which rejects a null result.
 */
package ru.callavik.pozdravleniya.app.screens.rules.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.rules.mvp.RulesModel;
import ru.callavik.pozdravleniya.app.screens.rules.mvp.RulesPresenter;

public final class RulesModule_ProvideRulesPresenterFactory implements Factory<RulesPresenter> {
  private final RulesModule module;

  private final Provider<RulesModel> modelProvider;

  public RulesModule_ProvideRulesPresenterFactory(
      RulesModule module, Provider<RulesModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RulesPresenter get() {
    // Each call runs the module method again; any caching comes from the component's scope, not
    // from this factory.
    return provideInstance(module, modelProvider);
  }

  public static RulesPresenter provideInstance(
      RulesModule module, Provider<RulesModel> modelProvider) {
    // The model is requested on every call, before the module method runs.
    return proxyProvideRulesPresenter(module, modelProvider.get());
  }

  public static RulesModule_ProvideRulesPresenterFactory create(
      RulesModule module, Provider<RulesModel> modelProvider) {
    return new RulesModule_ProvideRulesPresenterFactory(module, modelProvider);
  }

  /** Proxies {@link RulesModule#provideRulesPresenter(RulesModel)}. */
  public static RulesPresenter proxyProvideRulesPresenter(RulesModule instance, RulesModel model) {
    // If the module returns null, Preconditions throws a NullPointerException with this message
    // instead of passing the null on.
    return Preconditions.checkNotNull(
        instance.provideRulesPresenter(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
