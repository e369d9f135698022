/*
 * Dagger factory for the RulesModel binding. It holds the module and one provider for each of the
 * four dependencies. get resolves all four providers in argument order, then calls
 * RulesModule.providesRulesModel through the proxy, which rejects a null result. The factory
 * caches nothing, so each get builds a new model unless the component wraps this factory for the
 * rules scope. create and the constructor are the two ways to build the factory with the same
 * inputs.
 */
package ru.callavik.pozdravleniya.app.screens.rules.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.net.PostcardApi;
import ru.callavik.pozdravleniya.app.screens.home.NetworkHelper;
import ru.callavik.pozdravleniya.app.screens.rules.mvp.RulesModel;
import ru.callavik.pozdravleniya.app.util.ResponseUtil;

public final class RulesModule_ProvidesRulesModelFactory implements Factory<RulesModel> {
  private final RulesModule module;

  /**
   * The providers are stored unresolved, so no dependency is created until get runs.
   */
  private final Provider<PostcardApi> apiProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ResponseUtil> responseUtilProvider;

  public RulesModule_ProvidesRulesModelFactory(
      RulesModule module,
      Provider<PostcardApi> apiProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> contextProvider,
      Provider<ResponseUtil> responseUtilProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.contextProvider = contextProvider;
    this.responseUtilProvider = responseUtilProvider;
  }

  @Override
  public RulesModel get() {
    // get delegates to the static path, which component code can also call directly.
    return provideInstance(
        module, apiProvider, networkHelperProvider, contextProvider, responseUtilProvider);
  }

  public static RulesModel provideInstance(
      RulesModule module,
      Provider<PostcardApi> apiProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> contextProvider,
      Provider<ResponseUtil> responseUtilProvider) {
    // The dependencies resolve in the same order as the module method's parameters: API, network
    // helper, context, response helper. If one provider throws, the model is not built.
    return proxyProvidesRulesModel(
        module,
        apiProvider.get(),
        networkHelperProvider.get(),
        contextProvider.get(),
        responseUtilProvider.get());
  }

  public static RulesModule_ProvidesRulesModelFactory create(
      RulesModule module,
      Provider<PostcardApi> apiProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> contextProvider,
      Provider<ResponseUtil> responseUtilProvider) {
    // create is a static shortcut for the constructor and takes the same arguments in the same
    // order.
    return new RulesModule_ProvidesRulesModelFactory(
        module, apiProvider, networkHelperProvider, contextProvider, responseUtilProvider);
  }

  /**
   * Proxies {@link RulesModule#providesRulesModel(PostcardApi, NetworkHelper, Context,
   * ResponseUtil)}. */
  public static RulesModel proxyProvidesRulesModel(
      RulesModule instance,
      PostcardApi postcardApi,
      NetworkHelper networkHelper,
      Context context,
      ResponseUtil responseUtil) {
    // A null from providesRulesModel fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providesRulesModel(postcardApi, networkHelper, context, responseUtil),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
