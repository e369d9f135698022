/*
 * Builds a CategoryPostcardListModel for Dagger injection. The factory holds the module and six
 * providers, and each get call asks every provider for one value and passes them, in order, to the
 * module's providesPostcardListModel. The static create, provideInstance and
 * proxyProvidesPostcardListModel methods offer the same chain at three levels: build a factory,
 * resolve from providers, or call the module with ready values. A null from the module is rejected
 * rather than handed on.
 */
package ru.callavik.pozdravleniya.app.screens.categorypostcardlist.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.net.PostcardApi;
import ru.callavik.pozdravleniya.app.net.models.Category;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.mvp.CategoryPostcardListModel;
import ru.callavik.pozdravleniya.app.screens.home.NetworkHelper;
import ru.callavik.pozdravleniya.app.util.ResponseUtil;

public final class CategoryPostcardListModule_ProvidesPostcardListModelFactory implements Factory<CategoryPostcardListModel> {
  private final CategoryPostcardListModule module;

  private final Provider<PostcardApi> apiProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the Integer handed to the module method as its numberOfColumn argument.
   */
  private final Provider<Integer> numberOfColumnProvider;

  private final Provider<Category> categoryProvider;

  private final Provider<ResponseUtil> responseUtilProvider;

  public CategoryPostcardListModule_ProvidesPostcardListModelFactory(
      CategoryPostcardListModule module, Provider<PostcardApi> apiProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<Context> contextProvider,
      Provider<Integer> numberOfColumnProvider, Provider<Category> categoryProvider,
      Provider<ResponseUtil> responseUtilProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.contextProvider = contextProvider;
    this.numberOfColumnProvider = numberOfColumnProvider;
    this.categoryProvider = categoryProvider;
    this.responseUtilProvider = responseUtilProvider;
  }

  @Override
  public CategoryPostcardListModel get() {
    // Nothing is cached in this factory: every get resolves all providers again and calls the
    // module again, so any scoping has to come from the providers or the component.
    return provideInstance(module, apiProvider, networkHelperProvider, contextProvider, numberOfColumnProvider, categoryProvider, responseUtilProvider);
  }

  public static CategoryPostcardListModel provideInstance(CategoryPostcardListModule module, Provider<PostcardApi> apiProvider, Provider<NetworkHelper> networkHelperProvider, Provider<Context> contextProvider, Provider<Integer> numberOfColumnProvider, Provider<Category> categoryProvider, Provider<ResponseUtil> responseUtilProvider) {
    // Providers are resolved left to right before the module is called; if one of them throws, the
    // module method never runs.
    return proxyProvidesPostcardListModel(module, apiProvider.get(), networkHelperProvider.get(), contextProvider.get(), numberOfColumnProvider.get(), categoryProvider.get(), responseUtilProvider.get());
  }

  public static CategoryPostcardListModule_ProvidesPostcardListModelFactory create(
      CategoryPostcardListModule module, Provider<PostcardApi> apiProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<Context> contextProvider,
      Provider<Integer> numberOfColumnProvider, Provider<Category> categoryProvider,
      Provider<ResponseUtil> responseUtilProvider) {
    return new CategoryPostcardListModule_ProvidesPostcardListModelFactory(module, apiProvider, networkHelperProvider, contextProvider, numberOfColumnProvider, categoryProvider, responseUtilProvider);
  }

  public static CategoryPostcardListModel proxyProvidesPostcardListModel(
      CategoryPostcardListModule instance, PostcardApi api, NetworkHelper networkHelper,
      Context context, Integer numberOfColumn, Category category, ResponseUtil responseUtil) {
    // Throws NullPointerException with this message when the module returns null, so injection
    // sites never receive a null model.
    return Preconditions.checkNotNull(instance.providesPostcardListModel(api, networkHelper, context, numberOfColumn, category, responseUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
