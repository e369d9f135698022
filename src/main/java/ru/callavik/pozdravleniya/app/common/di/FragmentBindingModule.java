/*
 * Dagger module that registers the app's thirteen screen fragments for Android injection. Each
 * abstract method contributes one fragment type and pairs it with its own scope annotation and
 * screen module, so each fragment instance gets a subcomponent that merges that module with the
 * application graph. The methods are never called; only their return types and annotations matter.
 * Adding a screen means adding a method with a distinct fragment type, because two entries for one
 * class would clash in the injector map.
 */
package ru.callavik.pozdravleniya.app.common.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import ru.callavik.pozdravleniya.app.screens.anniversary.AnniversaryFragment;
import ru.callavik.pozdravleniya.app.screens.anniversary.di.AnniversaryFragmentScope;
import ru.callavik.pozdravleniya.app.screens.anniversary.di.AnniversaryModule;
import ru.callavik.pozdravleniya.app.screens.categories.CategoriesMenuFragment;
import ru.callavik.pozdravleniya.app.screens.categories.di.CategoriesFragmentScope;
import ru.callavik.pozdravleniya.app.screens.categories.di.CategoriesModule;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.di.CategoryPostcardListFragmentScope;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.di.CategoryPostcardListModule;
import ru.callavik.pozdravleniya.app.screens.categorytaglist.CategoryTagListFragment;
import ru.callavik.pozdravleniya.app.screens.categorytaglist.di.CategoryTagListFragmentScope;
import ru.callavik.pozdravleniya.app.screens.categorytaglist.di.CategoryTagListModule;
import ru.callavik.pozdravleniya.app.screens.detail.DetailFragment;
import ru.callavik.pozdravleniya.app.screens.detail.di.DetailFragmentScope;
import ru.callavik.pozdravleniya.app.screens.detail.di.DetailModule;
import ru.callavik.pozdravleniya.app.screens.error.ErrorPageFragment;
import ru.callavik.pozdravleniya.app.screens.error.di.ErrorPageFragmentScope;
import ru.callavik.pozdravleniya.app.screens.error.di.ErrorPageModule;
import ru.callavik.pozdravleniya.app.screens.holidays.HolidaysFragment;
import ru.callavik.pozdravleniya.app.screens.holidays.di.HolidayFragmentScope;
import ru.callavik.pozdravleniya.app.screens.holidays.di.HolidaysModule;
import ru.callavik.pozdravleniya.app.screens.home.HomeFragment;
import ru.callavik.pozdravleniya.app.screens.home.di.HomeFragmentScope;
import ru.callavik.pozdravleniya.app.screens.home.di.HomeModule;
import ru.callavik.pozdravleniya.app.screens.language.LanguageFragment;
import ru.callavik.pozdravleniya.app.screens.language.di.LanguageFragmentScope;
import ru.callavik.pozdravleniya.app.screens.language.di.LanguageModule;
import ru.callavik.pozdravleniya.app.screens.names.NameFragment;
import ru.callavik.pozdravleniya.app.screens.names.di.NameFragmentScope;
import ru.callavik.pozdravleniya.app.screens.names.di.NameModule;
import ru.callavik.pozdravleniya.app.screens.rules.RulesFragment;
import ru.callavik.pozdravleniya.app.screens.rules.di.RulesFragmentScope;
import ru.callavik.pozdravleniya.app.screens.rules.di.RulesModule;
import ru.callavik.pozdravleniya.app.screens.settings.SettingsFragment;
import ru.callavik.pozdravleniya.app.screens.settings.di.SettingsFragmentScope;
import ru.callavik.pozdravleniya.app.screens.settings.di.SettingsModule;
import ru.callavik.pozdravleniya.app.screens.subcategories.SubcategoryListFragment;
import ru.callavik.pozdravleniya.app.screens.subcategories.di.SubcategoryListFragmentScope;
import ru.callavik.pozdravleniya.app.screens.subcategories.di.SubcategoryListModule;

/**
 * Fragments
 */
@Module
public abstract class FragmentBindingModule {

    /**
     * Bindings that HomeModule scopes with HomeFragmentScope live for one injected HomeFragment,
     * not for the whole app.
     */
    @HomeFragmentScope
    @ContributesAndroidInjector(modules = HomeModule.class)
    abstract HomeFragment bindHomeFragment();

    /**
     * The method and scope are named Categories, but the map key comes from the return type,
     * CategoriesMenuFragment.
     */
    @CategoriesFragmentScope
    @ContributesAndroidInjector(modules = CategoriesModule.class)
    abstract CategoriesMenuFragment bindCategoriesFragment();

    /**
     * DetailModule bindings are visible only inside the detail subcomponent, not to other screens.
     */
    @DetailFragmentScope
    @ContributesAndroidInjector(modules = DetailModule.class)
    abstract DetailFragment bindDetailFragment();

    /**
     * Settings bindings scoped to SettingsFragmentScope are shared within one injected
     * SettingsFragment.
     */
    @SettingsFragmentScope
    @ContributesAndroidInjector(modules = SettingsModule.class)
    abstract SettingsFragment bindSettingsFragment();

    /**
     * The postcard list of a category gets its own scope, separate from the tag list registered
     * further down.
     */
    @CategoryPostcardListFragmentScope
    @ContributesAndroidInjector(modules = CategoryPostcardListModule.class)
    abstract CategoryPostcardListFragment bindCategoryPostcardListFragment();

    /**
     * SubcategoryListModule can also use app-scoped bindings, such as DialogValidationService,
     * through the parent component.
     */
    @SubcategoryListFragmentScope
    @ContributesAndroidInjector(modules = SubcategoryListModule.class)
    abstract SubcategoryListFragment bindSubcategoryListFragment();


    /**
     * The error page is injected like the other screens, so it can depend on app-level services.
     */
    @ErrorPageFragmentScope
    @ContributesAndroidInjector(modules = ErrorPageModule.class)
    abstract ErrorPageFragment bindErrorPageFragment();

    /**
     * The tag list has its own module and scope, so its bindings do not leak into the postcard
     * list subcomponent.
     */
    @CategoryTagListFragmentScope
    @ContributesAndroidInjector(modules = CategoryTagListModule.class)
    abstract CategoryTagListFragment bindCategoryTagListFragment();

    /**
     * LanguageModule bindings are rebuilt for each new LanguageFragment instance that is injected.
     */
    @LanguageFragmentScope
    @ContributesAndroidInjector(modules = LanguageModule.class)
    abstract LanguageFragment bindLanguageFragment();

    /**
     * RulesFragment gets a subcomponent scoped by RulesFragmentScope with RulesModule merged in.
     */
    @RulesFragmentScope
    @ContributesAndroidInjector(modules = RulesModule.class)
    abstract RulesFragment bindRulesFragment();

    /**
     * AnniversaryModule is installed only in this fragment's subcomponent.
     */
    @AnniversaryFragmentScope
    @ContributesAndroidInjector(modules = AnniversaryModule.class)
    abstract AnniversaryFragment bindAnniversaryFragment();

    /**
     * The scope annotation is named HolidayFragmentScope, singular, while the fragment and module
     * use Holidays.
     */
    @HolidayFragmentScope
    @ContributesAndroidInjector(modules = HolidaysModule.class)
    abstract HolidaysFragment bindHolidaysFragment();

    /**
     * The method name says NameDay, but the key is NameFragment, taken from the return type.
     */
    @NameFragmentScope
    @ContributesAndroidInjector(modules = NameModule.class)
    abstract NameFragment bindNameDayFragment();
}
