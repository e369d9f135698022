/*
 * Fills a CategoryTagListFragment's injected fields from three providers: the child fragment
 * injector, the adapter and the presenter. injectMembers asks each provider once per call, in that
 * order, and hands the values to static setters that write the fragment's package-visible fields
 * directly, so those fields can't be made private without breaking these setters.
 */
package ru.callavik.pozdravleniya.app.screens.categorytaglist;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.categorytaglist.mvp.CategoryTagListPresenter;

public final class CategoryTagListFragment_MembersInjector implements MembersInjector<CategoryTagListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CategoryTagAdapter> adapterProvider;

  private final Provider<CategoryTagListPresenter> presenterProvider;

  public CategoryTagListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CategoryTagAdapter> adapterProvider,
      Provider<CategoryTagListPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CategoryTagListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CategoryTagAdapter> adapterProvider,
      Provider<CategoryTagListPresenter> presenterProvider) {
    return new CategoryTagListFragment_MembersInjector(childFragmentInjectorProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CategoryTagListFragment instance) {
    // The child fragment injector is set through DaggerFragment_MembersInjector before the
    // fragment's own fields.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The adapter may be built from the fragment itself, since the module passes the fragment to
    // the adapter constructor.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns without any check; a null argument leaves the field null.
   */
  public static void injectAdapter(CategoryTagListFragment instance, CategoryTagAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(CategoryTagListFragment instance,
      CategoryTagListPresenter presenter) {
    instance.presenter = presenter;
  }
}
