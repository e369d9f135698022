/*
 * Builds a CategoryTagAdapter from two providers: the fragment, which is the click listener, and
 * the presenter, which is the tag-width callback. The module method is called through get, then
 * provideInstance, then the proxy, and the proxy rejects a null result. Both providers are
 * resolved on every call, so this class shares no state between calls. create and the public
 * constructor both build the same factory from the module and the two providers.
 */
package ru.callavik.pozdravleniya.app.screens.categorypostcardlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.CategoryTagAdapter;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.mvp.CategoryPostcardListPresenter;

public final class CategoryPostcardListModule_ProvidesCategoryTagAdapterFactory implements Factory<CategoryTagAdapter> {
  private final CategoryPostcardListModule module;

  private final Provider<CategoryPostcardListFragment> fragmentProvider;

  /**
   * Supplies the object passed to the adapter as its CategoryTagsCallback.
   */
  private final Provider<CategoryPostcardListPresenter> categoryPostcardListPresenterProvider;

  public CategoryPostcardListModule_ProvidesCategoryTagAdapterFactory(CategoryPostcardListModule module,
      Provider<CategoryPostcardListFragment> fragmentProvider,
      Provider<CategoryPostcardListPresenter> categoryPostcardListPresenterProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.categoryPostcardListPresenterProvider = categoryPostcardListPresenterProvider;
  }

  @Override
  public CategoryTagAdapter get() {
    return provideInstance(module, fragmentProvider, categoryPostcardListPresenterProvider);
  }

  public static CategoryTagAdapter provideInstance(CategoryPostcardListModule module,
      Provider<CategoryPostcardListFragment> fragmentProvider,
      Provider<CategoryPostcardListPresenter> categoryPostcardListPresenterProvider) {
    // The fragment is resolved before the presenter, and both are resolved on every get.
    return proxyProvidesCategoryTagAdapter(module, fragmentProvider.get(), categoryPostcardListPresenterProvider.get());
  }

  public static CategoryPostcardListModule_ProvidesCategoryTagAdapterFactory create(
      CategoryPostcardListModule module, Provider<CategoryPostcardListFragment> fragmentProvider,
      Provider<CategoryPostcardListPresenter> categoryPostcardListPresenterProvider) {
    return new CategoryPostcardListModule_ProvidesCategoryTagAdapterFactory(module, fragmentProvider, categoryPostcardListPresenterProvider);
  }

  public static CategoryTagAdapter proxyProvidesCategoryTagAdapter(
      CategoryPostcardListModule instance, CategoryPostcardListFragment fragment,
      CategoryPostcardListPresenter categoryPostcardListPresenter) {
    // Arguments follow the module method's order: the fragment first, then the presenter. A null
    // adapter throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesCategoryTagAdapter(fragment, categoryPostcardListPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
