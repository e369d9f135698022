/*
 * Robolectric tests that start MainActivity against the api object of AppTestBase and check what
 * the start leaves on screen. They cover the splash giving way to the home list, the bottom bar's
 * tabs and titles from the config's translations and the saved language, the holidays badge, tab
 * switching, and the failure screens with their reload. Most tests wait for the home list with
 * waitForHome, and settle lets queued work run before the checks.
 */
package ru.callavik.pozdravleniya.app;

import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ru.callavik.pozdravleniya.app.screens.categories.CategoriesMenuFragment;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment;
import ru.callavik.pozdravleniya.app.screens.holidays.HolidaysFragment;
import ru.callavik.pozdravleniya.app.screens.home.HomeFragment;
import ru.callavik.pozdravleniya.app.screens.main.MainActivity;
import ru.callavik.pozdravleniya.app.util.LangPreferenceUtil;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** App start: splash, config with translations and language, the bottom bar and its badge, offline start. */
public class AppStartJobsTest extends AppTestBase {

    @Test
    public void startShowsSplashThenHomeWithTranslatedBarAndHolidayBadge() {
        // setup runs the activity through create, start and resume, so the splash can be checked
        // before the home load ends.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.splashView).getVisibility());
        waitForHome();
        settle();
        assertEquals(View.GONE, activity.findViewById(R.id.splashView).getVisibility());
        // The device speaks English, and the bar's titles come from the config's "en" translations.
        assertEquals("en", TranslatesUtil.getAppLang());
        assertEquals(asList("Top", "Holidays", "Categories", "Favorites"), navTitles());
        assertEquals(View.VISIBLE, nav().getVisibility());
        // The stand-in has two holidays on today's date.
        assertEquals(activity.findViewById(R.id.navigation_holidays), activity.notificationBadge.getParent());
        // The badge view is a child of the holidays tab item and holds the count as its text.
        assertEquals("2", ((TextView) activity.notificationBadge).getText().toString());
    }

    @Test
    public void configRemovesHolidaysForListedLanguageAndFavoritesWhenSwitchedOff() {
        // The language is saved before launch, so the start reads it.
        LangPreferenceUtil.setAppSettingsLang(RuntimeEnvironment.getApplication(), "de");
        // show_favorite set to 0 in the config drops the favorites tab.
        api.configs().addProperty("show_favorite", 0);
        launch();
        waitForHome();
        assertEquals("de", TranslatesUtil.getAppLang());
        // "de" has no translations on the stand-in, which answers with the Russian ones.
        assertEquals(asList("Топ", "Категории"), navTitles());
        // With no holidays tab, the badge is never attached to a parent.
        assertNull(activity.notificationBadge.getParent());
    }

    @Test
    public void unsupportedSavedLanguageFallsBackToRussian() {
        LangPreferenceUtil.setAppSettingsLang(RuntimeEnvironment.getApplication(), "sp");
        launch();
        waitForHome();
        assertEquals("ru", TranslatesUtil.getAppLang());
        // The fallback is also written back, so the saved preference reads "ru" afterwards.
        assertEquals("ru", LangPreferenceUtil.getAppSettingsLang(activity));
        assertEquals(asList("Топ", "Праздники", "Категории", "Избранное"), navTitles());
    }

    @Test
    public void bottomBarOpensTheTappedTabAndQuickTapsOnlyTheLast() {
        launch();
        waitForHome();
        nav().setSelectedItemId(R.id.navigation_favorites);
        settle();
        // Favorites opens as a postcard list screen that shows "Favorites".
        assertTrue(screen() instanceof CategoryPostcardListFragment);
        assertTrue(texts(screen().getView()).contains("Favorites"));
        assertTrue(nav().getMenu().findItem(R.id.navigation_favorites).isChecked());
        // Taps within 50 ms: only the last one opens its screen.
        nav().setSelectedItemId(R.id.navigation_holidays);
        nav().setSelectedItemId(R.id.navigation_categories);
        settle();
        assertTrue(screen() instanceof CategoriesMenuFragment);
        // The categories screen has loaded its list, which one of its entries confirms.
        assertTrue(texts(screen().getView()).contains("Дни рождения"));
        // The holidays screen was never added, so no fragment carries its tag.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(HolidaysFragment.class.getCanonicalName()));
        nav().setSelectedItemId(R.id.navigation_top);
        settle();
        assertTrue(screen() instanceof HomeFragment);
    }

    @Test
    public void openingHolidaysHidesTheBadgeAndTheNextStartThatDayShowsNone() {
        launch();
        waitForHome();
        nav().setSelectedItemId(R.id.navigation_holidays);
        settle();
        // Opening the holidays tab hides the badge at once.
        assertEquals(View.GONE, activity.notificationBadge.getVisibility());
        // Destroying the activity and launching again models a second start on the same day.
        controller.pause().stop().destroy();
        launch();
        waitForHome();
        // On that start the badge is not attached at all, rather than just hidden.
        assertNull(activity.notificationBadge.getParent());
    }

    @Test
    public void offlineStartShowsFailedStateAndReloadLoadsHome() {
        // The app is offline before launch, so the first config load fails and the state layout
        // appears.
        setOnline(false);
        launch();
        View state = activity.findViewById(R.id.state_layout);
        assertEquals(View.VISIBLE, state.getVisibility());
        assertTrue(texts(state).containsAll(asList("Нет подключения к интернету", "Обновить")));
        // Offline, the reload does nothing.
        state.findViewById(R.id.reload_button).performClick();
        settle();
        assertEquals(View.VISIBLE, state.getVisibility());
        setOnline(true);
        // Back online, the same button reloads the config and home appears.
        state.findViewById(R.id.reload_button).performClick();
        settle();
        // activity is read from the controller again before waitForHome looks at its views.
        activity = controller.get();
        waitForHome();
        assertEquals(View.GONE, activity.findViewById(R.id.state_layout).getVisibility());
        // All four tabs are back, as the reloaded config allows.
        assertEquals(4, nav().getMenu().size());
    }

    @Test
    public void configServerErrorAtStartShowsMessageWhoseReloadLoadsHome() {
        // The next request to the config path answers 503, and the reload that follows succeeds.
        api.failNext("configs/android/phone", 503);
        launch();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.state_layout).getVisibility());
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Что-то пошло не так. Попробуйте ещё раз"));
        // The retry comes from the snackbar's action button, found by its Material library id.
        activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        settle();
        activity = controller.get();
        waitForHome();
        assertEquals(View.GONE, activity.findViewById(R.id.state_layout).getVisibility());
    }

    private void waitForHome() {
        // Polls until the home list has an adapter with more than one item; a single item does not
        // count as loaded.
        waitFor(() -> {
            RecyclerView list = activity.findViewById(R.id.home_card_recycler);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 1;
        });
    }

    private Fragment screen() {
        // The fragment now in the main container is the screen being shown.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private BottomNavigationView nav() {
        return activity.findViewById(R.id.navigation);
    }

    /**
     * Titles come in menu order, which is the bar's left-to-right order.
     */
    private List<String> navTitles() {
        List<String> titles = new ArrayList<>();
        Menu menu = nav().getMenu();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
        }
        return titles;
    }
}
