/*
 * Builds a CategoryPostcardListPresenter for Dagger injection by resolving a model, a Context and
 * an AdService from their providers and passing them to the module's
 * providesPostcardListPresenter. The model comes through its own provider, so how often a model is
 * created depends on how that provider is wired, not on this factory. As with the model factory, a
 * null from the module is rejected.
 */
package ru.callavik.pozdravleniya.app.screens.categorypostcardlist.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.mvp.CategoryPostcardListModel;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.mvp.CategoryPostcardListPresenter;
import ru.callavik.pozdravleniya.app.services.ads.AdService;

public final class CategoryPostcardListModule_ProvidesPostcardListPresenterFactory implements Factory<CategoryPostcardListPresenter> {
  private final CategoryPostcardListModule module;

  private final Provider<CategoryPostcardListModel> modelProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AdService> adServiceProvider;

  public CategoryPostcardListModule_ProvidesPostcardListPresenterFactory(
      CategoryPostcardListModule module, Provider<CategoryPostcardListModel> modelProvider,
      Provider<Context> mContextProvider, Provider<AdService> adServiceProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.mContextProvider = mContextProvider;
    this.adServiceProvider = adServiceProvider;
  }

  @Override
  public CategoryPostcardListPresenter get() {
    // Each call goes back to the providers and the module; this factory keeps no instance between
    // calls.
    return provideInstance(module, modelProvider, mContextProvider, adServiceProvider);
  }

  public static CategoryPostcardListPresenter provideInstance(CategoryPostcardListModule module, Provider<CategoryPostcardListModel> modelProvider, Provider<Context> mContextProvider, Provider<AdService> adServiceProvider) {
    // Resolving modelProvider here runs the whole model chain first, so a failure while building
    // the model surfaces from this call.
    return proxyProvidesPostcardListPresenter(module, modelProvider.get(), mContextProvider.get(), adServiceProvider.get());
  }

  public static CategoryPostcardListModule_ProvidesPostcardListPresenterFactory create(
      CategoryPostcardListModule module, Provider<CategoryPostcardListModel> modelProvider,
      Provider<Context> mContextProvider, Provider<AdService> adServiceProvider) {
    return new CategoryPostcardListModule_ProvidesPostcardListPresenterFactory(module, modelProvider, mContextProvider, adServiceProvider);
  }

  public static CategoryPostcardListPresenter proxyProvidesPostcardListPresenter(
      CategoryPostcardListModule instance, CategoryPostcardListModel model, Context context,
      AdService adService) {
    // A null presenter from the module ends in a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.providesPostcardListPresenter(model, context, adService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
