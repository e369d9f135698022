/*
 * Copies dependencies from providers into a NameFragment. The constructor or create stores four
 * providers. injectMembers resolves each of them once and assigns the results in a set order:
 * first the child fragment injector kept by the DaggerFragment base class, then the adapter, the
 * presenter and the category. The static inject methods are plain field assignments and can be
 * used one by one.
 */
package ru.callavik.pozdravleniya.app.screens.names;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.net.models.Category;
import ru.callavik.pozdravleniya.app.screens.names.mvp.NamePresenter;

public final class NameFragment_MembersInjector implements MembersInjector<NameFragment> {
  /**
   * Supplies the child fragment injector, which is stored on the base fragment and not on a
   * NameFragment field.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NameAdapter> bdByNameAdapterProvider;

  private final Provider<NamePresenter> presenterProvider;

  private final Provider<Category> categoryProvider;

  /**
   * Stores providers only and creates no objects until injection.
   */
  public NameFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NameAdapter> bdByNameAdapterProvider,
      Provider<NamePresenter> presenterProvider,
      Provider<Category> categoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.bdByNameAdapterProvider = bdByNameAdapterProvider;
    this.presenterProvider = presenterProvider;
    this.categoryProvider = categoryProvider;
  }

  /**
   * Static creation method that is the same as calling the constructor.
   */
  public static MembersInjector<NameFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NameAdapter> bdByNameAdapterProvider,
      Provider<NamePresenter> presenterProvider,
      Provider<Category> categoryProvider) {
    return new NameFragment_MembersInjector(childFragmentInjectorProvider, bdByNameAdapterProvider, presenterProvider, categoryProvider);
  }

  /**
   * Each call runs get once on each of the four providers, with the base-class field filled first.
   */
  @Override
  public void injectMembers(NameFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectBdByNameAdapter(instance, bdByNameAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCategory(instance, categoryProvider.get());
  }

  /**
   * Direct field writes like this one require the injected NameFragment fields to stay
   * non-private.
   */
  public static void injectBdByNameAdapter(NameFragment instance, NameAdapter bdByNameAdapter) {
    instance.bdByNameAdapter = bdByNameAdapter;
  }

  public static void injectPresenter(NameFragment instance, NamePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCategory(NameFragment instance, Category category) {
    instance.category = category;
  }
}
