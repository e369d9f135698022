/*
 * Builds the app's object graph: Builder takes the PostcardApp, fills in default modules and
 * constructs the component, whose initialize step creates one provider per binding and wraps most
 * in DoubleCheck so the HTTP stack, API, requests and services exist once. PostcardApp gets a
 * dispatching injector over a class-to-builder map; each later injection of an activity, fragment
 * or dialog takes a new builder from it, seeds it with the instance and builds a subcomponent that
 * creates that screen's adapters, models and presenters and writes them into its fields. Providers
 * are assigned in dependency order because each factory captures the provider fields already set.
 */
package ru.callavik.pozdravleniya.app.common.di;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.callavik.pozdravleniya.app.PostcardApp;
import ru.callavik.pozdravleniya.app.PostcardApp_MembersInjector;
import ru.callavik.pozdravleniya.app.common.ui.ScreenManager;
import ru.callavik.pozdravleniya.app.net.PostcardApi;
import ru.callavik.pozdravleniya.app.net.models.Category;
import ru.callavik.pozdravleniya.app.net.models.Postcard;
import ru.callavik.pozdravleniya.app.screens.anniversary.AnniversaryAdapter;
import ru.callavik.pozdravleniya.app.screens.anniversary.AnniversaryFragment;
import ru.callavik.pozdravleniya.app.screens.anniversary.AnniversaryFragment_MembersInjector;
import ru.callavik.pozdravleniya.app.screens.anniversary.di.AnniversaryModule;
import ru.callavik.pozdravleniya.app.screens.anniversary.di.AnniversaryModule_ProvideAnniversaryAdapterFactory;
import ru.callavik.pozdravleniya.app.screens.anniversary.di.AnniversaryModule_ProvidesAnniversaryModelFactory;
import ru.callavik.pozdravleniya.app.screens.anniversary.di.AnniversaryModule_ProvidesAnniversaryPresenterFactory;
import ru.callavik.pozdravleniya.app.screens.anniversary.mvp.AnniversaryModel;
import ru.callavik.pozdravleniya.app.screens.anniversary.mvp.AnniversaryPresenter;
import ru.callavik.pozdravleniya.app.screens.categories.CategoriesAdapter;
import ru.callavik.pozdravleniya.app.screens.categories.CategoriesMenuFragment;
import ru.callavik.pozdravleniya.app.screens.categories.CategoriesMenuFragment_MembersInjector;
import ru.callavik.pozdravleniya.app.screens.categories.di.CategoriesModule;
import ru.callavik.pozdravleniya.app.screens.categories.di.CategoriesModule_ProvidesCategoriesAdapterFactory;
import ru.callavik.pozdravleniya.app.screens.categories.di.CategoriesModule_ProvidesCategoriesMenuModelFactory;
import ru.callavik.pozdravleniya.app.screens.categories.di.CategoriesModule_ProvidesCategoriesMenuPresenterFactory;
import ru.callavik.pozdravleniya.app.screens.categories.mvp.CategoriesMenuModel;
import ru.callavik.pozdravleniya.app.screens.categories.mvp.CategoriesMenuPresenter;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.CategoryChildTagAdapter;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment_MembersInjector;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.di.CategoryPostcardListModule;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.di.CategoryPostcardListModule_ProvidesCategoryChildTagAdapterFactory;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.di.CategoryPostcardListModule_ProvidesCategoryFactory;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.di.CategoryPostcardListModule_ProvidesCategoryTagAdapterFactory;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.di.CategoryPostcardListModule_ProvidesPostcardAdapterFactory;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.di.CategoryPostcardListModule_ProvidesPostcardListModelFactory;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.di.CategoryPostcardListModule_ProvidesPostcardListPresenterFactory;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.mvp.CategoryPostcardListModel;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.mvp.CategoryPostcardListPresenter;
import ru.callavik.pozdravleniya.app.screens.categorytaglist.CategoryTagListFragment;
import ru.callavik.pozdravleniya.app.screens.categorytaglist.CategoryTagListFragment_MembersInjector;
import ru.callavik.pozdravleniya.app.screens.categorytaglist.di.CategoryTagListModule;
import ru.callavik.pozdravleniya.app.screens.categorytaglist.di.CategoryTagListModule_ProvidesCategoryTagAdapterFactory;
import ru.callavik.pozdravleniya.app.screens.categorytaglist.di.CategoryTagListModule_ProvidesCategoryTagListPresenterFactory;
import ru.callavik.pozdravleniya.app.screens.categorytaglist.mvp.CategoryTagListPresenter;
import ru.callavik.pozdravleniya.app.screens.detail.DetailFragment;
import ru.callavik.pozdravleniya.app.screens.detail.DetailFragment_MembersInjector;
import ru.callavik.pozdravleniya.app.screens.detail.di.DetailModule;
import ru.callavik.pozdravleniya.app.screens.detail.di.DetailModule_ProvidesAdapterFactory;
import ru.callavik.pozdravleniya.app.screens.detail.di.DetailModule_ProvidesDetailModelFactory;
import ru.callavik.pozdravleniya.app.screens.detail.di.DetailModule_ProvidesDetailPresenterFactory;
import ru.callavik.pozdravleniya.app.screens.detail.di.DetailModule_ProvidesGifFileDirsFactory;
import ru.callavik.pozdravleniya.app.screens.detail.di.DetailModule_ProvidesPostcardFactory;
import ru.callavik.pozdravleniya.app.screens.detail.mvp.DetailModel;
import ru.callavik.pozdravleniya.app.screens.detail.mvp.DetailPresenter;
import ru.callavik.pozdravleniya.app.screens.error.ErrorPageFragment;
import ru.callavik.pozdravleniya.app.screens.error.ErrorPageFragment_MembersInjector;
import ru.callavik.pozdravleniya.app.screens.error.di.ErrorPageModule;
import ru.callavik.pozdravleniya.app.screens.error.di.ErrorPageModule_ProvideErrorPagePresenterFactory;
import ru.callavik.pozdravleniya.app.screens.error.mvp.ErrorPagePresenter;
import ru.callavik.pozdravleniya.app.screens.gifsendpopup.GifSendDialog;
import ru.callavik.pozdravleniya.app.screens.holidays.HolidaysAdapter;
import ru.callavik.pozdravleniya.app.screens.holidays.HolidaysFragment;
import ru.callavik.pozdravleniya.app.screens.holidays.HolidaysFragment_MembersInjector;
import ru.callavik.pozdravleniya.app.screens.holidays.MonthAdapter;
import ru.callavik.pozdravleniya.app.screens.holidays.di.HolidaysModule;
import ru.callavik.pozdravleniya.app.screens.holidays.di.HolidaysModule_ProvidesHolidayModelFactory;
import ru.callavik.pozdravleniya.app.screens.holidays.di.HolidaysModule_ProvidesHolidayPresenterFactory;
import ru.callavik.pozdravleniya.app.screens.holidays.di.HolidaysModule_ProvidesHolidaysAdapterFactory;
import ru.callavik.pozdravleniya.app.screens.holidays.di.HolidaysModule_ProvidesMonthAdapterFactory;
import ru.callavik.pozdravleniya.app.screens.holidays.di.HolidaysModule_ProvidesMonthIdFactory;
import ru.callavik.pozdravleniya.app.screens.holidays.mvp.HolidayModel;
import ru.callavik.pozdravleniya.app.screens.holidays.mvp.HolidayPresenter;
import ru.callavik.pozdravleniya.app.screens.home.HomeAdapter;
import ru.callavik.pozdravleniya.app.screens.home.HomeFragment;
import ru.callavik.pozdravleniya.app.screens.home.HomeFragment_MembersInjector;
import ru.callavik.pozdravleniya.app.screens.home.NetworkHelper;
import ru.callavik.pozdravleniya.app.screens.home.PostcardAdapter;
import ru.callavik.pozdravleniya.app.screens.home.di.HomeModule;
import ru.callavik.pozdravleniya.app.screens.home.di.HomeModule_ProvidesHomeAdapterFactory;
import ru.callavik.pozdravleniya.app.screens.home.di.HomeModule_ProvidesHomeModelFactory;
import ru.callavik.pozdravleniya.app.screens.home.di.HomeModule_ProvidesHomePresenterFactory;
import ru.callavik.pozdravleniya.app.screens.home.mvp.HomeModel;
import ru.callavik.pozdravleniya.app.screens.home.mvp.HomePresenter;
import ru.callavik.pozdravleniya.app.screens.language.LanguageAdapter;
import ru.callavik.pozdravleniya.app.screens.language.LanguageFragment;
import ru.callavik.pozdravleniya.app.screens.language.LanguageFragment_MembersInjector;
import ru.callavik.pozdravleniya.app.screens.language.di.LanguageModule;
import ru.callavik.pozdravleniya.app.screens.language.di.LanguageModule_ProvidesLanguageAdapterFactory;
import ru.callavik.pozdravleniya.app.screens.language.di.LanguageModule_ProvidesLanguagePresenterFactory;
import ru.callavik.pozdravleniya.app.screens.language.mvp.LanguagePresenter;
import ru.callavik.pozdravleniya.app.screens.main.MainActivity;
import ru.callavik.pozdravleniya.app.screens.main.MainActivity_MembersInjector;
import ru.callavik.pozdravleniya.app.screens.main.di.MainModule;
import ru.callavik.pozdravleniya.app.screens.main.di.MainModule_ProvideScreenManagerFactory;
import ru.callavik.pozdravleniya.app.screens.main.di.MainModule_ProvidesDeepLinkHandlerFactory;
import ru.callavik.pozdravleniya.app.screens.names.NameAdapter;
import ru.callavik.pozdravleniya.app.screens.names.NameFragment;
import ru.callavik.pozdravleniya.app.screens.names.NameFragment_MembersInjector;
import ru.callavik.pozdravleniya.app.screens.names.di.NameModule;
import ru.callavik.pozdravleniya.app.screens.names.di.NameModule_ProvideBdByNameAdapterFactory;
import ru.callavik.pozdravleniya.app.screens.names.di.NameModule_ProvideBdByNameModelFactory;
import ru.callavik.pozdravleniya.app.screens.names.di.NameModule_ProvideBdByNamePresenterFactory;
import ru.callavik.pozdravleniya.app.screens.names.di.NameModule_ProvidesCategoryFactory;
import ru.callavik.pozdravleniya.app.screens.names.mvp.NameModel;
import ru.callavik.pozdravleniya.app.screens.names.mvp.NamePresenter;
import ru.callavik.pozdravleniya.app.screens.rating.RateDialog;
import ru.callavik.pozdravleniya.app.screens.rules.RulesFragment;
import ru.callavik.pozdravleniya.app.screens.rules.RulesFragment_MembersInjector;
import ru.callavik.pozdravleniya.app.screens.rules.di.RulesModule;
import ru.callavik.pozdravleniya.app.screens.rules.di.RulesModule_ProvideRulesPresenterFactory;
import ru.callavik.pozdravleniya.app.screens.rules.di.RulesModule_ProvidesRulesModelFactory;
import ru.callavik.pozdravleniya.app.screens.rules.mvp.RulesModel;
import ru.callavik.pozdravleniya.app.screens.rules.mvp.RulesPresenter;
import ru.callavik.pozdravleniya.app.screens.settings.SettingsFragment;
import ru.callavik.pozdravleniya.app.screens.settings.SettingsFragment_MembersInjector;
import ru.callavik.pozdravleniya.app.screens.settings.di.SettingsModule;
import ru.callavik.pozdravleniya.app.screens.settings.di.SettingsModule_ProvidesSettingsPresenterFactory;
import ru.callavik.pozdravleniya.app.screens.settings.mvp.SettingsPresenter;
import ru.callavik.pozdravleniya.app.screens.subcategories.SubcategoriesAdapter;
import ru.callavik.pozdravleniya.app.screens.subcategories.SubcategoryListFragment;
import ru.callavik.pozdravleniya.app.screens.subcategories.SubcategoryListFragment_MembersInjector;
import ru.callavik.pozdravleniya.app.screens.subcategories.di.SubcategoryListModule;
import ru.callavik.pozdravleniya.app.screens.subcategories.di.SubcategoryListModule_ProvidesCategoriesAdapterFactory;
import ru.callavik.pozdravleniya.app.screens.subcategories.di.SubcategoryListModule_ProvidesSubcategoriesMenuFactory;
import ru.callavik.pozdravleniya.app.screens.subcategories.di.SubcategoryListModule_ProvidesSubcategoriesMenuModelFactory;
import ru.callavik.pozdravleniya.app.screens.subcategories.di.SubcategoryListModule_ProvidesSubcategoriesMenuPresenterFactory;
import ru.callavik.pozdravleniya.app.screens.subcategories.mvp.SubcategoriesMenuModel;
import ru.callavik.pozdravleniya.app.screens.subcategories.mvp.SubcategoriesMenuPresenter;
import ru.callavik.pozdravleniya.app.screens.update.UpdatePopupDialog;
import ru.callavik.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.callavik.pozdravleniya.app.services.firebase.helpers.UserPropertyHelper;
import ru.callavik.pozdravleniya.app.services.holidaybadge.HolidayBadgeService;
import ru.callavik.pozdravleniya.app.services.holidaybadge.helpers.AddBadgeViewHelper;
import ru.callavik.pozdravleniya.app.services.share.ShareService;
import ru.callavik.pozdravleniya.app.services.share.helpers.GetShareElementsHelper;
import ru.callavik.pozdravleniya.app.services.share.helpers.ShareHelper;
import ru.callavik.pozdravleniya.app.services.validation.DialogValidationService;
import ru.callavik.pozdravleniya.app.util.DeepLinkHandler;
import ru.callavik.pozdravleniya.app.util.ImageLoader;
import ru.callavik.pozdravleniya.app.util.requests.ConfigRequest;
import ru.callavik.pozdravleniya.app.util.requests.HolidayRequest;

/**
 * Top-level implementation of AppComponent. The constructor is private and takes a Builder, so
 * instances come only from builder().build(). App-wide singletons live in the memoized provider
 * fields below, and the inner subcomponent classes reach them through the enclosing instance.
 * Every subcomponent therefore shares one network client, API, request objects and service set
 * with the component that created it.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Each of the seventeen builder providers declared from here on returns a brand-new builder on
     * every get() and keeps no state. Every injection request therefore ends in its own
     * subcomponent with its own memoized screen objects. They become the values of the map built
     * in getMapOfClassOfAndProviderOfFactoryOf, keyed by the class they inject.
     */
    private Provider<ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Builder>
            mainActivitySubcomponentBuilderProvider;

    /**
     * Mapped to HomeFragment.class. Each builder it yields has to be seeded with the fragment
     * before build() is called, or build() fails.
     */
    private Provider<FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent.Builder>
            homeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBindingModule_BindHolidaysFragment.HolidaysFragmentSubcomponent.Builder>
            holidaysFragmentSubcomponentBuilderProvider;

    private Provider<
                    FragmentBindingModule_BindSubcategoryListFragment.SubcategoryListFragmentSubcomponent
                            .Builder>
            subcategoryListFragmentSubcomponentBuilderProvider;

    private Provider<
                    FragmentBindingModule_BindCategoriesFragment.CategoriesMenuFragmentSubcomponent.Builder>
            categoriesMenuFragmentSubcomponentBuilderProvider;

    /**
     * Mapped to DetailFragment.class. The subcomponent it leads to keeps its module, because the
     * detail presenter is created by a direct module call rather than through a memoized provider.
     */
    private Provider<FragmentBindingModule_BindDetailFragment.DetailFragmentSubcomponent.Builder>
            detailFragmentSubcomponentBuilderProvider;

    /**
     * Mapped to CategoryPostcardListFragment.class. This is the only screen whose subcomponent
     * passes a presenter provider into an adapter factory.
     */
    private Provider<
                    FragmentBindingModule_BindCategoryPostcardListFragment
                            .CategoryPostcardListFragmentSubcomponent.Builder>
            categoryPostcardListFragmentSubcomponentBuilderProvider;

    private Provider<
                    FragmentBindingModule_BindAnniversaryFragment.AnniversaryFragmentSubcomponent.Builder>
            anniversaryFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBindingModule_BindRulesFragment.RulesFragmentSubcomponent.Builder>
            rulesFragmentSubcomponentBuilderProvider;

    /**
     * Mapped to NameFragment.class. Lookup goes by that key, not by the binding module's method
     * name.
     */
    private Provider<FragmentBindingModule_BindNameDayFragment.NameFragmentSubcomponent.Builder>
            nameFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBindingModule_BindErrorPageFragment.ErrorPageFragmentSubcomponent.Builder>
            errorPageFragmentSubcomponentBuilderProvider;

    private Provider<
                    FragmentBindingModule_BindCategoryTagListFragment.CategoryTagListFragmentSubcomponent
                            .Builder>
            categoryTagListFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder>
            settingsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBindingModule_BindLanguageFragment.LanguageFragmentSubcomponent.Builder>
            languageFragmentSubcomponentBuilderProvider;

    /**
     * The three dialog builder providers differ from the screen ones. Their builders carry no
     * module, and their subcomponents set only a child fragment injector.
     */
    private Provider<
                    DialogBindingModule_ContributeUpdatePopupDialog.UpdatePopupDialogSubcomponent.Builder>
            updatePopupDialogSubcomponentBuilderProvider;

    private Provider<DialogBindingModule_ContributeRateDialog.RateDialogSubcomponent.Builder>
            rateDialogSubcomponentBuilderProvider;

    private Provider<DialogBindingModule_ContributeGifSendDialog.GifSendDialogSubcomponent.Builder>
            gifSendDialogSubcomponentBuilderProvider;

    /**
     * Returns the PostcardApp passed to Builder.application on every get(). It is the root from
     * which the context provider, and through it most other bindings, are derived.
     */
    private Provider<PostcardApp> applicationProvider;

    private Provider<Context> provideAppContextProvider;

    /**
     * The ConfigRequest that MainActivity receives as its config request. It is memoized, so there
     * is one instance for the component.
     */
    private Provider<ConfigRequest> configRequestProvider;

    /**
     * Memoized like configRequestProvider. The same HolidayRequest object is injected into
     * MainActivity and passed into every HolidayModel built by a HolidaysFragment subcomponent, so
     * any state it holds is shared between them.
     */
    private Provider<HolidayRequest> holidayRequestProvider;

    /**
     * Memoized HolidayBadgeService, built from the single AddBadgeViewHelper. It is injected into
     * MainActivity.
     */
    private Provider<HolidayBadgeService> providesHolidayProvider;

    /**
     * Memoized helper that is used only as the input to the holiday badge service provider.
     */
    private Provider<AddBadgeViewHelper> providesAddBadgeViewHelperProvider;

    /**
     * Memoized remote-config service built from the single UserPropertyHelper. The same instance
     * reaches MainActivity directly and also goes into DialogValidationService, so both work with
     * one object.
     */
    private Provider<RemoteConfigService> providesRemoteConfigServiceProvider;

    private Provider<UserPropertyHelper> providesUserPropertyHelperProvider;

    private Provider<DialogValidationService> providesDialogValidationServiceProvider;

    /**
     * One API object for the whole component, built from the shared Retrofit. Every API-backed
     * screen model and the deep link handler draw on it, so they all share one HTTP client and one
     * cache.
     */
    private Provider<PostcardApi> providesApiProvider;

    /**
     * Memoized system ConnectivityManager, obtained from the app context. It is the only input of
     * the NetworkHelper provider.
     */
    private Provider<ConnectivityManager> providesConnectivityManagerProvider;

    /**
     * Single NetworkHelper shared by the request objects, every API-backed screen model and the
     * HomeFragment and DetailPresenter wiring.
     */
    private Provider<NetworkHelper> providesNetworkHelperProvider;

    /**
     * Held as the concrete factory type and not wrapped in DoubleCheck. Each get() calls the
     * ServiceModule method again, so separate consumers are not guaranteed one shared object.
     */
    private ServiceModule_ProvidesResponseUtilFactory providesResponseUtilProvider;

    /**
     * Also unscoped. Each adapter factory that receives it asks the AppModule method for an image
     * loader on its own, and getImageLoader bypasses this field altogether.
     */
    private AppModule_ProvidesImageLoaderFactory providesImageLoaderProvider;

    /**
     * Column count derived once from the app context and then memoized. Later changes to the
     * context's configuration do not alter what this provider returns for the life of the
     * component.
     */
    private Provider<Integer> providesNumberOfColumnProvider;

    /**
     * Memoized. It exists only to feed the share service provider.
     */
    private Provider<ShareHelper> providesShareHelperProvider;

    /**
     * Memoized. Like the share helper, it is consumed only by the share service provider.
     */
    private Provider<GetShareElementsHelper> providesGetShareElementsHelperProvider;

    /**
     * One ShareService for the component. It is injected into the CategoriesMenuFragment,
     * DetailFragment and SettingsFragment instances.
     */
    private Provider<ShareService> providesShareServiceProvider;

    /**
     * Memoized SharedPreferences obtained from the app context. In the shown wiring only
     * DetailFragment receives it.
     */
    private Provider<SharedPreferences> providesSharedPreferencesProvider;

    /**
     * Unscoped dialog manager factory. SettingsPresenter gets its manager through it, while
     * MainActivity and DetailPresenter call the module method directly.
     */
    private DialogModule_ProvideDialogManagerFactory provideDialogManagerProvider;

    /**
     * HTTP cache created once from the app context. Because OkHttpClient is memoized too, all
     * requests made through the API share this cache.
     */
    private Provider<Cache> provideHttpCacheProvider;

    /**
     * Request interceptor built from NetModule alone. It is memoized so the single client holds
     * one interceptor.
     */
    private Provider<Interceptor> providesRequestInterceptorProvider;

    /**
     * Single HTTP client that combines the cache, the interceptor and the context. It must exist
     * before Retrofit can be built.
     */
    private Provider<OkHttpClient> provideOkhttpClientProvider;

    /**
     * Base URL string derived once from the app context. Retrofit reads it only when it is first
     * built.
     */
    private Provider<String> providesBaseUrlProvider;

    /**
     * Single Retrofit instance built from the shared client and base URL. It is the sole input of
     * the API provider.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Kept as a field because MainActivity injection and DetailFragment's presenter call
     * DialogModule's method directly instead of going through provideDialogManagerProvider.
     */
    private DialogModule dialogModule;

    /**
     * Kept as a field because getDeepLinkHandler asks ServiceModule for a response util directly
     * rather than through providesResponseUtilProvider.
     */
    private ServiceModule serviceModule;

    /**
     * Copies the two modules that are used outside initialize, then creates every app-level
     * provider. It relies on Builder.build() having replaced each null module with a default,
     * since initialize passes them straight into factory create calls.
     */
    private DaggerAppComponent(Builder builder) {
        dialogModule = builder.dialogModule;
        serviceModule = builder.serviceModule;
        initialize(builder);
    }

    /**
     * Public entry point. The returned builder needs application(...) to be called before build(),
     * otherwise build() throws.
     */
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new immutable map on every call, pairing each of the 17 injectable classes with its
     * builder provider. The raw Provider casts are needed because Java generics are invariant: a
     * Provider of a specific Builder type is not a Provider of AndroidInjector.Factory<?>. The
     * activity, support-fragment and framework-fragment injectors all receive this same full map,
     * so any of them can resolve any class listed here.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
            getMapOfClassOfAndProviderOfFactoryOf() {
        // The expected size of 17 matches the number of put calls. A new injectable screen needs
        // its own entry here; without one, injecting that class finds no factory and the
        // dispatching injector fails at runtime.
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
                        17)
                .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
                .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
                .put(HolidaysFragment.class, (Provider) holidaysFragmentSubcomponentBuilderProvider)
                .put(
                        SubcategoryListFragment.class,
                        (Provider) subcategoryListFragmentSubcomponentBuilderProvider)
                .put(
                        CategoriesMenuFragment.class,
                        (Provider) categoriesMenuFragmentSubcomponentBuilderProvider)
                .put(DetailFragment.class, (Provider) detailFragmentSubcomponentBuilderProvider)
                .put(
                        CategoryPostcardListFragment.class,
                        (Provider) categoryPostcardListFragmentSubcomponentBuilderProvider)
                .put(
                        AnniversaryFragment.class,
                        (Provider) anniversaryFragmentSubcomponentBuilderProvider)
                .put(RulesFragment.class, (Provider) rulesFragmentSubcomponentBuilderProvider)
                .put(NameFragment.class, (Provider) nameFragmentSubcomponentBuilderProvider)
                .put(
                        ErrorPageFragment.class,
                        (Provider) errorPageFragmentSubcomponentBuilderProvider)
                .put(
                        CategoryTagListFragment.class,
                        (Provider) categoryTagListFragmentSubcomponentBuilderProvider)
                .put(
                        SettingsFragment.class,
                        (Provider) settingsFragmentSubcomponentBuilderProvider)
                .put(LanguageFragment.class, (Provider) languageFragmentSubcomponentBuilderProvider)
                .put(
                        UpdatePopupDialog.class,
                        (Provider) updatePopupDialogSubcomponentBuilderProvider)
                .put(RateDialog.class, (Provider) rateDialogSubcomponentBuilderProvider)
                .put(GifSendDialog.class, (Provider) gifSendDialogSubcomponentBuilderProvider)
                .build();
    }

    /**
     * Creates a fresh dispatching injector on every call. When asked to inject, it looks up the
     * instance's class in the map, takes a new builder from that entry's provider, seeds the
     * builder with the instance and builds a subcomponent that performs the injection. The second,
     * empty map adds no further bindings.
     */
    private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Calls the AppModule method directly with the memoized context, so each call returns whatever
     * that method creates. Only DetailFragment injection uses this path; adapters receive their
     * loader through providesImageLoaderProvider instead.
     */
    private ImageLoader getImageLoader() {
        return AppModule_ProvidesImageLoaderFactory.proxyProvidesImageLoader(
                provideAppContextProvider.get());
    }

    /**
     * Assigns every app-level provider, and the order of assignments is required. Each create(...)
     * call receives the current value of the provider fields it depends on, so a field read before
     * its own assignment would be passed as null and fail only when first used. For example, the
     * cache and interceptor are set before the OkHttpClient, the client and base URL before
     * Retrofit, and Retrofit before the API.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The builder providers come first because they depend on nothing. Each anonymous Provider
        // simply constructs a new builder per get().
        this.mainActivitySubcomponentBuilderProvider =
                new Provider<ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Builder get() {
                        return new MainActivitySubcomponentBuilder();
                    }
                };
        // The same stateless pattern repeats for all thirteen fragment screens: get() never reuses
        // a builder, so a builder seeded for one fragment instance is never handed out again for
        // another.
        this.homeFragmentSubcomponentBuilderProvider =
                new Provider<FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent.Builder>() {
                    @Override
                    public FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent.Builder get() {
                        return new HomeFragmentSubcomponentBuilder();
                    }
                };
        this.holidaysFragmentSubcomponentBuilderProvider =
                new Provider<
                        FragmentBindingModule_BindHolidaysFragment.HolidaysFragmentSubcomponent.Builder>() {
                    @Override
                    public FragmentBindingModule_BindHolidaysFragment.HolidaysFragmentSubcomponent.Builder
                            get() {
                        return new HolidaysFragmentSubcomponentBuilder();
                    }
                };
        this.subcategoryListFragmentSubcomponentBuilderProvider =
                new Provider<
                        FragmentBindingModule_BindSubcategoryListFragment
                                .SubcategoryListFragmentSubcomponent.Builder>() {
                    @Override
                    public FragmentBindingModule_BindSubcategoryListFragment
                                    .SubcategoryListFragmentSubcomponent.Builder
                            get() {
                        return new SubcategoryListFragmentSubcomponentBuilder();
                    }
                };
        this.categoriesMenuFragmentSubcomponentBuilderProvider =
                new Provider<
                        FragmentBindingModule_BindCategoriesFragment.CategoriesMenuFragmentSubcomponent
                                .Builder>() {
                    @Override
                    public FragmentBindingModule_BindCategoriesFragment.CategoriesMenuFragmentSubcomponent
                                    .Builder
                            get() {
                        return new CategoriesMenuFragmentSubcomponentBuilder();
                    }
                };
        this.detailFragmentSubcomponentBuilderProvider =
                new Provider<FragmentBindingModule_BindDetailFragment.DetailFragmentSubcomponent.Builder>() {
                    @Override
                    public FragmentBindingModule_BindDetailFragment.DetailFragmentSubcomponent.Builder get() {
                        return new DetailFragmentSubcomponentBuilder();
                    }
                };
        this.categoryPostcardListFragmentSubcomponentBuilderProvider =
                new Provider<
                        FragmentBindingModule_BindCategoryPostcardListFragment
                                .CategoryPostcardListFragmentSubcomponent.Builder>() {
                    @Override
                    public FragmentBindingModule_BindCategoryPostcardListFragment
                                    .CategoryPostcardListFragmentSubcomponent.Builder
                            get() {
                        return new CategoryPostcardListFragmentSubcomponentBuilder();
                    }
                };
        this.anniversaryFragmentSubcomponentBuilderProvider =
                new Provider<
                        FragmentBindingModule_BindAnniversaryFragment.AnniversaryFragmentSubcomponent
                                .Builder>() {
                    @Override
                    public FragmentBindingModule_BindAnniversaryFragment.AnniversaryFragmentSubcomponent
                                    .Builder
                            get() {
                        return new AnniversaryFragmentSubcomponentBuilder();
                    }
                };
        this.rulesFragmentSubcomponentBuilderProvider =
                new Provider<FragmentBindingModule_BindRulesFragment.RulesFragmentSubcomponent.Builder>() {
                    @Override
                    public FragmentBindingModule_BindRulesFragment.RulesFragmentSubcomponent.Builder get() {
                        return new RulesFragmentSubcomponentBuilder();
                    }
                };
        this.nameFragmentSubcomponentBuilderProvider =
                new Provider<FragmentBindingModule_BindNameDayFragment.NameFragmentSubcomponent.Builder>() {
                    @Override
                    public FragmentBindingModule_BindNameDayFragment.NameFragmentSubcomponent.Builder get() {
                        return new NameFragmentSubcomponentBuilder();
                    }
                };
        this.errorPageFragmentSubcomponentBuilderProvider =
                new Provider<
                        FragmentBindingModule_BindErrorPageFragment.ErrorPageFragmentSubcomponent.Builder>() {
                    @Override
                    public FragmentBindingModule_BindErrorPageFragment.ErrorPageFragmentSubcomponent.Builder
                            get() {
                        return new ErrorPageFragmentSubcomponentBuilder();
                    }
                };
        this.categoryTagListFragmentSubcomponentBuilderProvider =
                new Provider<
                        FragmentBindingModule_BindCategoryTagListFragment
                                .CategoryTagListFragmentSubcomponent.Builder>() {
                    @Override
                    public FragmentBindingModule_BindCategoryTagListFragment
                                    .CategoryTagListFragmentSubcomponent.Builder
                            get() {
                        return new CategoryTagListFragmentSubcomponentBuilder();
                    }
                };
        this.settingsFragmentSubcomponentBuilderProvider =
                new Provider<
                        FragmentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder>() {
                    @Override
                    public FragmentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder
                            get() {
                        return new SettingsFragmentSubcomponentBuilder();
                    }
                };
        this.languageFragmentSubcomponentBuilderProvider =
                new Provider<
                        FragmentBindingModule_BindLanguageFragment.LanguageFragmentSubcomponent.Builder>() {
                    @Override
                    public FragmentBindingModule_BindLanguageFragment.LanguageFragmentSubcomponent.Builder
                            get() {
                        return new LanguageFragmentSubcomponentBuilder();
                    }
                };
        // The three dialog providers follow the same pattern. Their builders need no module, so
        // build() checks only the seeded dialog.
        this.updatePopupDialogSubcomponentBuilderProvider =
                new Provider<
                        DialogBindingModule_ContributeUpdatePopupDialog.UpdatePopupDialogSubcomponent
                                .Builder>() {
                    @Override
                    public DialogBindingModule_ContributeUpdatePopupDialog.UpdatePopupDialogSubcomponent
                                    .Builder
                            get() {
                        return new UpdatePopupDialogSubcomponentBuilder();
                    }
                };
        this.rateDialogSubcomponentBuilderProvider =
                new Provider<DialogBindingModule_ContributeRateDialog.RateDialogSubcomponent.Builder>() {
                    @Override
                    public DialogBindingModule_ContributeRateDialog.RateDialogSubcomponent.Builder get() {
                        return new RateDialogSubcomponentBuilder();
                    }
                };
        this.gifSendDialogSubcomponentBuilderProvider =
                new Provider<
                        DialogBindingModule_ContributeGifSendDialog.GifSendDialogSubcomponent.Builder>() {
                    @Override
                    public DialogBindingModule_ContributeGifSendDialog.GifSendDialogSubcomponent.Builder
                            get() {
                        return new GifSendDialogSubcomponentBuilder();
                    }
                };
        // Wraps the PostcardApp supplied to Builder.application, which build() has already
        // required to be set.
        this.applicationProvider = InstanceFactory.create(builder.application);
        // The application instance itself serves as the app context
        this.provideAppContextProvider = DoubleCheck.provider((Provider) applicationProvider);
        // The cache depends only on the context and must be assigned before the OkHttpClient
        // provider, which captures this field.
        this.provideHttpCacheProvider =
                DoubleCheck.provider(
                        NetModule_ProvideHttpCacheFactory.create(
                                builder.netModule, provideAppContextProvider));
        // The interceptor needs only NetModule. It is assigned here so the client factory on the
        // next line receives a non-null provider.
        this.providesRequestInterceptorProvider =
                DoubleCheck.provider(NetModule_ProvidesRequestInterceptorFactory.create(builder.netModule));
        // Captures the cache, interceptor and context providers assigned above. Memoizing it means
        // every Retrofit call shares one client and its cache.
        this.provideOkhttpClientProvider =
                DoubleCheck.provider(
                        NetModule_ProvideOkhttpClientFactory.create(
                                builder.netModule,
                                provideHttpCacheProvider,
                                providesRequestInterceptorProvider,
                                provideAppContextProvider));
        // The base URL is computed from the context and memoized. It has to be set before
        // Retrofit, which reads it once when first built.
        this.providesBaseUrlProvider =
                DoubleCheck.provider(
                        NetModule_ProvidesBaseUrlFactory.create(
                                builder.netModule, provideAppContextProvider));
        // Retrofit combines the single client with the base URL. Both providers were assigned just
        // above, so neither is captured as null.
        this.provideRetrofitProvider =
                DoubleCheck.provider(
                        NetModule_ProvideRetrofitFactory.create(
                                builder.netModule, provideOkhttpClientProvider, providesBaseUrlProvider));
        // The API is built from the memoized Retrofit. All API-backed models and the request
        // objects below capture this one provider.
        this.providesApiProvider =
                DoubleCheck.provider(
                        NetModule_ProvidesApiFactory.create(builder.netModule, provideRetrofitProvider));
        // Must come before providesNetworkHelperProvider, whose factory captures this field.
        this.providesConnectivityManagerProvider =
                DoubleCheck.provider(
                        AppModule_ProvidesConnectivityManagerFactory.create(provideAppContextProvider));
        // NetworkHelper wraps the memoized ConnectivityManager. It is assigned ahead of the
        // request providers and all screen models that take it.
        this.providesNetworkHelperProvider =
                DoubleCheck.provider(
                        NetModule_ProvidesNetworkHelperFactory.create(
                                builder.netModule, providesConnectivityManagerProvider));
        // Left unscoped on purpose in the wiring: the same factory object is handed to the request
        // providers and to screen models, but each get() on it asks the ServiceModule anew.
        this.providesResponseUtilProvider =
                ServiceModule_ProvidesResponseUtilFactory.create(builder.serviceModule);
        // Needs the API, network helper, context and response util providers, all assigned above
        // this point.
        this.configRequestProvider =
                DoubleCheck.provider(
                        NetModule_ConfigRequestFactory.create(
                                builder.netModule,
                                providesApiProvider,
                                providesNetworkHelperProvider,
                                provideAppContextProvider,
                                providesResponseUtilProvider));
        // Same inputs as the config request. It is the object later shared by MainActivity and
        // every HolidayModel.
        this.holidayRequestProvider =
                DoubleCheck.provider(
                        NetModule_HolidayRequestFactory.create(
                                builder.netModule,
                                providesApiProvider,
                                providesNetworkHelperProvider,
                                provideAppContextProvider,
                                providesResponseUtilProvider));
        // The badge view helper is created before the holiday badge service because that service's
        // factory captures this field.
        this.providesAddBadgeViewHelperProvider =
                DoubleCheck.provider(
                        ServiceModule_ProvidesAddBadgeViewHelperFactory.create(builder.serviceModule));
        // Builds HolidayBadgeService from the memoized badge helper.
        this.providesHolidayProvider =
                DoubleCheck.provider(
                        ServiceModule_ProvidesHolidayFactory.create(
                                builder.serviceModule, providesAddBadgeViewHelperProvider));
        // The user property helper comes first because the remote-config service below depends on
        // it.
        this.providesUserPropertyHelperProvider =
                DoubleCheck.provider(
                        FirebaseModule_ProvidesUserPropertyHelperFactory.create(
                                builder.firebaseModule, provideAppContextProvider));
        // The remote-config service must be assigned before the dialog validation service, which
        // captures this field.
        this.providesRemoteConfigServiceProvider =
                DoubleCheck.provider(
                        FirebaseModule_ProvidesRemoteConfigServiceFactory.create(
                                builder.firebaseModule, providesUserPropertyHelperProvider));
        // The dialog validation service combines the context with the single remote-config
        // service, so the validation logic and MainActivity see the same remote-config object.
        this.providesDialogValidationServiceProvider =
                DoubleCheck.provider(
                        DialogValidationModule_ProvidesDialogValidationServiceFactory.create(
                                builder.dialogValidationModule,
                                provideAppContextProvider,
                                providesRemoteConfigServiceProvider));
        // Unscoped image loader factory. Screen adapter factories capture this factory, not a
        // loader instance.
        this.providesImageLoaderProvider =
                AppModule_ProvidesImageLoaderFactory.create(provideAppContextProvider);
        // Column count computed once from the context. The same Integer reaches Home, Detail and
        // CategoryPostcardList screens and their adapters and models.
        this.providesNumberOfColumnProvider =
                DoubleCheck.provider(
                        AppModule_ProvidesNumberOfColumnFactory.create(provideAppContextProvider));
        // The share helper and the elements helper must both exist before the share service
        // provider captures them.
        this.providesShareHelperProvider =
                DoubleCheck.provider(
                        ShareModule_ProvidesShareHelperFactory.create(
                                builder.shareModule, provideAppContextProvider));
        this.providesGetShareElementsHelperProvider =
                DoubleCheck.provider(
                        ShareModule_ProvidesGetShareElementsHelperFactory.create(
                                builder.shareModule, provideAppContextProvider));
        // The share service combines the context with both memoized helpers, giving one
        // ShareService per component.
        this.providesShareServiceProvider =
                DoubleCheck.provider(
                        ShareModule_ProvidesShareServiceFactory.create(
                                builder.shareModule,
                                provideAppContextProvider,
                                providesShareHelperProvider,
                                providesGetShareElementsHelperProvider));
        // Shared preferences obtained once from the app context.
        this.providesSharedPreferencesProvider =
                DoubleCheck.provider(
                        StorageModule_ProvidesSharedPreferencesFactory.create(
                                builder.storageModule, provideAppContextProvider));
        // Unscoped dialog manager factory, used only by the settings presenter provider.
        this.provideDialogManagerProvider =
                DialogModule_ProvideDialogManagerFactory.create(builder.dialogModule);
    }

    /**
     * Injects only the dispatching activity injector into the given app; this component sets no
     * other member of PostcardApp.
     */
    @Override
    public void inject(PostcardApp app) {
        injectPostcardApp(app);
    }

    /**
     * A new DispatchingAndroidInjector is created for this call over the full class-to-builder
     * map. The same instance is returned so the call can be chained.
     */
    private PostcardApp injectPostcardApp(PostcardApp instance) {
        PostcardApp_MembersInjector.injectDispatchingAndroidInjector(
                instance, getDispatchingAndroidInjectorOfActivity());
        return instance;
    }

    /**
     * Collects the MainActivity instance and its MainModule. The dispatching injector seeds it
     * with the activity and then calls build for each activity it injects.
     */
    private final class MainActivitySubcomponentBuilder
            extends ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Builder {
        private MainModule mainModule;

        private MainActivity seedInstance;

        @Override
        public ActivityBindingModule_BindMainActivity.MainActivitySubcomponent build() {
            // No method of this builder sets mainModule, so build() always ends up creating a
            // default MainModule here.
            if (mainModule == null) {
                this.mainModule = new MainModule();
            }
            // Fails if seedInstance was never called, so a subcomponent is never built without its
            // activity.
            Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
            return new MainActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MainActivity instance) {
            // Rejects null at once, so a bad call fails at the seeding step instead of later
            // during field injection.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Same shape as the activity builder: it holds the fragment to inject and a HomeModule that
     * build() creates when absent.
     */
    private final class HomeFragmentSubcomponentBuilder
            extends FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent.Builder {
        private HomeModule homeModule;

        private HomeFragment seedInstance;

        @Override
        public FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent build() {
            if (homeModule == null) {
                this.homeModule = new HomeModule();
            }
            Preconditions.checkBuilderRequirement(seedInstance, HomeFragment.class);
            return new HomeFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HomeFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Collects the HolidaysFragment whose month id, adapters and presenter the subcomponent will
     * derive. HolidaysModule is defaulted in build().
     */
    private final class HolidaysFragmentSubcomponentBuilder
            extends FragmentBindingModule_BindHolidaysFragment.HolidaysFragmentSubcomponent.Builder {
        private HolidaysModule holidaysModule;

        private HolidaysFragment seedInstance;

        @Override
        public FragmentBindingModule_BindHolidaysFragment.HolidaysFragmentSubcomponent build() {
            if (holidaysModule == null) {
                this.holidaysModule = new HolidaysModule();
            }
            Preconditions.checkBuilderRequirement(seedInstance, HolidaysFragment.class);
            return new HolidaysFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HolidaysFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Holds the SubcategoryListFragment, which later supplies both the adapter and the subcategory
     * list.
     */
    private final class SubcategoryListFragmentSubcomponentBuilder
            extends FragmentBindingModule_BindSubcategoryListFragment.SubcategoryListFragmentSubcomponent
                    .Builder {
        private SubcategoryListModule subcategoryListModule;

        private SubcategoryListFragment seedInstance;

        @Override
        public FragmentBindingModule_BindSubcategoryListFragment.SubcategoryListFragmentSubcomponent
                build() {
            if (subcategoryListModule == null) {
                this.subcategoryListModule = new SubcategoryListModule();
            }
            Preconditions.checkBuilderRequirement(seedInstance, SubcategoryListFragment.class);
            return new SubcategoryListFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SubcategoryListFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Holds the CategoriesMenuFragment to inject. CategoriesModule is always defaulted, since no
     * setter for it appears here.
     */
    private final class CategoriesMenuFragmentSubcomponentBuilder
            extends FragmentBindingModule_BindCategoriesFragment.CategoriesMenuFragmentSubcomponent
                    .Builder {
        private CategoriesModule categoriesModule;

        private CategoriesMenuFragment seedInstance;

        @Override
        public FragmentBindingModule_BindCategoriesFragment.CategoriesMenuFragmentSubcomponent
                build() {
            if (categoriesModule == null) {
                this.categoriesModule = new CategoriesModule();
            }
            Preconditions.checkBuilderRequirement(seedInstance, CategoriesMenuFragment.class);
            return new CategoriesMenuFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CategoriesMenuFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Holds the DetailFragment. The DetailModule created in build() is kept by the subcomponent,
     * not only passed into factories.
     */
    private final class DetailFragmentSubcomponentBuilder
            extends FragmentBindingModule_BindDetailFragment.DetailFragmentSubcomponent.Builder {
        private DetailModule detailModule;

        private DetailFragment seedInstance;

        @Override
        public FragmentBindingModule_BindDetailFragment.DetailFragmentSubcomponent build() {
            if (detailModule == null) {
                this.detailModule = new DetailModule();
            }
            Preconditions.checkBuilderRequirement(seedInstance, DetailFragment.class);
            return new DetailFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DetailFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Holds the CategoryPostcardListFragment, from which the subcomponent later reads the Category
     * shared by its model and fields.
     */
    private final class CategoryPostcardListFragmentSubcomponentBuilder
            extends FragmentBindingModule_BindCategoryPostcardListFragment
                    .CategoryPostcardListFragmentSubcomponent.Builder {
        private CategoryPostcardListModule categoryPostcardListModule;

        private CategoryPostcardListFragment seedInstance;

        @Override
        public FragmentBindingModule_BindCategoryPostcardListFragment
                        .CategoryPostcardListFragmentSubcomponent
                build() {
            if (categoryPostcardListModule == null) {
                this.categoryPostcardListModule = new CategoryPostcardListModule();
            }
            Preconditions.checkBuilderRequirement(seedInstance, CategoryPostcardListFragment.class);
            return new CategoryPostcardListFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CategoryPostcardListFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Holds the AnniversaryFragment. AnniversaryModule is created in build() when absent.
     */
    private final class AnniversaryFragmentSubcomponentBuilder
            extends FragmentBindingModule_BindAnniversaryFragment.AnniversaryFragmentSubcomponent
                    .Builder {
        private AnniversaryModule anniversaryModule;

        private AnniversaryFragment seedInstance;

        @Override
        public FragmentBindingModule_BindAnniversaryFragment.AnniversaryFragmentSubcomponent
                build() {
            if (anniversaryModule == null) {
                this.anniversaryModule = new AnniversaryModule();
            }
            Preconditions.checkBuilderRequirement(seedInstance, AnniversaryFragment.class);
            return new AnniversaryFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AnniversaryFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Holds the RulesFragment. The subcomponent never reads the seeded instance, but build() still
     * requires it.
     */
    private final class RulesFragmentSubcomponentBuilder
            extends FragmentBindingModule_BindRulesFragment.RulesFragmentSubcomponent.Builder {
        private RulesModule rulesModule;

        private RulesFragment seedInstance;

        @Override
        public FragmentBindingModule_BindRulesFragment.RulesFragmentSubcomponent build() {
            if (rulesModule == null) {
                this.rulesModule = new RulesModule();
            }
            Preconditions.checkBuilderRequirement(seedInstance, RulesFragment.class);
            return new RulesFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RulesFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Holds the NameFragment, used later for both the adapter and the Category.
     */
    private final class NameFragmentSubcomponentBuilder
            extends FragmentBindingModule_BindNameDayFragment.NameFragmentSubcomponent.Builder {
        private NameModule nameModule;

        private NameFragment seedInstance;

        @Override
        public FragmentBindingModule_BindNameDayFragment.NameFragmentSubcomponent build() {
            if (nameModule == null) {
                this.nameModule = new NameModule();
            }
            Preconditions.checkBuilderRequirement(seedInstance, NameFragment.class);
            return new NameFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(NameFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Holds the ErrorPageFragment. Its subcomponent builds the presenter from the module alone,
     * though the seed is still required.
     */
    private final class ErrorPageFragmentSubcomponentBuilder
            extends FragmentBindingModule_BindErrorPageFragment.ErrorPageFragmentSubcomponent
                    .Builder {
        private ErrorPageModule errorPageModule;

        private ErrorPageFragment seedInstance;

        @Override
        public FragmentBindingModule_BindErrorPageFragment.ErrorPageFragmentSubcomponent build() {
            if (errorPageModule == null) {
                this.errorPageModule = new ErrorPageModule();
            }
            Preconditions.checkBuilderRequirement(seedInstance, ErrorPageFragment.class);
            return new ErrorPageFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ErrorPageFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Holds the CategoryTagListFragment, later used only by the tag adapter factory.
     */
    private final class CategoryTagListFragmentSubcomponentBuilder
            extends FragmentBindingModule_BindCategoryTagListFragment.CategoryTagListFragmentSubcomponent
                    .Builder {
        private CategoryTagListModule categoryTagListModule;

        private CategoryTagListFragment seedInstance;

        @Override
        public FragmentBindingModule_BindCategoryTagListFragment.CategoryTagListFragmentSubcomponent
                build() {
            if (categoryTagListModule == null) {
                this.categoryTagListModule = new CategoryTagListModule();
            }
            Preconditions.checkBuilderRequirement(seedInstance, CategoryTagListFragment.class);
            return new CategoryTagListFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CategoryTagListFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Holds the SettingsFragment. The seed is required by build() but not read by the
     * subcomponent.
     */
    private final class SettingsFragmentSubcomponentBuilder
            extends FragmentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder {
        private SettingsModule settingsModule;

        private SettingsFragment seedInstance;

        @Override
        public FragmentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent build() {
            if (settingsModule == null) {
                this.settingsModule = new SettingsModule();
            }
            Preconditions.checkBuilderRequirement(seedInstance, SettingsFragment.class);
            return new SettingsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SettingsFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Holds the LanguageFragment, later used by the adapter factory.
     */
    private final class LanguageFragmentSubcomponentBuilder
            extends FragmentBindingModule_BindLanguageFragment.LanguageFragmentSubcomponent.Builder {
        private LanguageModule languageModule;

        private LanguageFragment seedInstance;

        @Override
        public FragmentBindingModule_BindLanguageFragment.LanguageFragmentSubcomponent build() {
            if (languageModule == null) {
                this.languageModule = new LanguageModule();
            }
            Preconditions.checkBuilderRequirement(seedInstance, LanguageFragment.class);
            return new LanguageFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LanguageFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Has no module; build() only checks that the dialog was seeded. The stored dialog is not read
     * by the subcomponent constructor.
     */
    private final class UpdatePopupDialogSubcomponentBuilder
            extends DialogBindingModule_ContributeUpdatePopupDialog.UpdatePopupDialogSubcomponent
                    .Builder {
        private UpdatePopupDialog seedInstance;

        @Override
        public DialogBindingModule_ContributeUpdatePopupDialog.UpdatePopupDialogSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, UpdatePopupDialog.class);
            return new UpdatePopupDialogSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(UpdatePopupDialog instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Same minimal pattern for RateDialog: a required seed and no module.
     */
    private final class RateDialogSubcomponentBuilder
            extends DialogBindingModule_ContributeRateDialog.RateDialogSubcomponent.Builder {
        private RateDialog seedInstance;

        @Override
        public DialogBindingModule_ContributeRateDialog.RateDialogSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, RateDialog.class);
            return new RateDialogSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RateDialog instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Same minimal pattern for GifSendDialog.
     */
    private final class GifSendDialogSubcomponentBuilder
            extends DialogBindingModule_ContributeGifSendDialog.GifSendDialogSubcomponent.Builder {
        private GifSendDialog seedInstance;

        @Override
        public DialogBindingModule_ContributeGifSendDialog.GifSendDialogSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, GifSendDialog.class);
            return new GifSendDialogSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GifSendDialog instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Holds the modules and the application for the top-level component. Only application has a
     * setter in this class, so build() creates default instances of all seven modules.
     */
    private static final class Builder implements AppComponent.Builder {
        private NetModule netModule;

        private FirebaseModule firebaseModule;

        private DialogValidationModule dialogValidationModule;

        private ShareModule shareModule;

        private StorageModule storageModule;

        private ServiceModule serviceModule;

        private DialogModule dialogModule;

        private PostcardApp application;

        /**
         * Defaults have to be filled before the component is constructed, because initialize
         * passes builder.netModule and the other modules straight into factory create calls. A
         * null module there would reach the factories unchecked.
         */
        @Override
        public AppComponent build() {
            if (netModule == null) {
                this.netModule = new NetModule();
            }
            if (serviceModule == null) {
                this.serviceModule = new ServiceModule();
            }
            if (dialogModule == null) {
                this.dialogModule = new DialogModule();
            }
            if (firebaseModule == null) {
                this.firebaseModule = new FirebaseModule();
            }
            if (dialogValidationModule == null) {
                this.dialogValidationModule = new DialogValidationModule();
            }
            if (shareModule == null) {
                this.shareModule = new ShareModule();
            }
            if (storageModule == null) {
                this.storageModule = new StorageModule();
            }
            // The application is the only mandatory input. Leaving it unset makes build() throw
            // before any provider is created.
            Preconditions.checkBuilderRequirement(application, PostcardApp.class);
            return new DaggerAppComponent(this);
        }

        @Override
        public Builder application(PostcardApp application) {
            // Null is rejected immediately, and the method returns this so it can be chained
            // before build().
            this.application = Preconditions.checkNotNull(application);
            return this;
        }
    }

    /**
     * Injects one MainActivity. App-level singletons come from the enclosing component's memoized
     * providers, while ScreenManager and DeepLinkHandler are obtained from MainModule on demand
     * using this activity.
     */
    private final class MainActivitySubcomponentImpl
            implements ActivityBindingModule_BindMainActivity.MainActivitySubcomponent {
        private MainModule mainModule;

        private MainActivity mainActivity;

        /**
         * Copies the seeded activity and the module. Both are needed later by getScreenManager and
         * getDeepLinkHandler.
         */
        private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
            this.mainActivity = builder.seedInstance;
            this.mainModule = builder.mainModule;
        }

        /**
         * Both the support and framework fragment injectors are built over the enclosing
         * component's full map. A fragment or dialog attached to this activity therefore resolves
         * to the same builders as anywhere else, and each call makes a new injector and map.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }

        private DispatchingAndroidInjector<android.app.Fragment>
                getDispatchingAndroidInjectorOfFrameworkFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }

        /**
         * Not memoized: each call invokes the MainModule method with this activity.
         * injectMainActivity calls it once directly and once more through getDeepLinkHandler, so
         * nothing here makes those two results the same object.
         */
        private ScreenManager getScreenManager() {
            return MainModule_ProvideScreenManagerFactory.proxyProvideScreenManager(
                    mainModule, mainActivity);
        }

        /**
         * Combines the activity, the shared API, a ScreenManager from getScreenManager and a
         * response util taken straight from the enclosing component's serviceModule.
         */
        private DeepLinkHandler getDeepLinkHandler() {
            return MainModule_ProvidesDeepLinkHandlerFactory.proxyProvidesDeepLinkHandler(
                    mainModule,
                    mainActivity,
                    providesApiProvider.get(),
                    getScreenManager(),
                    ServiceModule_ProvidesResponseUtilFactory.proxyProvidesResponseUtil(serviceModule));
        }

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        /**
         * Sets the two fragment injectors first, then each field. The config and holiday requests,
         * badge, remote-config and dialog validation services come from memoized providers and are
         * shared by any MainActivity this component injects. The screen manager, dialog manager
         * and deep link handler come from direct module calls made during this injection.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFrameworkFragment());
            MainActivity_MembersInjector.injectConfigRequest(instance, configRequestProvider.get());
            MainActivity_MembersInjector.injectHolidayRequest(instance, holidayRequestProvider.get());
            MainActivity_MembersInjector.injectScreenManager(instance, getScreenManager());
            MainActivity_MembersInjector.injectDialogManager(
                    instance,
                    DialogModule_ProvideDialogManagerFactory.proxyProvideDialogManager(dialogModule));
            MainActivity_MembersInjector.injectDeepLinkHandler(instance, getDeepLinkHandler());
            MainActivity_MembersInjector.injectHolidayBadgeService(
                    instance, providesHolidayProvider.get());
            MainActivity_MembersInjector.injectFrcService(instance, providesRemoteConfigServiceProvider.get());
            MainActivity_MembersInjector.injectDialogValidationService(
                    instance, providesDialogValidationServiceProvider.get());
            return instance;
        }
    }

    /**
     * Built once per HomeFragment injection. Its providers are memoized only inside this
     * subcomponent, so one fragment instance gets one adapter, model and presenter, and another
     * HomeFragment gets new ones.
     */
    private final class HomeFragmentSubcomponentImpl
            implements FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent {
        /**
         * Returns the seeded fragment. It is the only fragment-specific input and goes into the
         * adapter factory.
         */
        private Provider<HomeFragment> seedInstanceProvider;

        private Provider<HomeAdapter> providesHomeAdapterProvider;

        private Provider<HomeModel> providesHomeModelProvider;

        private Provider<HomePresenter> providesHomePresenterProvider;

        private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Child fragments of this fragment are resolved through the same full class map. A new
         * injector is built on each call.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }

        /**
         * The adapter needs the fragment, the image loader factory and the column count. The model
         * needs the API, network helper, context, response util and column count. The presenter is
         * assigned after the model because its factory captures providesHomeModelProvider.
         */
        private void initialize(final HomeFragmentSubcomponentBuilder builder) {
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            this.providesHomeAdapterProvider =
                    DoubleCheck.provider(
                            HomeModule_ProvidesHomeAdapterFactory.create(
                                    builder.homeModule,
                                    seedInstanceProvider,
                                    providesImageLoaderProvider,
                                    providesNumberOfColumnProvider));
            this.providesHomeModelProvider =
                    DoubleCheck.provider(
                            HomeModule_ProvidesHomeModelFactory.create(
                                    builder.homeModule,
                                    providesApiProvider,
                                    providesNetworkHelperProvider,
                                    provideAppContextProvider,
                                    providesResponseUtilProvider,
                                    providesNumberOfColumnProvider));
            // The ad service factory is created inline with no module instance, so it relies on a
            // static module method. Because the presenter is memoized, its factory asks for an ad
            // service only once per subcomponent.
            this.providesHomePresenterProvider =
                    DoubleCheck.provider(
                            HomeModule_ProvidesHomePresenterFactory.create(
                                    builder.homeModule,
                                    providesHomeModelProvider,
                                    provideAppContextProvider,
                                    ServiceModule_ProvidesAdServiceFactory.create()));
        }

        @Override
        public void inject(HomeFragment fragment) {
            injectHomeFragment(fragment);
        }

        /**
         * Every get() here hits a memoized provider, so repeated inject calls on this one
         * subcomponent would hand back the same objects. The dispatching injector, however, builds
         * a new subcomponent per inject call.
         */
        private HomeFragment injectHomeFragment(HomeFragment instance) {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            HomeFragment_MembersInjector.injectAdapter(instance, providesHomeAdapterProvider.get());
            HomeFragment_MembersInjector.injectPresenter(instance, providesHomePresenterProvider.get());
            HomeFragment_MembersInjector.injectNetworkHelper(instance, providesNetworkHelperProvider.get());
            HomeFragment_MembersInjector.injectNumberOfColumn(
                    instance, providesNumberOfColumnProvider.get());
            return instance;
        }
    }

    /**
     * Derives a month id from the seeded fragment and feeds it, together with the app-wide
     * HolidayRequest, into the model. Because the id is memoized, each holidays screen stays tied
     * to one month id for the life of its subcomponent.
     */
    private final class HolidaysFragmentSubcomponentImpl
            implements FragmentBindingModule_BindHolidaysFragment.HolidaysFragmentSubcomponent {
        private Provider<HolidaysFragment> seedInstanceProvider;

        private Provider<Integer> providesMonthIdProvider;

        private Provider<HolidayModel> providesHolidayModelProvider;

        private Provider<HolidayPresenter> providesHolidayPresenterProvider;

        private Provider<MonthAdapter> providesMonthAdapterProvider;

        private Provider<HolidaysAdapter> providesHolidaysAdapterProvider;

        private HolidaysFragmentSubcomponentImpl(HolidaysFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final HolidaysFragmentSubcomponentBuilder builder) {
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            // The month id is assigned first because the model factory on the next statement
            // captures this field.
            this.providesMonthIdProvider =
                    DoubleCheck.provider(
                            HolidaysModule_ProvidesMonthIdFactory.create(
                                    builder.holidaysModule, seedInstanceProvider));
            // Combines this screen's month id with the component-wide HolidayRequest. Every
            // holidays screen therefore loads through the same request object.
            this.providesHolidayModelProvider =
                    DoubleCheck.provider(
                            HolidaysModule_ProvidesHolidayModelFactory.create(
                                    builder.holidaysModule, providesMonthIdProvider, holidayRequestProvider));
            // The presenter is built only from the model. Both are memoized per subcomponent.
            this.providesHolidayPresenterProvider =
                    DoubleCheck.provider(
                            HolidaysModule_ProvidesHolidayPresenterFactory.create(
                                    builder.holidaysModule, providesHolidayModelProvider));
            // The month adapter is created from the fragment and the context.
            this.providesMonthAdapterProvider =
                    DoubleCheck.provider(
                            HolidaysModule_ProvidesMonthAdapterFactory.create(
                                    builder.holidaysModule, seedInstanceProvider, provideAppContextProvider));
            // The holidays list adapter takes the fragment and the unscoped image loader factory.
            this.providesHolidaysAdapterProvider =
                    DoubleCheck.provider(
                            HolidaysModule_ProvidesHolidaysAdapterFactory.create(
                                    builder.holidaysModule, seedInstanceProvider, providesImageLoaderProvider));
        }

        @Override
        public void inject(HolidaysFragment fragment) {
            injectHolidaysFragment(fragment);
        }

        /**
         * Injects the presenter and both adapters. The month id itself is not a field; it reaches
         * the fragment's screen only through the model.
         */
        private HolidaysFragment injectHolidaysFragment(HolidaysFragment instance) {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            HolidaysFragment_MembersInjector.injectPresenter(
                    instance, providesHolidayPresenterProvider.get());
            HolidaysFragment_MembersInjector.injectMonthAdapter(
                    instance, providesMonthAdapterProvider.get());
            HolidaysFragment_MembersInjector.injectHolidaysAdapter(
                    instance, providesHolidaysAdapterProvider.get());
            return instance;
        }
    }

    /**
     * Reads the subcategory list from the seeded fragment and memoizes it. The model is built from
     * that list rather than from the network, and no API provider is passed to any factory in this
     * subcomponent.
     */
    private final class SubcategoryListFragmentSubcomponentImpl
            implements FragmentBindingModule_BindSubcategoryListFragment.SubcategoryListFragmentSubcomponent {
        private Provider<SubcategoryListFragment> seedInstanceProvider;

        private Provider<SubcategoriesAdapter> providesCategoriesAdapterProvider;

        /**
         * The List<Category> extracted from the fragment. It is the model's only data input.
         */
        private Provider<List<Category>> providesSubcategoriesMenuProvider;

        private Provider<SubcategoriesMenuModel> providesSubcategoriesMenuModelProvider;

        private Provider<SubcategoriesMenuPresenter> providesSubcategoriesMenuPresenterProvider;

        private SubcategoryListFragmentSubcomponentImpl(
                SubcategoryListFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SubcategoryListFragmentSubcomponentBuilder builder) {
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            this.providesCategoriesAdapterProvider =
                    DoubleCheck.provider(
                            SubcategoryListModule_ProvidesCategoriesAdapterFactory.create(
                                    builder.subcategoryListModule, seedInstanceProvider));
            // The list is read from the fragment once, the first time the model asks for it, and
            // then reused.
            this.providesSubcategoriesMenuProvider =
                    DoubleCheck.provider(
                            SubcategoryListModule_ProvidesSubcategoriesMenuFactory.create(
                                    builder.subcategoryListModule, seedInstanceProvider));
            this.providesSubcategoriesMenuModelProvider =
                    DoubleCheck.provider(
                            SubcategoryListModule_ProvidesSubcategoriesMenuModelFactory.create(
                                    builder.subcategoryListModule, providesSubcategoriesMenuProvider));
            // The presenter wraps the memoized model. It is assigned last because its factory
            // captures the model provider.
            this.providesSubcategoriesMenuPresenterProvider =
                    DoubleCheck.provider(
                            SubcategoryListModule_ProvidesSubcategoriesMenuPresenterFactory.create(
                                    builder.subcategoryListModule, providesSubcategoriesMenuModelProvider));
        }

        @Override
        public void inject(SubcategoryListFragment fragment) {
            injectSubcategoryListFragment(fragment);
        }

        /**
         * Sets the child injector, then the adapter and the presenter.
         */
        private SubcategoryListFragment injectSubcategoryListFragment(
                SubcategoryListFragment instance) {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            SubcategoryListFragment_MembersInjector.injectAdapter(
                    instance, providesCategoriesAdapterProvider.get());
            SubcategoryListFragment_MembersInjector.injectPresenter(
                    instance, providesSubcategoriesMenuPresenterProvider.get());
            return instance;
        }
    }

    /**
     * Unlike the subcategory screen, this model loads through the shared API, network helper,
     * context and response util. Injection also hands over the app-wide ShareService.
     */
    private final class CategoriesMenuFragmentSubcomponentImpl
            implements FragmentBindingModule_BindCategoriesFragment.CategoriesMenuFragmentSubcomponent {
        private Provider<CategoriesMenuFragment> seedInstanceProvider;

        private Provider<CategoriesAdapter> providesCategoriesAdapterProvider;

        private Provider<CategoriesMenuModel> providesCategoriesMenuModelProvider;

        private Provider<CategoriesMenuPresenter> providesCategoriesMenuPresenterProvider;

        private CategoriesMenuFragmentSubcomponentImpl(
                CategoriesMenuFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final CategoriesMenuFragmentSubcomponentBuilder builder) {
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            this.providesCategoriesAdapterProvider =
                    DoubleCheck.provider(
                            CategoriesModule_ProvidesCategoriesAdapterFactory.create(
                                    builder.categoriesModule, seedInstanceProvider));
            // API-backed model. All four inputs are app-level providers assigned in the outer
            // initialize, which runs before any subcomponent exists.
            this.providesCategoriesMenuModelProvider =
                    DoubleCheck.provider(
                            CategoriesModule_ProvidesCategoriesMenuModelFactory.create(
                                    builder.categoriesModule,
                                    providesApiProvider,
                                    providesNetworkHelperProvider,
                                    provideAppContextProvider,
                                    providesResponseUtilProvider));
            this.providesCategoriesMenuPresenterProvider =
                    DoubleCheck.provider(
                            CategoriesModule_ProvidesCategoriesMenuPresenterFactory.create(
                                    builder.categoriesModule, providesCategoriesMenuModelProvider));
        }

        @Override
        public void inject(CategoriesMenuFragment fragment) {
            injectCategoriesMenuFragment(fragment);
        }

        /**
         * The share service comes from the outer memoized provider, so it is the same object
         * DetailFragment and SettingsFragment receive.
         */
        private CategoriesMenuFragment injectCategoriesMenuFragment(CategoriesMenuFragment instance) {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            CategoriesMenuFragment_MembersInjector.injectAdapter(
                    instance, providesCategoriesAdapterProvider.get());
            CategoriesMenuFragment_MembersInjector.injectPresenter(
                    instance, providesCategoriesMenuPresenterProvider.get());
            CategoriesMenuFragment_MembersInjector.injectShareService(
                    instance, providesShareServiceProvider.get());
            return instance;
        }
    }

    /**
     * Keeps detailModule because the presenter is built by a direct module call instead of a
     * memoized provider. The postcard and GIF directory are fed into the API-backed model.
     */
    private final class DetailFragmentSubcomponentImpl
            implements FragmentBindingModule_BindDetailFragment.DetailFragmentSubcomponent {
        private DetailModule detailModule;

        private Provider<DetailFragment> seedInstanceProvider;

        private Provider<PostcardAdapter> providesAdapterProvider;

        private Provider<Postcard> providesPostcardProvider;

        /**
         * A String derived from the app context and used as the model's GIF directory input.
         */
        private Provider<String> providesGifFileDirsProvider;

        private Provider<DetailModel> providesDetailModelProvider;

        private DetailFragmentSubcomponentImpl(DetailFragmentSubcomponentBuilder builder) {
            this.detailModule = builder.detailModule;
            initialize(builder);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }

        /**
         * Not memoized: each call invokes the module method with the memoized model, the shared
         * network helper, an ad service from the static module method, the context and a dialog
         * manager from the enclosing dialogModule. It is called once per injectDetailFragment.
         */
        private DetailPresenter getDetailPresenter() {
            return DetailModule_ProvidesDetailPresenterFactory.proxyProvidesDetailPresenter(
                    detailModule,
                    providesDetailModelProvider.get(),
                    providesNetworkHelperProvider.get(),
                    ServiceModule_ProvidesAdServiceFactory.proxyProvidesAdService(),
                    provideAppContextProvider.get(),
                    DialogModule_ProvideDialogManagerFactory.proxyProvideDialogManager(dialogModule));
        }

        /**
         * The postcard and GIF directory providers are assigned before the model provider, whose
         * factory captures both.
         */
        private void initialize(final DetailFragmentSubcomponentBuilder builder) {
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            // The similar-card adapter uses the fragment, the image loader factory and the column
            // count.
            this.providesAdapterProvider =
                    DoubleCheck.provider(
                            DetailModule_ProvidesAdapterFactory.create(
                                    builder.detailModule,
                                    seedInstanceProvider,
                                    providesImageLoaderProvider,
                                    providesNumberOfColumnProvider));
            // The postcard is taken from the fragment the first time it is requested and then
            // memoized, so the model keeps working with that one Postcard.
            this.providesPostcardProvider =
                    DoubleCheck.provider(
                            DetailModule_ProvidesPostcardFactory.create(builder.detailModule, seedInstanceProvider));
            this.providesGifFileDirsProvider =
                    DoubleCheck.provider(
                            DetailModule_ProvidesGifFileDirsFactory.create(
                                    builder.detailModule, provideAppContextProvider));
            this.providesDetailModelProvider =
                    DoubleCheck.provider(
                            DetailModule_ProvidesDetailModelFactory.create(
                                    builder.detailModule,
                                    providesApiProvider,
                                    providesNetworkHelperProvider,
                                    provideAppContextProvider,
                                    providesPostcardProvider,
                                    providesGifFileDirsProvider,
                                    providesResponseUtilProvider));
        }

        @Override
        public void inject(DetailFragment fragment) {
            injectDetailFragment(fragment);
        }

        /**
         * Fields are set in order: column count, share service, preferences, similar-card adapter,
         * presenter, image loader. Calling getDetailPresenter creates the memoized model during
         * this injection if it does not exist yet.
         */
        private DetailFragment injectDetailFragment(DetailFragment instance) {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            DetailFragment_MembersInjector.injectNumberOfColumn(
                    instance, providesNumberOfColumnProvider.get());
            DetailFragment_MembersInjector.injectShareService(instance, providesShareServiceProvider.get());
            DetailFragment_MembersInjector.injectPreferences(
                    instance, providesSharedPreferencesProvider.get());
            DetailFragment_MembersInjector.injectSimilarCardAdapter(
                    instance, providesAdapterProvider.get());
            DetailFragment_MembersInjector.injectPresenter(instance, getDetailPresenter());
            // The image loader comes from getImageLoader, a direct module call, while the
            // similar-card adapter got its loader through the unscoped factory. Nothing here makes
            // the two the same object.
            DetailFragment_MembersInjector.injectImageLoader(instance, getImageLoader());
            return instance;
        }
    }

    /**
     * Reads the Category once from the seeded fragment and shares it with the model and the
     * fragment's category field. The tag adapter depends on the presenter, which depends on the
     * model, so those three are assigned in that order.
     */
    private final class CategoryPostcardListFragmentSubcomponentImpl
            implements FragmentBindingModule_BindCategoryPostcardListFragment
                    .CategoryPostcardListFragmentSubcomponent {
        private Provider<CategoryPostcardListFragment> seedInstanceProvider;

        private Provider<Category> providesCategoryProvider;

        /**
         * Written with its full package name because the categorytaglist package has another
         * CategoryTagAdapter, used by CategoryTagListFragmentSubcomponentImpl.
         */
        private Provider<ru.callavik.pozdravleniya.app.screens.categorypostcardlist.CategoryTagAdapter>
                providesCategoryTagAdapterProvider;

        private Provider<PostcardAdapter> providesPostcardAdapterProvider;

        private Provider<CategoryChildTagAdapter> providesCategoryChildTagAdapterProvider;

        private Provider<CategoryPostcardListModel> providesPostcardListModelProvider;

        private Provider<CategoryPostcardListPresenter> providesPostcardListPresenterProvider;

        private CategoryPostcardListFragmentSubcomponentImpl(
                CategoryPostcardListFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }

        /**
         * The order matters: category, then model, then presenter, then tag adapter. Moving the
         * tag adapter above the presenter would hand its factory a null presenter provider.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final CategoryPostcardListFragmentSubcomponentBuilder builder) {
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            this.providesCategoryProvider =
                    DoubleCheck.provider(
                            CategoryPostcardListModule_ProvidesCategoryFactory.create(
                                    builder.categoryPostcardListModule, seedInstanceProvider));
            // The model takes the API, network helper, context, column count, the memoized
            // category and the response util.
            this.providesPostcardListModelProvider =
                    DoubleCheck.provider(
                            CategoryPostcardListModule_ProvidesPostcardListModelFactory.create(
                                    builder.categoryPostcardListModule,
                                    providesApiProvider,
                                    providesNetworkHelperProvider,
                                    provideAppContextProvider,
                                    providesNumberOfColumnProvider,
                                    providesCategoryProvider,
                                    providesResponseUtilProvider));
            // Like the home presenter, it obtains its ad service through a factory built inline
            // from the static module method.
            this.providesPostcardListPresenterProvider =
                    DoubleCheck.provider(
                            CategoryPostcardListModule_ProvidesPostcardListPresenterFactory.create(
                                    builder.categoryPostcardListModule,
                                    providesPostcardListModelProvider,
                                    provideAppContextProvider,
                                    ServiceModule_ProvidesAdServiceFactory.create()));
            // Captures the memoized presenter provider, so the tag adapter and the fragment's
            // presenter field end up with the same presenter object.
            this.providesCategoryTagAdapterProvider =
                    DoubleCheck.provider(
                            CategoryPostcardListModule_ProvidesCategoryTagAdapterFactory.create(
                                    builder.categoryPostcardListModule,
                                    seedInstanceProvider,
                                    providesPostcardListPresenterProvider));
            this.providesPostcardAdapterProvider =
                    DoubleCheck.provider(
                            CategoryPostcardListModule_ProvidesPostcardAdapterFactory.create(
                                    builder.categoryPostcardListModule,
                                    seedInstanceProvider,
                                    providesImageLoaderProvider,
                                    providesNumberOfColumnProvider));
            // The child-tag adapter depends only on the fragment.
            this.providesCategoryChildTagAdapterProvider =
                    DoubleCheck.provider(
                            CategoryPostcardListModule_ProvidesCategoryChildTagAdapterFactory.create(
                                    builder.categoryPostcardListModule, seedInstanceProvider));
        }

        @Override
        public void inject(CategoryPostcardListFragment fragment) {
            injectCategoryPostcardListFragment(fragment);
        }

        /**
         * Because every provider is memoized, the Category injected here is the same object the
         * model received when it was built.
         */
        private CategoryPostcardListFragment injectCategoryPostcardListFragment(
                CategoryPostcardListFragment instance) {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            CategoryPostcardListFragment_MembersInjector.injectPresenter(
                    instance, providesPostcardListPresenterProvider.get());
            CategoryPostcardListFragment_MembersInjector.injectTagAdapter(
                    instance, providesCategoryTagAdapterProvider.get());
            CategoryPostcardListFragment_MembersInjector.injectCardAdapter(
                    instance, providesPostcardAdapterProvider.get());
            CategoryPostcardListFragment_MembersInjector.injectCategoryChildrenTagAdapter(
                    instance, providesCategoryChildTagAdapterProvider.get());
            CategoryPostcardListFragment_MembersInjector.injectNumberOfColumn(
                    instance, providesNumberOfColumnProvider.get());
            CategoryPostcardListFragment_MembersInjector.injectCategory(
                    instance, providesCategoryProvider.get());
            return instance;
        }
    }

    /**
     * Per-fragment adapter, an API-backed model and a presenter built from that model. The
     * fragment is used only by the adapter.
     */
    private final class AnniversaryFragmentSubcomponentImpl
            implements FragmentBindingModule_BindAnniversaryFragment.AnniversaryFragmentSubcomponent {
        private Provider<AnniversaryFragment> seedInstanceProvider;

        private Provider<AnniversaryAdapter> provideAnniversaryAdapterProvider;

        private Provider<AnniversaryModel> providesAnniversaryModelProvider;

        private Provider<AnniversaryPresenter> providesAnniversaryPresenterProvider;

        private AnniversaryFragmentSubcomponentImpl(AnniversaryFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final AnniversaryFragmentSubcomponentBuilder builder) {
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            this.provideAnniversaryAdapterProvider =
                    DoubleCheck.provider(
                            AnniversaryModule_ProvideAnniversaryAdapterFactory.create(
                                    builder.anniversaryModule, seedInstanceProvider));
            // Same four app-level inputs as the other API-backed models.
            this.providesAnniversaryModelProvider =
                    DoubleCheck.provider(
                            AnniversaryModule_ProvidesAnniversaryModelFactory.create(
                                    builder.anniversaryModule,
                                    providesApiProvider,
                                    providesNetworkHelperProvider,
                                    provideAppContextProvider,
                                    providesResponseUtilProvider));
            this.providesAnniversaryPresenterProvider =
                    DoubleCheck.provider(
                            AnniversaryModule_ProvidesAnniversaryPresenterFactory.create(
                                    builder.anniversaryModule, providesAnniversaryModelProvider));
        }

        @Override
        public void inject(AnniversaryFragment fragment) {
            injectAnniversaryFragment(fragment);
        }

        private AnniversaryFragment injectAnniversaryFragment(AnniversaryFragment instance) {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            AnniversaryFragment_MembersInjector.injectAdapter(
                    instance, provideAnniversaryAdapterProvider.get());
            AnniversaryFragment_MembersInjector.injectPresenter(
                    instance, providesAnniversaryPresenterProvider.get());
            return instance;
        }
    }

    /**
     * Needs no fragment instance, so no seed provider is kept. The model uses the API, network
     * helper, context and response util, and the presenter wraps it.
     */
    private final class RulesFragmentSubcomponentImpl
            implements FragmentBindingModule_BindRulesFragment.RulesFragmentSubcomponent {
        private Provider<RulesModel> providesRulesModelProvider;

        private Provider<RulesPresenter> provideRulesPresenterProvider;

        private RulesFragmentSubcomponentImpl(RulesFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final RulesFragmentSubcomponentBuilder builder) {
            this.providesRulesModelProvider =
                    DoubleCheck.provider(
                            RulesModule_ProvidesRulesModelFactory.create(
                                    builder.rulesModule,
                                    providesApiProvider,
                                    providesNetworkHelperProvider,
                                    provideAppContextProvider,
                                    providesResponseUtilProvider));
            // The presenter is assigned after the model provider it captures.
            this.provideRulesPresenterProvider =
                    DoubleCheck.provider(
                            RulesModule_ProvideRulesPresenterFactory.create(
                                    builder.rulesModule, providesRulesModelProvider));
        }

        @Override
        public void inject(RulesFragment fragment) {
            injectRulesFragment(fragment);
        }

        private RulesFragment injectRulesFragment(RulesFragment instance) {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            RulesFragment_MembersInjector.injectPresenter(instance, provideRulesPresenterProvider.get());
            return instance;
        }
    }

    /**
     * Derives two values from the seeded fragment, the adapter and the Category. The model is
     * API-backed and the presenter wraps it.
     */
    private final class NameFragmentSubcomponentImpl
            implements FragmentBindingModule_BindNameDayFragment.NameFragmentSubcomponent {
        private Provider<NameFragment> seedInstanceProvider;

        private Provider<NameAdapter> provideBdByNameAdapterProvider;

        private Provider<NameModel> provideBdByNameModelProvider;

        private Provider<NamePresenter> provideBdByNamePresenterProvider;

        private Provider<Category> providesCategoryProvider;

        private NameFragmentSubcomponentImpl(NameFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final NameFragmentSubcomponentBuilder builder) {
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            this.provideBdByNameAdapterProvider =
                    DoubleCheck.provider(
                            NameModule_ProvideBdByNameAdapterFactory.create(
                                    builder.nameModule, seedInstanceProvider));
            // API-backed model with the same app-level inputs as the other list screens.
            this.provideBdByNameModelProvider =
                    DoubleCheck.provider(
                            NameModule_ProvideBdByNameModelFactory.create(
                                    builder.nameModule,
                                    providesApiProvider,
                                    providesNetworkHelperProvider,
                                    provideAppContextProvider,
                                    providesResponseUtilProvider));
            this.provideBdByNamePresenterProvider =
                    DoubleCheck.provider(
                            NameModule_ProvideBdByNamePresenterFactory.create(
                                    builder.nameModule, provideBdByNameModelProvider));
            // The category is assigned last; no other provider here depends on it, and only the
            // fragment's category field receives it.
            this.providesCategoryProvider =
                    DoubleCheck.provider(
                            NameModule_ProvidesCategoryFactory.create(
                                    builder.nameModule, seedInstanceProvider));
        }

        @Override
        public void inject(NameFragment fragment) {
            injectNameFragment(fragment);
        }

        /**
         * Sets the adapter, presenter and category, each from its own memoized provider.
         */
        private NameFragment injectNameFragment(NameFragment instance) {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            NameFragment_MembersInjector.injectBdByNameAdapter(
                    instance, provideBdByNameAdapterProvider.get());
            NameFragment_MembersInjector.injectPresenter(instance, provideBdByNamePresenterProvider.get());
            NameFragment_MembersInjector.injectCategory(instance, providesCategoryProvider.get());
            return instance;
        }
    }

    /**
     * The presenter comes from ErrorPageModule alone, with no fragment or app-level inputs.
     */
    private final class ErrorPageFragmentSubcomponentImpl
            implements FragmentBindingModule_BindErrorPageFragment.ErrorPageFragmentSubcomponent {
        private Provider<ErrorPagePresenter> provideErrorPagePresenterProvider;

        private ErrorPageFragmentSubcomponentImpl(ErrorPageFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ErrorPageFragmentSubcomponentBuilder builder) {
            this.provideErrorPagePresenterProvider =
                    DoubleCheck.provider(
                            ErrorPageModule_ProvideErrorPagePresenterFactory.create(
                                    builder.errorPageModule));
        }

        @Override
        public void inject(ErrorPageFragment fragment) {
            injectErrorPageFragment(fragment);
        }

        private ErrorPageFragment injectErrorPageFragment(ErrorPageFragment instance) {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            ErrorPageFragment_MembersInjector.injectPresenter(
                    instance, provideErrorPagePresenterProvider.get());
            return instance;
        }
    }

    /**
     * The tag adapter is built from the fragment. The presenter comes from the module with no
     * inputs, so it shares nothing with the app-level providers.
     */
    private final class CategoryTagListFragmentSubcomponentImpl
            implements FragmentBindingModule_BindCategoryTagListFragment.CategoryTagListFragmentSubcomponent {
        private Provider<CategoryTagListFragment> seedInstanceProvider;

        private Provider<ru.callavik.pozdravleniya.app.screens.categorytaglist.CategoryTagAdapter>
                providesCategoryTagAdapterProvider;

        private Provider<CategoryTagListPresenter> providesCategoryTagListPresenterProvider;

        private CategoryTagListFragmentSubcomponentImpl(
                CategoryTagListFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final CategoryTagListFragmentSubcomponentBuilder builder) {
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            this.providesCategoryTagAdapterProvider =
                    DoubleCheck.provider(
                            CategoryTagListModule_ProvidesCategoryTagAdapterFactory.create(
                                    builder.categoryTagListModule, seedInstanceProvider));
            // The presenter factory takes only the module, so its position after the adapter
            // carries no dependency.
            this.providesCategoryTagListPresenterProvider =
                    DoubleCheck.provider(
                            CategoryTagListModule_ProvidesCategoryTagListPresenterFactory.create(
                                    builder.categoryTagListModule));
        }

        @Override
        public void inject(CategoryTagListFragment fragment) {
            injectCategoryTagListFragment(fragment);
        }

        private CategoryTagListFragment injectCategoryTagListFragment(
                CategoryTagListFragment instance) {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            CategoryTagListFragment_MembersInjector.injectAdapter(
                    instance, providesCategoryTagAdapterProvider.get());
            CategoryTagListFragment_MembersInjector.injectPresenter(
                    instance, providesCategoryTagListPresenterProvider.get());
            return instance;
        }
    }

    /**
     * The presenter is built from the unscoped dialog manager factory but is itself memoized, so
     * one dialog manager is requested per subcomponent. Injection also hands over the app-wide
     * ShareService.
     */
    private final class SettingsFragmentSubcomponentImpl
            implements FragmentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent {
        private Provider<SettingsPresenter> providesSettingsPresenterProvider;

        private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SettingsFragmentSubcomponentBuilder builder) {
            this.providesSettingsPresenterProvider =
                    DoubleCheck.provider(
                            SettingsModule_ProvidesSettingsPresenterFactory.create(
                                    builder.settingsModule, provideDialogManagerProvider));
        }

        @Override
        public void inject(SettingsFragment fragment) {
            injectSettingsFragment(fragment);
        }

        private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            SettingsFragment_MembersInjector.injectPresenter(
                    instance, providesSettingsPresenterProvider.get());
            SettingsFragment_MembersInjector.injectShareService(
                    instance, providesShareServiceProvider.get());
            return instance;
        }
    }

    /**
     * The presenter is assigned before the seed provider. That order works only because the
     * presenter factory takes no fragment input. The adapter needs the fragment, the context and
     * the image loader factory.
     */
    private final class LanguageFragmentSubcomponentImpl
            implements FragmentBindingModule_BindLanguageFragment.LanguageFragmentSubcomponent {
        private Provider<LanguageFragment> seedInstanceProvider;

        private Provider<LanguagePresenter> providesLanguagePresenterProvider;

        private Provider<LanguageAdapter> providesLanguageAdapterProvider;

        private LanguageFragmentSubcomponentImpl(LanguageFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final LanguageFragmentSubcomponentBuilder builder) {
            this.providesLanguagePresenterProvider =
                    DoubleCheck.provider(
                            LanguageModule_ProvidesLanguagePresenterFactory.create(builder.languageModule));
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            // Assigned after seedInstanceProvider, which its factory captures.
            this.providesLanguageAdapterProvider =
                    DoubleCheck.provider(
                            LanguageModule_ProvidesLanguageAdapterFactory.create(
                                    builder.languageModule,
                                    seedInstanceProvider,
                                    provideAppContextProvider,
                                    providesImageLoaderProvider));
        }

        @Override
        public void inject(LanguageFragment fragment) {
            injectLanguageFragment(fragment);
        }

        /**
         * Sets the child injector, then the presenter, then the adapter.
         */
        private LanguageFragment injectLanguageFragment(LanguageFragment instance) {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            LanguageFragment_MembersInjector.injectPresenter(
                    instance, providesLanguagePresenterProvider.get());
            LanguageFragment_MembersInjector.injectAdapter(
                    instance, providesLanguageAdapterProvider.get());
            return instance;
        }
    }

    /**
     * Its constructor ignores the builder and keeps nothing seeded. The only member set is the
     * child fragment injector.
     */
    private final class UpdatePopupDialogSubcomponentImpl
            implements DialogBindingModule_ContributeUpdatePopupDialog.UpdatePopupDialogSubcomponent {
        private UpdatePopupDialogSubcomponentImpl(UpdatePopupDialogSubcomponentBuilder builder) {}

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }

        @Override
        public void inject(UpdatePopupDialog dialog) {
            injectUpdatePopupDialog(dialog);
        }

        /**
         * Uses the dialog-fragment members injector rather than the fragment one, matching a
         * dialog's base type. The child injector again covers the full class map.
         */
        private UpdatePopupDialog injectUpdatePopupDialog(UpdatePopupDialog instance) {
            DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }
    }

    /**
     * Same minimal subcomponent for RateDialog: no state, only the child fragment injector.
     */
    private final class RateDialogSubcomponentImpl
            implements DialogBindingModule_ContributeRateDialog.RateDialogSubcomponent {
        private RateDialogSubcomponentImpl(RateDialogSubcomponentBuilder builder) {}

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }

        @Override
        public void inject(RateDialog dialog) {
            injectRateDialog(dialog);
        }

        private RateDialog injectRateDialog(RateDialog instance) {
            DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }
    }

    /**
     * Same minimal subcomponent for GifSendDialog: no state, only the child fragment injector.
     */
    private final class GifSendDialogSubcomponentImpl
            implements DialogBindingModule_ContributeGifSendDialog.GifSendDialogSubcomponent {
        private GifSendDialogSubcomponentImpl(GifSendDialogSubcomponentBuilder builder) {}

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }

        @Override
        public void inject(GifSendDialog dialog) {
            injectGifSendDialog(dialog);
        }

        private GifSendDialog injectGifSendDialog(GifSendDialog instance) {
            DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }
    }
}
