/*
 * Dagger factory for CategoriesMenuModel. On each get it resolves the API, network helper, context
 * and response utility providers, in that order, and passes the four values to
 * CategoriesModule.providesCategoriesMenuModel. The factory keeps only the module and the
 * providers, never a built model, so each get yields a fresh result of the module method. create
 * and the constructor take the same arguments, and create is the static entry point.
 */
package ru.callavik.pozdravleniya.app.screens.categories.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.net.PostcardApi;
import ru.callavik.pozdravleniya.app.screens.categories.mvp.CategoriesMenuModel;
import ru.callavik.pozdravleniya.app.screens.home.NetworkHelper;
import ru.callavik.pozdravleniya.app.util.ResponseUtil;

public final class CategoriesModule_ProvidesCategoriesMenuModelFactory
    implements Factory<CategoriesMenuModel> {
  private final CategoriesModule module;

  private final Provider<PostcardApi> apiProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ResponseUtil> responseUtilProvider;

  public CategoriesModule_ProvidesCategoriesMenuModelFactory(
      CategoriesModule module,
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
  public CategoriesMenuModel get() {
    // Delegates to the static form so the same construction path can also be used without a
    // factory instance.
    return provideInstance(
        module, apiProvider, networkHelperProvider, contextProvider, responseUtilProvider);
  }

  public static CategoriesMenuModel provideInstance(
      CategoriesModule module,
      Provider<PostcardApi> apiProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> contextProvider,
      Provider<ResponseUtil> responseUtilProvider) {
    // Each provider's get runs here, before the module method is called; if any provider throws,
    // construction stops before a model exists.
    return proxyProvidesCategoriesMenuModel(
        module,
        apiProvider.get(),
        networkHelperProvider.get(),
        contextProvider.get(),
        responseUtilProvider.get());
  }

  public static CategoriesModule_ProvidesCategoriesMenuModelFactory create(
      CategoriesModule module,
      Provider<PostcardApi> apiProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> contextProvider,
      Provider<ResponseUtil> responseUtilProvider) {
    return new CategoriesModule_ProvidesCategoriesMenuModelFactory(
        module, apiProvider, networkHelperProvider, contextProvider, responseUtilProvider);
  }

  public static CategoriesMenuModel proxyProvidesCategoriesMenuModel(
      CategoriesModule instance,
      PostcardApi postcardApi,
      NetworkHelper networkHelper,
      Context context,
      ResponseUtil responseUtil) {
    // Rejects a null model with the given message, since the @Provides method is not marked
    // @Nullable.
    return Preconditions.checkNotNull(
        instance.providesCategoriesMenuModel(postcardApi, networkHelper, context, responseUtil),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
