/*
 * Dagger member injector for UpdatePopupDialog: it holds a provider of the child fragment injector
 * and, in injectMembers, writes that injector into the dialog through the DaggerDialogFragment
 * injector, the only member it sets.
 */
package ru.callavik.pozdravleniya.app.screens.update;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class UpdatePopupDialog_MembersInjector implements MembersInjector<UpdatePopupDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public UpdatePopupDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<UpdatePopupDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new UpdatePopupDialog_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(UpdatePopupDialog instance) {
    // The provider is queried on every call, so each dialog gets whatever it returns at that
    // moment.
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
