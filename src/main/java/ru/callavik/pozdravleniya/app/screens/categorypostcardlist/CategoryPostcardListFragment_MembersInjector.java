/*
 * Fills the fragment's @Inject fields from Dagger providers. Construction only stores the
 * providers; values are fetched in injectMembers, in a fixed order: the base-class child fragment
 * injector first, then the presenter, the three adapters, the column count and the category. Each
 * static inject method writes one field directly, which requires those fields to be visible from
 * this package.
 */
package ru.callavik.pozdravleniya.app.screens.categorypostcardlist;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.net.models.Category;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.mvp.CategoryPostcardListPresenter;
import ru.callavik.pozdravleniya.app.screens.home.PostcardAdapter;

public final class CategoryPostcardListFragment_MembersInjector implements
    MembersInjector<CategoryPostcardListFragment> {
  /**
   * Supplies the child fragment injector field that belongs to the DaggerFragment base class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CategoryPostcardListPresenter> presenterProvider;

  private final Provider<CategoryTagAdapter> tagAdapterProvider;

  private final Provider<PostcardAdapter> cardAdapterProvider;

  private final Provider<CategoryChildTagAdapter> categoryChildrenTagAdapterProvider;

  private final Provider<Integer> numberOfColumnProvider;

  private final Provider<Category> categoryProvider;

  /**
   * Calls no provider here, so no dependency is resolved until injectMembers.
   */
  public CategoryPostcardListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CategoryPostcardListPresenter> presenterProvider,
      Provider<CategoryTagAdapter> tagAdapterProvider,
      Provider<PostcardAdapter> cardAdapterProvider,
      Provider<CategoryChildTagAdapter> categoryChildrenTagAdapterProvider,
      Provider<Integer> numberOfColumnProvider, Provider<Category> categoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.tagAdapterProvider = tagAdapterProvider;
    this.cardAdapterProvider = cardAdapterProvider;
    this.categoryChildrenTagAdapterProvider = categoryChildrenTagAdapterProvider;
    this.numberOfColumnProvider = numberOfColumnProvider;
    this.categoryProvider = categoryProvider;
  }

  /**
   * Static factory that builds the injector from the same seven providers.
   */
  public static MembersInjector<CategoryPostcardListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CategoryPostcardListPresenter> presenterProvider,
      Provider<CategoryTagAdapter> tagAdapterProvider,
      Provider<PostcardAdapter> cardAdapterProvider,
      Provider<CategoryChildTagAdapter> categoryChildrenTagAdapterProvider,
      Provider<Integer> numberOfColumnProvider, Provider<Category> categoryProvider) {
    return new CategoryPostcardListFragment_MembersInjector(
        childFragmentInjectorProvider,
        presenterProvider,
        tagAdapterProvider,
        cardAdapterProvider,
        categoryChildrenTagAdapterProvider,
        numberOfColumnProvider,
        categoryProvider);
  }

  @Override
  public void injectMembers(CategoryPostcardListFragment instance) {
    // The base-class field goes through DaggerFragment's own injector, unlike the fields below.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
        childFragmentInjectorProvider.get());
    // Each provider's get is called once per injectMembers call, at injection time.
    injectPresenter(instance, presenterProvider.get());
    injectTagAdapter(instance, tagAdapterProvider.get());
    injectCardAdapter(instance, cardAdapterProvider.get());
    injectCategoryChildrenTagAdapter(instance, categoryChildrenTagAdapterProvider.get());
    injectNumberOfColumn(instance, numberOfColumnProvider.get());
    injectCategory(instance, categoryProvider.get());
  }

  /**
   * Static so it can set the field without an injector instance; it assigns the field as given.
   */
  public static void injectPresenter(CategoryPostcardListFragment instance,
      CategoryPostcardListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTagAdapter(CategoryPostcardListFragment instance,
      CategoryTagAdapter tagAdapter) {
    instance.tagAdapter = tagAdapter;
  }

  public static void injectCardAdapter(CategoryPostcardListFragment instance,
      PostcardAdapter cardAdapter) {
    instance.cardAdapter = cardAdapter;
  }

  public static void injectCategoryChildrenTagAdapter(CategoryPostcardListFragment instance,
      CategoryChildTagAdapter categoryChildrenTagAdapter) {
    instance.categoryChildrenTagAdapter = categoryChildrenTagAdapter;
  }

  public static void injectNumberOfColumn(CategoryPostcardListFragment instance,
      Integer numberOfColumn) {
    instance.numberOfColumn = numberOfColumn;
  }

  public static void injectCategory(CategoryPostcardListFragment instance, Category category) {
    instance.category = category;
  }
}
