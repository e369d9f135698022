/*
 * Adapts DetailModule.providesDetailModel to Dagger's Factory interface, holding one provider for
 * each of the model's six dependencies. create and the constructor store those providers
 * unresolved. On each get(), provideInstance asks every provider for a value, and
 * proxyProvidesDetailModel hands the values to the module and rejects a null result. The factory
 * does no caching, so any reuse of one model depends on how the component holds this factory.
 */
package ru.callavik.pozdravleniya.app.screens.detail.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.net.PostcardApi;
import ru.callavik.pozdravleniya.app.net.models.Postcard;
import ru.callavik.pozdravleniya.app.screens.detail.mvp.DetailModel;
import ru.callavik.pozdravleniya.app.screens.home.NetworkHelper;
import ru.callavik.pozdravleniya.app.util.ResponseUtil;

public final class DetailModule_ProvidesDetailModelFactory implements Factory<DetailModel> {
  private final DetailModule module;

  private final Provider<PostcardApi> apiProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<Context> contextProvider;

  /**
   * The value it yields reaches the module parameter qualified as postcard_item, which the module
   * reads from the fragment's arguments.
   */
  private final Provider<Postcard> postcardProvider;

  /**
   * The value it yields reaches the module parameter qualified as gif_file_dirs, which holds the
   * app's files directory path.
   */
  private final Provider<String> fileDirsProvider;

  private final Provider<ResponseUtil> responseUtilProvider;

  public DetailModule_ProvidesDetailModelFactory(
      DetailModule module,
      Provider<PostcardApi> apiProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> contextProvider,
      Provider<Postcard> postcardProvider,
      Provider<String> fileDirsProvider,
      Provider<ResponseUtil> responseUtilProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.contextProvider = contextProvider;
    this.postcardProvider = postcardProvider;
    this.fileDirsProvider = fileDirsProvider;
    this.responseUtilProvider = responseUtilProvider;
  }

  @Override
  public DetailModel get() {
    return provideInstance(
        module,
        apiProvider,
        networkHelperProvider,
        contextProvider,
        postcardProvider,
        fileDirsProvider,
        responseUtilProvider);
  }

  /**
   * Arguments are resolved left to right, from the API through to the response helper. If any
   * provider throws, the remaining ones are never asked and the module method is not reached.
   */
  public static DetailModel provideInstance(
      DetailModule module,
      Provider<PostcardApi> apiProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> contextProvider,
      Provider<Postcard> postcardProvider,
      Provider<String> fileDirsProvider,
      Provider<ResponseUtil> responseUtilProvider) {
    return proxyProvidesDetailModel(
        module,
        apiProvider.get(),
        networkHelperProvider.get(),
        contextProvider.get(),
        postcardProvider.get(),
        fileDirsProvider.get(),
        responseUtilProvider.get());
  }

  /**
   * Equivalent to the constructor; it exists so callers can build the factory through a static
   * method.
   */
  public static DetailModule_ProvidesDetailModelFactory create(
      DetailModule module,
      Provider<PostcardApi> apiProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> contextProvider,
      Provider<Postcard> postcardProvider,
      Provider<String> fileDirsProvider,
      Provider<ResponseUtil> responseUtilProvider) {
    return new DetailModule_ProvidesDetailModelFactory(
        module,
        apiProvider,
        networkHelperProvider,
        contextProvider,
        postcardProvider,
        fileDirsProvider,
        responseUtilProvider);
  }

  /**
   * Static entry that skips the providers when the six values are already in hand, for example
   * when a component resolves them itself.
   */
  public static DetailModel proxyProvidesDetailModel(
      DetailModule instance,
      PostcardApi postcardApi,
      NetworkHelper networkHelper,
      Context context,
      Postcard postcard,
      String filesDirPath,
      ResponseUtil responseUtil) {
    // A null from providesDetailModel fails here at once with this message instead of surfacing
    // later inside the presenter.
    return Preconditions.checkNotNull(
        instance.providesDetailModel(
            postcardApi, networkHelper, context, postcard, filesDirPath, responseUtil),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
