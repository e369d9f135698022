/*
 * Dagger member injector for HomeFragment. It holds one Provider per injected dependency; in
 * injectMembers it takes a value from each and writes it into the fragment's fields. The child
 * fragment injector of the DaggerFragment base goes in first, then the adapter, presenter, network
 * helper and column count. The static inject methods assign the fields directly, which is why
 * those fields in HomeFragment are not private.
 */
package ru.callavik.pozdravleniya.app.screens.home;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.home.mvp.HomePresenter;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<HomeAdapter> adapterProvider;

  private final Provider<HomePresenter> presenterProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  /**
   * Supplies the column count bound under the NUMBER_OF_COLUMN name.
   */
  private final Provider<Integer> numberOfColumnProvider;

  public HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HomeAdapter> adapterProvider,
      Provider<HomePresenter> presenterProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<Integer> numberOfColumnProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.numberOfColumnProvider = numberOfColumnProvider;
  }

  /**
   * Static factory that calls the constructor with the same providers.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HomeAdapter> adapterProvider,
      Provider<HomePresenter> presenterProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<Integer> numberOfColumnProvider) {
    return new HomeFragment_MembersInjector(
        childFragmentInjectorProvider,
        adapterProvider,
        presenterProvider,
        networkHelperProvider,
        numberOfColumnProvider);
  }

  /**
   * Each call asks every Provider again, so whether the fragment gets a fresh or a shared adapter
   * and presenter depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNetworkHelper(instance, networkHelperProvider.get());
    injectNumberOfColumn(instance, numberOfColumnProvider.get());
  }

  public static void injectAdapter(HomeFragment instance, HomeAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNetworkHelper(HomeFragment instance, NetworkHelper networkHelper) {
    instance.networkHelper = networkHelper;
  }

  /**
   * Takes a boxed Integer; setupRecycler later unboxes it, so a null here would fail there.
   */
  public static void injectNumberOfColumn(HomeFragment instance, Integer numberOfColumn) {
    instance.numberOfColumn = numberOfColumn;
  }
}
