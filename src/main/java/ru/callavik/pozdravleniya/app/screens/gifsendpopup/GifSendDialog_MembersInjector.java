/*
 * A Dagger members injector for GifSendDialog. It holds a provider of the child-fragment injector.
 * Each injectMembers call fetches a value from that provider and passes it to the
 * DaggerDialogFragment injector, which sets it on the dialog.
 */
package ru.callavik.pozdravleniya.app.screens.gifsendpopup;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class GifSendDialog_MembersInjector implements MembersInjector<GifSendDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public GifSendDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Static factory that wraps the provider in a new injector.
   */
  public static MembersInjector<GifSendDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new GifSendDialog_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(GifSendDialog instance) {
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
