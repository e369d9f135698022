/*
 * Wires the category postcard list screen for Dagger: the postcard adapter, two tag adapters, the
 * presenter and the model, each held once per scoped component. The fragment acts as the callback
 * for every adapter. The presenter also serves as the tag-width callback. The model receives the
 * category read from the fragment's arguments, plus a page size derived from the column count.
 */
package ru.callavik.pozdravleniya.app.screens.categorypostcardlist.di;

import android.content.Context;
import android.os.Bundle;

import dagger.Provides;

import java.util.Objects;

import javax.inject.Named;

import ru.callavik.pozdravleniya.app.net.PostcardApi;
import ru.callavik.pozdravleniya.app.net.models.Category;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.CategoryChildTagAdapter;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.CategoryTagAdapter;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.mvp.CategoryPostcardListModel;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.mvp.CategoryPostcardListPresenter;
import ru.callavik.pozdravleniya.app.screens.home.NetworkHelper;
import ru.callavik.pozdravleniya.app.screens.home.PostcardAdapter;
import ru.callavik.pozdravleniya.app.services.ads.AdService;
import ru.callavik.pozdravleniya.app.util.ImageLoader;
import ru.callavik.pozdravleniya.app.util.ResponseUtil;

@dagger.Module
public class CategoryPostcardListModule {

  /**
   * The key under which the Category must sit in the fragment's arguments. It is also the
   * qualifier name of the Category binding.
   */
  public static final String CATEGORY_ITEM_KEY = "category_item_key";
  /**
   * Rows per page. It is multiplied by the column count to get the page size.
   */
  private static final int PAGE_LIMIT = 12;

  @Provides
  @CategoryPostcardListFragmentScope
  PostcardAdapter providesPostcardAdapter(
      CategoryPostcardListFragment callback,
      ImageLoader imageLoader,
      @Named("number_of_column") Integer numberOfColumn,
      CategoryPostcardListFragment adCallBack) {
    // The same fragment fills both the callback and the ad callback roles.
    return new PostcardAdapter(callback, false, imageLoader, numberOfColumn, adCallBack);
  }

  @Provides
  @CategoryPostcardListFragmentScope
  CategoryTagAdapter providesCategoryTagAdapter(
      CategoryPostcardListFragment fragment,
      CategoryPostcardListPresenter categoryPostcardListPresenter) {
    // The presenter is passed where CategoryTagAdapter expects its CategoryTagsCallback, so it
    // serves as the tag-width callback.
    return new CategoryTagAdapter(fragment, categoryPostcardListPresenter);
  }

  @Provides
  @CategoryPostcardListFragmentScope
  CategoryChildTagAdapter providesCategoryChildTagAdapter(CategoryPostcardListFragment fragment) {
    return new CategoryChildTagAdapter(fragment);
  }

  @Provides
  @CategoryPostcardListFragmentScope
  CategoryPostcardListPresenter providesPostcardListPresenter(
      CategoryPostcardListModel model,
      Context context,
      AdService adService) {
    return new CategoryPostcardListPresenter(model, context, adService);
  }

  @Provides
  @CategoryPostcardListFragmentScope
  CategoryPostcardListModel providesPostcardListModel(
      PostcardApi api,
      NetworkHelper networkHelper,
      Context context,
      @Named("number_of_column") Integer numberOfColumn,
      @Named(CATEGORY_ITEM_KEY) Category category,
      ResponseUtil responseUtil) {
    // Example: with 3 columns, each page asks for 12 * 3 = 36 postcards.
    return new CategoryPostcardListModel(api, networkHelper, context, PAGE_LIMIT * numberOfColumn,
        category, responseUtil);
  }

  @Provides
  @Named(CATEGORY_ITEM_KEY)
  @CategoryPostcardListFragmentScope
  Category providesCategory(CategoryPostcardListFragment fragment) {
    // Throws NullPointerException if the fragment has no arguments. A missing key yields null,
    // which the provider factory's null check then rejects.
    return Objects.requireNonNull(fragment.getArguments()).getParcelable(CATEGORY_ITEM_KEY);
  }
}
