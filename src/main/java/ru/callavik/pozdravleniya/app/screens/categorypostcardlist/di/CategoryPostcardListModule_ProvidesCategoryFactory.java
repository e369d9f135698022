/*
 * Supplies the screen's Category by asking the module to read it from the fragment's arguments.
 * Each get resolves the fragment provider and calls the module again. Nothing is cached in this
 * class.
 */
package ru.callavik.pozdravleniya.app.screens.categorypostcardlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.net.models.Category;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment;

public final class CategoryPostcardListModule_ProvidesCategoryFactory implements Factory<Category> {
  private final CategoryPostcardListModule module;

  private final Provider<CategoryPostcardListFragment> fragmentProvider;

  public CategoryPostcardListModule_ProvidesCategoryFactory(CategoryPostcardListModule module,
      Provider<CategoryPostcardListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Category get() {
    return provideInstance(module, fragmentProvider);
  }

  public static Category provideInstance(CategoryPostcardListModule module,
      Provider<CategoryPostcardListFragment> fragmentProvider) {
    return proxyProvidesCategory(module, fragmentProvider.get());
  }

  public static CategoryPostcardListModule_ProvidesCategoryFactory create(CategoryPostcardListModule module,
      Provider<CategoryPostcardListFragment> fragmentProvider) {
    return new CategoryPostcardListModule_ProvidesCategoryFactory(module, fragmentProvider);
  }

  public static Category proxyProvidesCategory(CategoryPostcardListModule instance,
      CategoryPostcardListFragment fragment) {
    // This is where a missing Parcelable under CATEGORY_ITEM_KEY shows up: the null from the
    // module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesCategory(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
