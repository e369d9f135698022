/*
 * Fills the injectable fields of SettingsFragment from three providers. injectMembers first sets
 * the child fragment injector through DaggerFragment's injector, then the presenter, then the
 * share service. Each value is taken from its provider with get() at injection time, not when the
 * injector is built. The static inject methods write the fragment's package-visible fields
 * directly, so those fields cannot be private.
 */
package ru.callavik.pozdravleniya.app.screens.settings;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.settings.mvp.SettingsPresenter;
import ru.callavik.pozdravleniya.app.services.share.ShareService;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SettingsPresenter> presenterProvider;

  private final Provider<ShareService> shareServiceProvider;

  public SettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SettingsPresenter> presenterProvider,
      Provider<ShareService> shareServiceProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.shareServiceProvider = shareServiceProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the instance under its
   * MembersInjector type.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SettingsPresenter> presenterProvider,
      Provider<ShareService> shareServiceProvider) {
    return new SettingsFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, shareServiceProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The base fragment's field is set first, so it is in place before this screen's own fields.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Each call asks the provider again; whether that gives a shared or a new presenter depends on
    // how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectShareService(instance, shareServiceProvider.get());
  }

  /**
   * Usable on its own to set the presenter without the other fields, for example when supplying a
   * test double.
   */
  public static void injectPresenter(SettingsFragment instance, SettingsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectShareService(SettingsFragment instance, ShareService shareService) {
    instance.shareService = shareService;
  }
}
