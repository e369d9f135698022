package ru.callavik.pozdravleniya.app.screens.categorytaglist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.callavik.pozdravleniya.app.screens.categorytaglist.mvp.CategoryTagListPresenter;

/**
 * Each get asks the module, which constructs a new presenter every time. Any reuse comes from the
 * scope.
 */
public final class CategoryTagListModule_ProvidesPostcardListPresenterFactory implements Factory<CategoryTagListPresenter> {
  private final CategoryTagListModule module;

  public CategoryTagListModule_ProvidesPostcardListPresenterFactory(CategoryTagListModule module) {
    this.module = module;
  }

  @Override
  public CategoryTagListPresenter get() {
    return provideInstance(module);
  }

  public static CategoryTagListPresenter provideInstance(CategoryTagListModule module) {
    return proxyProvidesPostcardListPresenter(module);
  }

  public static CategoryTagListModule_ProvidesPostcardListPresenterFactory create(
      CategoryTagListModule module) {
    return new CategoryTagListModule_ProvidesPostcardListPresenterFactory(module);
  }

  public static CategoryTagListPresenter proxyProvidesPostcardListPresenter(
      CategoryTagListModule instance) {
    // A null presenter from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.providesPostcardListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
