/*
 * Dagger members injector for BaseDialog. Its only work is filling the child fragment injector
 * that BaseDialog inherits from DaggerDialogFragment, which it does by delegating to that class's
 * own injector.
 */
package ru.callavik.pozdravleniya.app.common.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseDialog_MembersInjector implements MembersInjector<BaseDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public BaseDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<BaseDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new BaseDialog_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BaseDialog instance) {
    // The provider is read on each injection, so each dialog gets whatever instance it supplies at
    // that moment.
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
