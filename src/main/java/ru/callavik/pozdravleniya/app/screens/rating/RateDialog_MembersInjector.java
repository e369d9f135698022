/*
 * Dagger member injector for RateDialog. Each injectMembers call takes a value from the provider
 * at injection time and sets it as the dialog's child fragment injector through
 * DaggerDialogFragment_MembersInjector. The static create factory and the constructor build the
 * same thing.
 */
package ru.callavik.pozdravleniya.app.screens.rating;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class RateDialog_MembersInjector implements MembersInjector<RateDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public RateDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<RateDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new RateDialog_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(RateDialog instance) {
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
