/*
 * Factory that builds a DeepLinkHandler through MainModule.providesDeepLinkHandler. It holds the
 * module plus providers for the four arguments: the activity, the PostcardApi, the ScreenManager
 * and the ResponseUtil. A call to get goes to provideInstance, which resolves each provider, and
 * then to the static proxy, which calls the module and rejects a null result. No result is cached,
 * so every get builds a new handler through the module method.
 */
package ru.callavik.pozdravleniya.app.screens.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.common.ui.ScreenManager;
import ru.callavik.pozdravleniya.app.net.PostcardApi;
import ru.callavik.pozdravleniya.app.screens.main.MainActivity;
import ru.callavik.pozdravleniya.app.util.DeepLinkHandler;
import ru.callavik.pozdravleniya.app.util.ResponseUtil;

public final class MainModule_ProvidesDeepLinkHandlerFactory implements Factory<DeepLinkHandler> {
  private final MainModule module;

  private final Provider<MainActivity> activityProvider;

  /**
   * Called apiProvider here, though the module parameter it feeds is named postcardApi.
   */
  private final Provider<PostcardApi> apiProvider;

  private final Provider<ScreenManager> screenManagerProvider;

  private final Provider<ResponseUtil> responseUtilProvider;

  /**
   * Stores the module and the providers as given and resolves nothing yet.
   */
  public MainModule_ProvidesDeepLinkHandlerFactory(
      MainModule module,
      Provider<MainActivity> activityProvider,
      Provider<PostcardApi> apiProvider,
      Provider<ScreenManager> screenManagerProvider,
      Provider<ResponseUtil> responseUtilProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiProvider = apiProvider;
    this.screenManagerProvider = screenManagerProvider;
    this.responseUtilProvider = responseUtilProvider;
  }

  @Override
  public DeepLinkHandler get() {
    // Passes the providers themselves and not their values, so the resolving happens in
    // provideInstance.
    return provideInstance(module, activityProvider, apiProvider, screenManagerProvider, responseUtilProvider);
  }

  public static DeepLinkHandler provideInstance(
      MainModule module,
      Provider<MainActivity> activityProvider,
      Provider<PostcardApi> apiProvider,
      Provider<ScreenManager> screenManagerProvider,
      Provider<ResponseUtil> responseUtilProvider) {
    // The arguments are resolved left to right: activity, API, screen manager, then response util.
    // Each get runs again on every provision, so if the ScreenManager binding is unscoped, each
    // handler receives its own ScreenManager.
    return proxyProvidesDeepLinkHandler(module, activityProvider.get(), apiProvider.get(), screenManagerProvider.get(), responseUtilProvider.get());
  }

  /**
   * Static creation method that is the same as calling the constructor.
   */
  public static MainModule_ProvidesDeepLinkHandlerFactory create(
      MainModule module,
      Provider<MainActivity> activityProvider,
      Provider<PostcardApi> apiProvider,
      Provider<ScreenManager> screenManagerProvider,
      Provider<ResponseUtil> responseUtilProvider) {
    return new MainModule_ProvidesDeepLinkHandlerFactory(module, activityProvider, apiProvider, screenManagerProvider, responseUtilProvider);
  }

  /**
   * Static so that code which already holds resolved arguments can call the module without
   * providers.
   */
  public static DeepLinkHandler proxyProvidesDeepLinkHandler(
      MainModule instance,
      MainActivity activity,
      PostcardApi postcardApi,
      ScreenManager screenManager,
      ResponseUtil responseUtil) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.providesDeepLinkHandler(
            activity, postcardApi, screenManager, responseUtil),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
