/*
 * Fills the injected fields of a CategoriesMenuFragment from four providers. injectMembers first
 * hands the child-fragment injector to the DaggerFragment base-class injector. It then draws one
 * adapter, one presenter and one share service and writes each straight into the fragment's
 * package-visible fields. The static inject helpers let other code set a single field without
 * building the whole injector, and create just wraps the constructor.
 */
package ru.callavik.pozdravleniya.app.screens.categories;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.categories.mvp.CategoriesMenuPresenter;
import ru.callavik.pozdravleniya.app.services.share.ShareService;

public final class CategoriesMenuFragment_MembersInjector
    implements MembersInjector<CategoriesMenuFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CategoriesAdapter> adapterProvider;

  private final Provider<CategoriesMenuPresenter> presenterProvider;

  private final Provider<ShareService> shareServiceProvider;

  public CategoriesMenuFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CategoriesAdapter> adapterProvider,
      Provider<CategoriesMenuPresenter> presenterProvider,
      Provider<ShareService> shareServiceProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.shareServiceProvider = shareServiceProvider;
  }

  public static MembersInjector<CategoriesMenuFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CategoriesAdapter> adapterProvider,
      Provider<CategoriesMenuPresenter> presenterProvider,
      Provider<ShareService> shareServiceProvider) {
    return new CategoriesMenuFragment_MembersInjector(
        childFragmentInjectorProvider, adapterProvider, presenterProvider, shareServiceProvider);
  }

  @Override
  public void injectMembers(CategoriesMenuFragment instance) {
    // The base-class field is set before the fragment's own fields. Each provider's get is called
    // once per injectMembers call, so whether the same instance comes back each time depends on
    // how that provider is scoped.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectShareService(instance, shareServiceProvider.get());
  }

  /**
   * Plain field assignment with no null check: whatever the provider returned, including null, is
   * stored in the fragment.
   */
  public static void injectAdapter(CategoriesMenuFragment instance, CategoriesAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(
      CategoriesMenuFragment instance, CategoriesMenuPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectShareService(
      CategoriesMenuFragment instance, ShareService shareService) {
    instance.shareService = shareService;
  }
}
