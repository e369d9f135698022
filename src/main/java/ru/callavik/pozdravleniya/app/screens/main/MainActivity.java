/*
 * Hosts the app's single fragment container and bottom navigation bar, and drives startup.
 * onCreate takes one of two paths: it restarts the app when ConfigUtil asks for it, or it sets up
 * language and layout, shows a two-second splash when no previous view is stored, and starts
 * MainActivityTasks to load configs. Those tasks continue startup through initApp, or through
 * initFrcData when remote config is enabled. initApp wires the navigation bar, routes a stored
 * view or intent link through DeepLinkHandler or opens home, checks the app version and removes
 * menu items that config turns off. Screen changes go through ScreenManager, and each goTo method
 * sets the bar's selection through NavigationViewUtil.
 */
package ru.callavik.pozdravleniya.app.screens.main;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.common.base.Strings;
import com.norbeza.group.android.wishyou.core.constants.ConfigPrefKeys;
import com.yandex.metrica.YandexMetrica;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.callavik.pozdravleniya.app.MainConfigs;
import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.common.ui.DialogManager;
import ru.callavik.pozdravleniya.app.common.ui.ScreenManager;
import ru.callavik.pozdravleniya.app.net.models.Category;
import ru.callavik.pozdravleniya.app.net.models.CategoryTag;
import ru.callavik.pozdravleniya.app.net.models.ForcedPopUpData;
import ru.callavik.pozdravleniya.app.net.models.Postcard;
import ru.callavik.pozdravleniya.app.screens.anniversary.AnniversaryFragment;
import ru.callavik.pozdravleniya.app.screens.categories.CategoriesMenuFragment;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment;
import ru.callavik.pozdravleniya.app.screens.categorytaglist.CategoryTagListFragment;
import ru.callavik.pozdravleniya.app.screens.detail.DetailFragment;
import ru.callavik.pozdravleniya.app.screens.error.ErrorPageFragment;
import ru.callavik.pozdravleniya.app.screens.forcedpopup.ForcedDialog;
import ru.callavik.pozdravleniya.app.screens.holidays.HolidaysFragment;
import ru.callavik.pozdravleniya.app.screens.home.HomeFragment;
import ru.callavik.pozdravleniya.app.screens.language.LanguageFragment;
import ru.callavik.pozdravleniya.app.screens.names.NameFragment;
import ru.callavik.pozdravleniya.app.screens.rating.AppRatePreferenceHelper;
import ru.callavik.pozdravleniya.app.screens.rating.RateDialog;
import ru.callavik.pozdravleniya.app.screens.rules.RulesFragment;
import ru.callavik.pozdravleniya.app.screens.settings.SettingsFragment;
import ru.callavik.pozdravleniya.app.screens.subcategories.SubcategoryListFragment;
import ru.callavik.pozdravleniya.app.screens.update.UpdatePopupDialog;
import ru.callavik.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.callavik.pozdravleniya.app.services.firebase.utils.ConfigKeys;
import ru.callavik.pozdravleniya.app.services.holidaybadge.HolidayBadgeService;
import ru.callavik.pozdravleniya.app.services.validation.DialogValidationService;
import ru.callavik.pozdravleniya.app.util.ConfigUtil;
import ru.callavik.pozdravleniya.app.util.DeepLinkHandler;
import ru.callavik.pozdravleniya.app.util.GlobalConst;
import ru.callavik.pozdravleniya.app.util.LangPreferenceUtil;
import ru.callavik.pozdravleniya.app.util.LogUtil;
import ru.callavik.pozdravleniya.app.util.PreferenceUtil;
import ru.callavik.pozdravleniya.app.util.StorageUtil;
import ru.callavik.pozdravleniya.app.util.StringUtil;
import ru.callavik.pozdravleniya.app.util.TranslateKeys;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;
import ru.callavik.pozdravleniya.app.util.YandexUtil;
import ru.callavik.pozdravleniya.app.util.network.AppVersionVerifier;
import ru.callavik.pozdravleniya.app.util.requests.ConfigRequest;
import ru.callavik.pozdravleniya.app.util.requests.HolidayRequest;
import ru.callavik.pozdravleniya.app.util.ui.NavigationViewUtil;
import ru.callavik.pozdravleniya.app.util.ui.StateLayout;
import ru.callavik.pozdravleniya.app.util.ui.UIUtil;

/**
 * Implements three callbacks: screen navigation for fragments, bottom bar item selection, and the
 * app version check.
 */
public class MainActivity extends DaggerAppCompatActivity
        implements NavigationCallback, NavigationBarView.OnItemSelectedListener, AppVersionVerifier.Callback {

    /**
     * Menu id the holiday badge is attached to; MainActivityTasks reads it when it adds the badge
     * after holidays load.
     */
    public int holidayIdentifier = R.id.navigation_holidays;

    private final long ONE_SECOND_IN_MILLIS = 1000;
    /**
     * Total run of the splash cleanup countdown; with the 1000 ms tick that makes eight ticks, and
     * only the finish does anything.
     */
    private final long CLEAR_SPLASH_SCREEN_DELAY = 8000;
    /**
     * Set only in setNavigationView; until then a delayed show posted by showNavigationView leaves
     * the bar hidden.
     */
    private boolean needToShowNavBar = false;
    /**
     * True while the splash is visible, so initApp leaves the navigation setup to the splash's
     * delayed callback.
     */
    private boolean isSplashActive = false;

    @BindView(R.id.navigation)
    BottomNavigationView navigationView;
    private Unbinder unbinder;
    private AppVersionVerifier versionVerifier;
    /**
     * Last tapped bottom bar item, read by openFragment when its delayed run fires.
     */
    private MenuItem menuItem;
    /**
     * Inflated in initApp; MainActivityTasks adds it to the bar after holidays load, and
     * goToHolidays hides it.
     */
    public View notificationBadge;

    @Inject
    RemoteConfigService frcService;
    @Inject
    ConfigRequest configRequest;
    @Inject
    HolidayRequest holidayRequest;
    @Inject
    DeepLinkHandler deepLinkHandler;
    @Inject
    ScreenManager screenManager;
    @Inject
    HolidayBadgeService holidayBadgeService;
    @Inject
    DialogManager dialogManager;
    @Inject
    DialogValidationService dialogValidationService;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.splashView)
    ConstraintLayout splashView;

    /**
     * Main-thread handler shared by the delayed tab switch and the delayed bar show, so either can
     * be cancelled with removeCallbacks.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Pending bar show posted by showNavigationView, kept so a later call can cancel it.
     */
    private Runnable runnable;
    /**
     * Current config loader; runBackgroundTasks cancels and replaces it.
     */
    MainActivityTasks mainActivityTasks;
    private Disposable changeLangDisposable;

    protected View snackBarView;

    /**
     * Opens the tab for menuItem; it runs through the handler so that only the last of several
     * quick taps is acted on. Favorites also saves the selection history before opening, and an id
     * not listed does nothing.
     */
    private final Runnable openFragment = () -> {
        if (menuItem != null) {
            NavigationViewUtil.setIsCheckable(true);
            switch (menuItem.getItemId()) {
                case R.id.navigation_top:
                    goToHome();
                    break;
                case R.id.navigation_holidays:
                    goToHolidays(0);
                    break;
                case R.id.navigation_categories:
                    goToCategories();
                    break;
                case R.id.navigation_favorites:
                    NavigationViewUtil.saveMenuItemSelectHistory();
                    goToFavorite();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the restart check, so development configs are applied even when the activity
        // only restarts.
        setConfigsForDevelopment();
        // On the restart path none of the views, tasks or subscriptions below are set up.
        if (ConfigUtil.shouldRestartApp()) {
            UIUtil.restartApp(this);
        } else {
            enableRuEnLanguagesInDevMode();
            setLowerAppVersionForDevMode();

            // Runs before setContentView, and again in MainActivityTasks once configs arrive.
            TranslatesUtil.setupAppLanguage(this);
            // Clears the remembered current screen, which checkForDeepLink reads to decide whether
            // to open home.
            GlobalConst.setCurrentFragment(null);
            setContentView(R.layout.activity_main);

            // Binding must come before initSplashScreen and runBackgroundTasks, because both read
            // bound views (splashView, stateLayout, navigationView).
            unbinder = ButterKnife.bind(this);
            // Content root, looked up after setContentView so that it exists.
            this.snackBarView = findViewById(android.R.id.content);

            initSplashScreen();
            // Config loading starts here; the rest of startup continues from its success callback.
            runBackgroundTasks();
            subscribeOnLanguageChange();
            MainConfigs.subscribeOnFirebaseMessagingGetTokenForTesting(this);
            logAppLang();
        }
    }

    private void initSplashScreen() {
        // The splash shows only when the stored previous view is empty; a stored view skips the
        // splash and is opened later by checkForDeepLink.
        if (!StringUtil.isNotNullOrEmpty(LangPreferenceUtil.getPrevView(this).toString())) {
            if (splashView != null) {
                splashView.setVisibility(View.VISIBLE);
                isSplashActive = true;
                // Starts the eight-second timer that turns the window background white, separate
                // from the two-second hide below.
                clearSplashScreen();

                Handler handler = new Handler(Looper.getMainLooper());
                // After 2000 ms the splash hides and the bar is set up whether or not configs have
                // loaded; initApp skips its own setup while isSplashActive is true.
                handler.postDelayed(() -> {
                    isSplashActive = false;
                    if (splashView != null) {
                        splashView.setVisibility(View.GONE);
                    }
                    setNavigationView();
                }, 2000);
            }
        }
    }

    private void runBackgroundTasks() {
        // Any earlier run is cancelled before a new one starts, so a retry replaces the loader
        // instead of adding one.
        if (mainActivityTasks != null) {
            mainActivityTasks.cancel();
        }
        mainActivityTasks = new MainActivityTasks(this, configRequest, holidayRequest, frcService);
        mainActivityTasks.execute();
    }

    public void initApp() {

        // Inflated with attachToRoot false: it is only created here and is attached to the bar
        // later by the holiday badge service.
        notificationBadge = LayoutInflater.from(this).inflate(R.layout.badge_notification, navigationView, false);
        frcService.sendUserProperties();

        // During the splash, navigation is set up by the splash's delayed callback instead.
        if (!isSplashActive) {
            setNavigationView();
        }
        // Opens a pending link or stored view, otherwise home.
        checkForDeepLink(getIntent());
        YandexUtil.logNotificationPermission(this);
        checkAppVersion();
        hideFavorite();
        // Adds one to the app-rate enter counter on each call; for example, a stored count of 4
        // becomes 5.
        logAppEnters();
        hideHoliday();
    }

    private void logAppLang() {
        String lang = TranslatesUtil.getAppLang();
        LogUtil.d("", lang + "_language");
        // The event name puts the language first; for example, "ru" gives "ru_language".
        YandexMetrica.reportEvent(lang + "_language");
    }

    private void setNavigationView() {
        if (navigationView != null) {
            // Unlocks showNavigationView's delayed show, which cannot make the bar visible before
            // this call.
            needToShowNavBar = true;
            showNavigationView(true);
            navigationView.setOnItemSelectedListener(this);
            NavigationViewUtil.setTranslates(navigationView, this);
        }
    }

    private void clearSplashScreen() {
        new CountDownTimer(CLEAR_SPLASH_SCREEN_DELAY, ONE_SECOND_IN_MILLIS) {

            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                Window window = getWindow();
                // The window may be gone by the time the timer ends, and then the color change is
                // skipped.
                if (window == null) {
                    return;
                }
                window.getDecorView().setBackgroundColor(Color.WHITE);
            }
        }.start();
    }

    // region DIALOGS
    @Override
    public void openUpdateDialog(final boolean isPopup) {
        // Skipped while finishing; otherwise DialogValidationService decides, using isPopup,
        // whether the update dialog opens.
        if (!isFinishing() && dialogValidationService.shouldOpenUpdateDialog(isPopup)) {
            DialogFragment dialog = UpdatePopupDialog.newInstances();
            // Each dialog kind is added under its own tag: UPDATE, FORCED or RATING.
            dialogManager.openPopup(getSupportFragmentManager(), dialog, "UPDATE");
        }
    }

    @Override
    public void openForcedDialog() {
        if (dialogValidationService.shouldOpenForcedDialog()) {
            // Popup content comes from the stored config, so this needs configs loaded first.
            ForcedPopUpData forcedPopUpData = ConfigUtil.getConfigData().getConfigs().getForcedPopUp();
            DialogFragment dialogFragment = ForcedDialog.newInstance(forcedPopUpData);
            dialogManager.openPopup(getSupportFragmentManager(), dialogFragment, "FORCED");
        }
    }

    @Override
    public void openAppRateDialog() {
        if (!isFinishing() && dialogValidationService.shouldOpenAppRateDialog()) {
            DialogFragment dialog = RateDialog.newInstance(this);
            dialogManager.openPopup(getSupportFragmentManager(), dialog, "RATING");
        }
    }
    // endregion DIALOGS

    private void checkAppVersion() {
        // Only the newest verifier runs; an earlier one is cancelled before the new check starts.
        if (versionVerifier != null) {
            versionVerifier.cancel();
        }

        versionVerifier = new AppVersionVerifier(this, this);
        versionVerifier.execute();
    }

    private void checkForDeepLink(Intent intent) {
        Uri data = getAppLinkData(intent);
        if (data != null) {
            // A stored view is used once: it is reset before handling so the next intent does not
            // open it again.
            if (StringUtil.isNotNullOrEmpty(LangPreferenceUtil.getPrevView(this).toString())) {
                LangPreferenceUtil.resetPrevView(this);
            }
            deepLinkHandler.handleUri(data, this);
        } else if (!appInBackground || Strings.isNullOrEmpty(GlobalConst.getCurrentFragment())) {
            // Clears the background flag, so the next intent without a link opens home again.
            appInBackground = false;
            goToHome();
        }
    }

    /**
     * Set by onTrimMemory and cleared only when checkForDeepLink falls back to home.
     */
    private boolean appInBackground = false;

    @Override
    public void onTrimMemory(int level) {
        // TODO: Find best way to detect app comes from background
        super.onTrimMemory(level);
        // TRIM_MEMORY_UI_HIDDEN arrives once all of the app's UI is hidden; TRIM_MEMORY_COMPLETE
        // is also treated as being in the background.
        if (level == TRIM_MEMORY_UI_HIDDEN || level == TRIM_MEMORY_COMPLETE) {
            appInBackground = true;
        }
    }

    private Uri getAppLinkData(Intent intent) {
        Uri data = intent.getData();
        // The stored previous view overrides the intent's data whenever its string form is
        // non-empty; otherwise the intent's data is returned, which may be null.
        Uri deepLinkData = LangPreferenceUtil.getPrevView(this);

        if (StringUtil.isNotNullOrEmpty(deepLinkData.toString())) {
            data = deepLinkData;
        }
        return data;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent to the running activity goes through the same link handling as startup.
        checkForDeepLink(intent);
    }

    @Override
    protected void onDestroy() {
        // Background work and the language subscription are stopped before super.onDestroy, and
        // the views are unbound only after it.
        if (versionVerifier != null) {
            versionVerifier.cancel();
        }
        if (mainActivityTasks != null) {
            mainActivityTasks.cancel();
        }
        if (changeLangDisposable != null) {
            changeLangDisposable.dispose();
        }

        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cache is deleted on every pause, not only when the app closes.
        StorageUtil.deleteCache(getApplicationContext());
    }

    @Override
    public void goToHome() {
        NavigationViewUtil.setHomeItemSelected();
        screenManager.navigateToRootFragment(R.id.fragment_container, HomeFragment.newInstance());
    }

    @Override
    public void retryRequests() {
        runBackgroundTasks();
    }

    @Override
    public void goToHolidays(final int currentMonthId) {
        NavigationViewUtil.setHolidaysItemSelected();
        // Tabs open through navigateToRootFragment; inner screens use navigateToFragment.
        screenManager.navigateToRootFragment(R.id.fragment_container, HolidaysFragment.newInstance(currentMonthId));
        // A holidays screen already there was popped back to, so it is moved to the month; a new
        // one reads the month from its arguments.
        HolidaysFragment holidaysFragment = (HolidaysFragment) getSupportFragmentManager().findFragmentByTag(HolidaysFragment.class.getCanonicalName());
        if (holidaysFragment != null) {
            holidaysFragment.goToMonth(currentMonthId);
        }
        // Opening holidays hides the holiday badge.
        holidayBadgeService.hideBadgeView(notificationBadge);
    }

    private void hideHoliday() {
        // Reads the stored config and is called from initApp; the menu item is removed from the
        // menu, not just hidden.
        if (ConfigUtil.getConfigData().getConfigs().isHolidayNavItemHidden()) {
            if (navigationView != null) {
                navigationView.getMenu().removeItem(R.id.navigation_holidays);
            }
        }
    }

    @Override
    public void goToCategories() {
        NavigationViewUtil.setCategoryItemSelected();
        screenManager.navigateToRootFragment(R.id.fragment_container, CategoriesMenuFragment.newInstance());
    }

    @Override
    public void goToDetail(Postcard postcard) {
        screenManager.navigateToFragment(R.id.fragment_container, DetailFragment.newInstance(postcard));
    }

    @Override
    public void goToRules(String type) {
        screenManager.navigateToFragment(R.id.fragment_container, RulesFragment.newInstance(type));
    }

    @Override
    public void goBack() {
        // Uses the application context, whereas onBackPressed passes the activity.
        screenManager.onBackClick(getApplicationContext());
    }

    @Override
    public void goToCategoryPostcardList(Category category) {
        NavigationViewUtil.setCategoryItemSelected();
        screenManager.navigateToFragment(R.id.fragment_container, CategoryPostcardListFragment.newInstance(category));
    }

    @Override
    public void onBackPressed() {
        screenManager.onBackClick(this);
    }

    @Override
    public void goToAnniversaryCategories() {
        NavigationViewUtil.setCategoryItemSelected();
        screenManager.navigateToFragment(R.id.fragment_container, AnniversaryFragment.newInstance());
    }

    @Override
    public void goToNamesCategories(Category category) {
        NavigationViewUtil.setCategoryItemSelected();
        screenManager.navigateToFragment(R.id.fragment_container, NameFragment.newInstance(category));
    }

    @Override
    public void goToSubcategories(List<Category> data, String category) {
        NavigationViewUtil.setCategoryItemSelected();
        // The list is copied into a new ArrayList before it is handed to the fragment.
        screenManager.navigateToFragment(R.id.fragment_container, SubcategoryListFragment.newInstance(new ArrayList<>(data), category));
    }

    @Override
    public void goToFavorite() {
        NavigationViewUtil.setFavoritesItemSelected();
        // Favorites reuse the category postcard list with a built category: a translated title,
        // and FAVORITES in both remaining fields.
        screenManager
                .navigateToFragment(R.id.fragment_container,
                        CategoryPostcardListFragment.newInstance(new Category(
                                TranslatesUtil.translate(
                                        TranslateKeys.TITLE_FAVORITES, this),
                                GlobalConst.FAVORITES, GlobalConst.FAVORITES)));
    }

    @Override
    public void goToErrorPage(int errorCode, boolean retryActive) {
        screenManager.navigateToFragment(R.id.fragment_container, ErrorPageFragment.newInstance(errorCode, retryActive));
    }

    @Override
    public void goToCategoryTags(List<CategoryTag> tags, String name) {
        NavigationViewUtil.setCategoryItemSelected();
        screenManager.navigateToFragment(R.id.fragment_container, CategoryTagListFragment.newInstance(tags, name));
    }

    @Override
    public void goToSettings() {
        screenManager.navigateToFragment(R.id.fragment_container, SettingsFragment.newInstance());
    }

    @Override
    public void goToLanguage() {
        screenManager.navigateToFragment(R.id.fragment_container, LanguageFragment.newInstance());
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        this.menuItem = menuItem;
        // A tap within 50 ms of the previous one replaces it, so only the last tap opens a screen.
        handler.removeCallbacks(openFragment);
        handler.postDelayed(openFragment, 50L);
        // Returning false stops the bar from marking the item itself; each goTo method sets the
        // selection through NavigationViewUtil.
        return false;
    }

    private void logAppEnters() {
        int actualAppEnter = AppRatePreferenceHelper.getActualAppEnters(this) + 1;
        AppRatePreferenceHelper.setActualAppEnters(this, actualAppEnter);
    }

    public void subscribeOnLanguageChange() {
        // Only flags that a restart is needed when the language change emits true. Errors and
        // completion are ignored, and the subscription is disposed in onDestroy.
        ConfigUtil.getChangeLangEvent().subscribe(new Observer<Boolean>() {


            @Override
            public void onSubscribe(Disposable disposable) {
                // Kept so that onDestroy can dispose the subscription.
                changeLangDisposable = disposable;
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // Null and false are ignored.
                if (Boolean.TRUE.equals(aBoolean)) {
                    ConfigUtil.setAppNeedRestart(true);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void hideFavorite() {
        // Removes the favorites tab when config says it should not be shown.
        if (!ConfigUtil.showFavorite(this)) {
            if (navigationView != null) {
                navigationView.getMenu().removeItem(R.id.navigation_favorites);
            }
        }
    }

    @Override
    public BottomNavigationView getNavigationView() {
        return navigationView;
    }

    private void enableRuEnLanguagesInDevMode() {
        // In dev mode the remote flag is copied into common preferences under its own key,
        // overwriting the stored value on each start.
        if (MainConfigs.isDevMode()) {
            PreferenceUtil.setBoolean(this,
                    frcService.allowAction(ConfigKeys.ENABLE_ONLY_RU_EN_LANG),
                    PreferenceUtil.COMMON_PREFERENCE_KEY,
                    ConfigKeys.ENABLE_ONLY_RU_EN_LANG);
        }
    }

    public void initFrcData() {
        frcService.initConfigData(this);
    }

    private void setConfigsForDevelopment() {
        MainConfigs.setEnvConfigsForDevelopment(this, ConfigPrefKeys.ENV_CONFIGS_PREF_KEY, true);
        MainConfigs.setAppConfigsForDevelopment(this);
    }

    private void setLowerAppVersionForDevMode() {
        // Same copy as above, for the lower release version flag, written under literal key names.
        if (MainConfigs.isDevMode()) {
            PreferenceUtil.setBoolean(this,
                    frcService.allowAction("enableLowerReleaseVersion"),
                    "common_pref_key",
                    "enableLowerReleaseVersion");
        }
    }

    public void showNavigationView(boolean isNeedToShow) {
        // A pending show is cancelled first, so a hide request within 100 ms of a show wins.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }

        if (isNeedToShow) {
            runnable = () -> {
                // Checked when the show runs, so a show posted before setNavigationView has no
                // effect.
                if (navigationView != null && needToShowNavBar) {
                    navigationView.setVisibility(View.VISIBLE);
                }
            };
            handler.postDelayed(runnable, 100);
        } else {
            if (navigationView != null) {
                // Hiding is immediate.
                navigationView.setVisibility(View.GONE);
            }
        }
    }

}
