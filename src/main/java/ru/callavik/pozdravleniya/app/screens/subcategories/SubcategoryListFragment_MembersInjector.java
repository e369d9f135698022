/*
 * Fills the @Inject fields of SubcategoryListFragment from three providers, in this order: the
 * child fragment injector inherited from DaggerFragment, then the adapter, then the presenter.
 * Each provider's get is called once per injectMembers call, so the fragment receives whatever
 * those providers return. The static inject methods write the package-private fields directly.
 */
package ru.callavik.pozdravleniya.app.screens.subcategories;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.subcategories.mvp.SubcategoriesMenuPresenter;

public final class SubcategoryListFragment_MembersInjector
  implements MembersInjector<SubcategoryListFragment>
{
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SubcategoriesAdapter> adapterProvider;

  private final Provider<SubcategoriesMenuPresenter> presenterProvider;

  public SubcategoryListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SubcategoriesAdapter> adapterProvider,
      Provider<SubcategoriesMenuPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubcategoryListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SubcategoriesAdapter> adapterProvider,
      Provider<SubcategoriesMenuPresenter> presenterProvider) {
    return new SubcategoryListFragment_MembersInjector(childFragmentInjectorProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SubcategoryListFragment instance) {
    // The inherited field is filled through DaggerFragment's own injector helper, which requires
    // the fragment to be a DaggerFragment.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAdapter(SubcategoryListFragment instance, SubcategoriesAdapter adapter) {
    // A plain field write with no null check, so a null provider result is stored as it is.
    instance.adapter = adapter;
  }

  public static void injectPresenter(SubcategoryListFragment instance,
      SubcategoriesMenuPresenter presenter) {
    instance.presenter = presenter;
  }
}
