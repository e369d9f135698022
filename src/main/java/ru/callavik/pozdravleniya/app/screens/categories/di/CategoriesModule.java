/*
 * Builds the categories screen's objects for Dagger. The adapter comes from the fragment, the
 * model from the network API, network helper, context and response utility, and the presenter from
 * that model. All three bindings carry CategoriesFragmentScope, so one component reuses a single
 * adapter, model and presenter.
 */
package ru.callavik.pozdravleniya.app.screens.categories.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.callavik.pozdravleniya.app.net.PostcardApi;
import ru.callavik.pozdravleniya.app.screens.categories.CategoriesAdapter;
import ru.callavik.pozdravleniya.app.screens.categories.CategoriesMenuFragment;
import ru.callavik.pozdravleniya.app.screens.categories.mvp.CategoriesMenuModel;
import ru.callavik.pozdravleniya.app.screens.categories.mvp.CategoriesMenuPresenter;
import ru.callavik.pozdravleniya.app.screens.home.NetworkHelper;
import ru.callavik.pozdravleniya.app.util.ResponseUtil;

@Module
public class CategoriesModule {

  @Provides
  @CategoriesFragmentScope
  CategoriesAdapter providesCategoriesAdapter(CategoriesMenuFragment categoriesMenuFragment) {
    // The fragment is passed twice, once as the adapter's first argument and once for its
    // activity. getActivity returns null while the fragment is detached, so this must run only
    // after the fragment is attached.
    return new CategoriesAdapter(categoriesMenuFragment, categoriesMenuFragment.getActivity());
  }

  @CategoriesFragmentScope
  @Provides
  CategoriesMenuModel providesCategoriesMenuModel(PostcardApi postcardApi, NetworkHelper networkHelper, Context context, ResponseUtil responseUtil) {
    return new CategoriesMenuModel(postcardApi, networkHelper, context, responseUtil);
  }

  @Provides
  @CategoriesFragmentScope
  CategoriesMenuPresenter providesCategoriesMenuPresenter(CategoriesMenuModel model) {
    return new CategoriesMenuPresenter(model);
  }
}
