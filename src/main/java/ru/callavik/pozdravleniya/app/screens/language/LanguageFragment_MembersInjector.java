/*
 * Dagger members injector for LanguageFragment. It holds providers for the child fragment
 * injector, the presenter and the adapter. injectMembers takes one value from each provider and
 * writes it into the fragment: the child injector goes through the DaggerFragment helper, and the
 * other two are set by the static methods. Those methods assign the fields directly, which is why
 * presenter and adapter are package-visible rather than private.
 */
package ru.callavik.pozdravleniya.app.screens.language;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.language.mvp.LanguagePresenter;

public final class LanguageFragment_MembersInjector implements MembersInjector<LanguageFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<LanguagePresenter> presenterProvider;

  private final Provider<LanguageAdapter> adapterProvider;

  public LanguageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LanguagePresenter> presenterProvider,
      Provider<LanguageAdapter> adapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<LanguageFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LanguagePresenter> presenterProvider,
      Provider<LanguageAdapter> adapterProvider) {
    return new LanguageFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(LanguageFragment instance) {
    // Each provider is queried once per injection, so each fragment gets whatever instance its
    // provider hands out at that moment.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
        childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Plain field assignment, usable on its own in tests or other injectors.
   */
  public static void injectPresenter(LanguageFragment instance, LanguagePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(LanguageFragment instance, LanguageAdapter adapter) {
    instance.adapter = adapter;
  }
}
