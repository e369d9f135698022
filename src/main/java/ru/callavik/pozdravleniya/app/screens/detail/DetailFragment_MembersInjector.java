/*
 * Fills the dependency fields of a DetailFragment from seven providers. injectMembers first hands
 * the child fragment injector to the base fragment's injector. It then assigns the other six
 * fields directly, calling get() on each provider once per injection. The static inject methods
 * each set a single field and can be used without an injector instance. create is a static factory
 * that builds the same injector as the constructor.
 */
package ru.callavik.pozdravleniya.app.screens.detail;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.detail.mvp.DetailPresenter;
import ru.callavik.pozdravleniya.app.screens.home.PostcardAdapter;
import ru.callavik.pozdravleniya.app.services.share.ShareService;
import ru.callavik.pozdravleniya.app.util.ImageLoader;

/**
 * Holds only providers, not values, so every injectMembers call asks each provider again. Whether
 * two fragments share an instance depends on how each provider is scoped.
 */
public final class DetailFragment_MembersInjector implements MembersInjector<DetailFragment> {
  /**
   * Its value goes to the base fragment's injection rather than to a field declared on
   * DetailFragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * The column count comes as a boxed Integer and is passed to the field exactly as the provider
   * returns it.
   */
  private final Provider<Integer> numberOfColumnProvider;

  private final Provider<ShareService> shareServiceProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<PostcardAdapter> similarCardAdapterProvider;

  private final Provider<DetailPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public DetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Integer> numberOfColumnProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<PostcardAdapter> similarCardAdapterProvider,
      Provider<DetailPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.numberOfColumnProvider = numberOfColumnProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.similarCardAdapterProvider = similarCardAdapterProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and returns the injector typed as the
   * interface.
   */
  public static MembersInjector<DetailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Integer> numberOfColumnProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<PostcardAdapter> similarCardAdapterProvider,
      Provider<DetailPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new DetailFragment_MembersInjector(childFragmentInjectorProvider, numberOfColumnProvider, shareServiceProvider, preferencesProvider, similarCardAdapterProvider, presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(DetailFragment instance) {
    // The inherited child injector is set before the screen's own fields, matching the base
    // class's own injection step.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Each following line resolves its provider at this moment, so a provider that builds new
    // objects gives each fragment its own instance.
    injectNumberOfColumn(instance, numberOfColumnProvider.get());
    injectShareService(instance, shareServiceProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectSimilarCardAdapter(instance, similarCardAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Like the other static setters, this writes the field with no null check, so a null argument
   * leaves the field null.
   */
  public static void injectNumberOfColumn(DetailFragment instance, Integer numberOfColumn) {
    instance.numberOfColumn = numberOfColumn;
  }

  public static void injectShareService(DetailFragment instance, ShareService shareService) {
    instance.shareService = shareService;
  }

  public static void injectPreferences(DetailFragment instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectSimilarCardAdapter(DetailFragment instance,
      PostcardAdapter similarCardAdapter) {
    instance.similarCardAdapter = similarCardAdapter;
  }

  public static void injectPresenter(DetailFragment instance, DetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(DetailFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
