/*
 * Dagger members injector that fills RulesFragment's injected fields. injectMembers first sets the
 * child fragment injector through the DaggerFragment injector, then sets the presenter. Every call
 * pulls new values from the providers, so whether the fragment gets a shared presenter depends on
 * how those providers are scoped.
 */
package ru.callavik.pozdravleniya.app.screens.rules;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.rules.mvp.RulesPresenter;

public final class RulesFragment_MembersInjector implements MembersInjector<RulesFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<RulesPresenter> presenterProvider;

  public RulesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RulesPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RulesFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RulesPresenter> presenterProvider) {
    return new RulesFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RulesFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class sits in the same package as
   * the fragment.
   */
  public static void injectPresenter(RulesFragment instance, RulesPresenter presenter) {
    instance.presenter = presenter;
  }
}
