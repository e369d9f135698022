/*
 * Dagger members injector that sets an ErrorPageFragment's injected fields. Each injectMembers
 * call takes fresh values from the two providers and sets the child fragment injector first, then
 * the presenter.
 */
package ru.callavik.pozdravleniya.app.screens.error;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.error.mvp.ErrorPagePresenter;

public final class ErrorPageFragment_MembersInjector implements MembersInjector<ErrorPageFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ErrorPagePresenter> presenterProvider;

  public ErrorPageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ErrorPagePresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ErrorPageFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ErrorPagePresenter> presenterProvider) {
    return new ErrorPageFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ErrorPageFragment instance) {
    // The child fragment injector field belongs to the Dagger fragment base class, so its own
    // generated injector sets it.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ErrorPageFragment instance, ErrorPagePresenter presenter) {
    // Direct assignment works because the presenter field is package-private and this class is in
    // the same package.
    instance.presenter = presenter;
  }
}
