package ru.callavik.pozdravleniya.app.common.di;

import dagger.Module;

import ru.callavik.pozdravleniya.app.screens.anniversary.AnniversaryFragment;
import ru.callavik.pozdravleniya.app.screens.anniversary.di.AnniversaryFragmentScope;
import ru.callavik.pozdravleniya.app.screens.categories.CategoriesMenuFragment;
import ru.callavik.pozdravleniya.app.screens.categories.di.CategoriesFragmentScope;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.di.CategoryPostcardListFragmentScope;
import ru.callavik.pozdravleniya.app.screens.categorytaglist.CategoryTagListFragment;
import ru.callavik.pozdravleniya.app.screens.categorytaglist.di.CategoryTagListFragmentScope;
import ru.callavik.pozdravleniya.app.screens.detail.DetailFragment;
import ru.callavik.pozdravleniya.app.screens.detail.di.DetailFragmentScope;
import ru.callavik.pozdravleniya.app.screens.error.ErrorPageFragment;
import ru.callavik.pozdravleniya.app.screens.error.di.ErrorPageFragmentScope;
import ru.callavik.pozdravleniya.app.screens.holidays.HolidaysFragment;
import ru.callavik.pozdravleniya.app.screens.holidays.di.HolidayFragmentScope;
import ru.callavik.pozdravleniya.app.screens.home.HomeFragment;
import ru.callavik.pozdravleniya.app.screens.home.di.HomeFragmentScope;
import ru.callavik.pozdravleniya.app.screens.language.LanguageFragment;
import ru.callavik.pozdravleniya.app.screens.language.di.LanguageFragmentScope;
import ru.callavik.pozdravleniya.app.screens.names.NameFragment;
import ru.callavik.pozdravleniya.app.screens.names.di.NameFragmentScope;
import ru.callavik.pozdravleniya.app.screens.rules.RulesFragment;
import ru.callavik.pozdravleniya.app.screens.rules.di.RulesFragmentScope;
import ru.callavik.pozdravleniya.app.screens.settings.SettingsFragment;
import ru.callavik.pozdravleniya.app.screens.settings.di.SettingsFragmentScope;
import ru.callavik.pozdravleniya.app.screens.subcategories.SubcategoryListFragment;
import ru.callavik.pozdravleniya.app.screens.subcategories.di.SubcategoryListFragmentScope;

/**
 * Fragments
 */
@Module
public abstract class FragmentBindingModule {

    /**
     * Each fragment has its own scope annotation, so objects scoped to one screen are not shared
     * with another.
     */
    @HomeFragmentScope
    abstract HomeFragment bindHomeFragment();

    @CategoriesFragmentScope
    abstract CategoriesMenuFragment bindCategoriesFragment();

    @DetailFragmentScope
    abstract DetailFragment bindDetailFragment();

    @SettingsFragmentScope
    abstract SettingsFragment bindSettingsFragment();

    @CategoryPostcardListFragmentScope
    abstract CategoryPostcardListFragment bindCategoryPostcardListFragment();

    @SubcategoryListFragmentScope
    abstract SubcategoryListFragment bindSubcategoryListFragment();


    @ErrorPageFragmentScope
    abstract ErrorPageFragment bindErrorPageFragment();

    @CategoryTagListFragmentScope
    abstract CategoryTagListFragment bindCategoryTagListFragment();

    @LanguageFragmentScope
    abstract LanguageFragment bindLanguageFragment();

    @RulesFragmentScope
    abstract RulesFragment bindRulesFragment();

    /**
     * These scope annotations must match the ones used by each screen's own di bindings, or Dagger
     * rejects the graph.
     */
    @AnniversaryFragmentScope
    abstract AnniversaryFragment bindAnniversaryFragment();

    @HolidayFragmentScope
    abstract HolidaysFragment bindHolidaysFragment();

    @NameFragmentScope
    abstract NameFragment bindNameDayFragment();
}
