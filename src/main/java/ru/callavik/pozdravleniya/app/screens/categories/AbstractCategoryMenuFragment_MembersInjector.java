/*
 * Dagger member injector for AbstractCategoryMenuFragment. Its single injected member is the child
 * fragment injector inherited from DaggerFragment. The injector is fetched from the provider on
 * each injectMembers call and handed to DaggerFragment's own injector.
 */
package ru.callavik.pozdravleniya.app.screens.categories;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AbstractCategoryMenuFragment_MembersInjector implements MembersInjector<AbstractCategoryMenuFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public AbstractCategoryMenuFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<AbstractCategoryMenuFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new AbstractCategoryMenuFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(AbstractCategoryMenuFragment instance) {
    // Takes a value from the provider on each call. Whether it is the same instance every time
    // depends on the provider's scope.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
