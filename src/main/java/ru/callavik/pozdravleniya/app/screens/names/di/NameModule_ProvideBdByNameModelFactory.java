package ru.callavik.pozdravleniya.app.screens.names.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.net.PostcardApi;
import ru.callavik.pozdravleniya.app.screens.home.NetworkHelper;
import ru.callavik.pozdravleniya.app.screens.names.mvp.NameModel;
import ru.callavik.pozdravleniya.app.util.ResponseUtil;

/**
 * Dagger factory that supplies NameModel by taking an API client, NetworkHelper, Context and
 * ResponseUtil from their providers and passing them to NameModule.provideBdByNameModel. get()
 * delegates to the static provideInstance, and create() is what a component calls to build the
 * factory.
 */
public final class NameModule_ProvideBdByNameModelFactory implements Factory<NameModel> {
  private final NameModule module;

  /**
   * The four dependencies are held as providers, not as instances, so each one is looked up only
   * when get() runs, not when the factory is built.
   */
  private final Provider<PostcardApi> apiProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ResponseUtil> responseUtilProvider;

  public NameModule_ProvideBdByNameModelFactory(NameModule module,
      Provider<PostcardApi> apiProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> contextProvider, Provider<ResponseUtil> responseUtilProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.contextProvider = contextProvider;
    this.responseUtilProvider = responseUtilProvider;
  }

  @Override
  public NameModel get() {
    return provideInstance(module, apiProvider, networkHelperProvider, contextProvider, responseUtilProvider);
  }

  public static NameModel provideInstance(NameModule module, Provider<PostcardApi> apiProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<Context> contextProvider,
      Provider<ResponseUtil> responseUtilProvider) {
    // Each provider is queried once per call, in the order api, networkHelper, context,
    // responseUtil, and that order must match the module method's parameter list. A provider that
    // throws stops the model from being created.
    return proxyProvideBdByNameModel(module, apiProvider.get(), networkHelperProvider.get(), contextProvider.get(), responseUtilProvider.get());
  }

  public static NameModule_ProvideBdByNameModelFactory create(NameModule module,
      Provider<PostcardApi> apiProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> contextProvider, Provider<ResponseUtil> responseUtilProvider) {
    return new NameModule_ProvideBdByNameModelFactory(module, apiProvider, networkHelperProvider, contextProvider, responseUtilProvider);
  }

  public static NameModel proxyProvideBdByNameModel(NameModule instance, PostcardApi api,
      NetworkHelper networkHelper, Context context, ResponseUtil responseUtil) {
    // A null from the module would throw NullPointerException with this message; the module
    // returns a newly constructed NameModel, so the check cannot fail today.
    return Preconditions.checkNotNull(instance.provideBdByNameModel(api, networkHelper, context, responseUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
