/*
 * Supplies the presenter and adapter for the tag list screen, both under
 * CategoryTagListFragmentScope.
 */
package ru.callavik.pozdravleniya.app.screens.categorytaglist.di;

import dagger.Provides;

import ru.callavik.pozdravleniya.app.screens.categorytaglist.CategoryTagAdapter;
import ru.callavik.pozdravleniya.app.screens.categorytaglist.CategoryTagListFragment;
import ru.callavik.pozdravleniya.app.screens.categorytaglist.mvp.CategoryTagListPresenter;

@dagger.Module
public class CategoryTagListModule {

    @Provides
    @CategoryTagListFragmentScope
    CategoryTagListPresenter providesCategoryTagListPresenter() {
        return new CategoryTagListPresenter();
    }

    @Provides
    @CategoryTagListFragmentScope
    CategoryTagAdapter providesCategoryTagAdapter(CategoryTagListFragment categoryTagListFragment) {
        // The fragment serves as the adapter's menu callback, and its OnItemClick side receives
        // row taps; getActivity is read at the moment the adapter is provided.
        return new CategoryTagAdapter(categoryTagListFragment, categoryTagListFragment.getActivity());
    }
}
