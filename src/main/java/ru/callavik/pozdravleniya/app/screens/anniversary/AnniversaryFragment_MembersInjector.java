/*
 * Fills an AnniversaryFragment's injected fields from three providers. injectMembers first sets
 * the child-fragment injector through the DaggerFragment helper, then the adapter, then the
 * presenter, calling get() on each provider once per injection. The static injectAdapter and
 * injectPresenter write straight into the fragment's package-private fields, which is why this
 * class must sit in the fragment's package.
 */
package ru.callavik.pozdravleniya.app.screens.anniversary;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.anniversary.mvp.AnniversaryPresenter;

public final class AnniversaryFragment_MembersInjector implements MembersInjector<AnniversaryFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AnniversaryAdapter> adapterProvider;

  private final Provider<AnniversaryPresenter> presenterProvider;

  public AnniversaryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AnniversaryAdapter> adapterProvider,
      Provider<AnniversaryPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AnniversaryFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AnniversaryAdapter> adapterProvider,
      Provider<AnniversaryPresenter> presenterProvider) {
    return new AnniversaryFragment_MembersInjector(childFragmentInjectorProvider, adapterProvider, presenterProvider);
  }

  /**
   * No instance is cached here; whether get() returns a fresh or a shared object depends only on
   * how each provider was bound.
   */
  @Override
  public void injectMembers(AnniversaryFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAdapter(AnniversaryFragment instance, AnniversaryAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(AnniversaryFragment instance, AnniversaryPresenter presenter) {
    instance.presenter = presenter;
  }
}
