/*
 * Drives MainActivity with view intents built from paths on one host, then checks which fragment
 * lands in fragment_container and which texts it shows. A link is delivered in one of two ways: as
 * the starting intent of a freshly built activity, or through newIntent on a running one. The
 * shared LINKS table feeds both ways. waitForScreen wraps every wait so that a failure reports the
 * fragment and the texts actually on screen. Other tests stop the API to reach the server error
 * page, press reload and back, and read the HTML last given to the rules WebView. The controller
 * and activity fields are shared, so they must be reassigned whenever an activity is rebuilt.
 */
package ru.callavik.pozdravleniya.app;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.URI;
import java.util.Arrays;
import java.util.List;

import ru.callavik.pozdravleniya.app.screens.anniversary.AnniversaryFragment;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment;
import ru.callavik.pozdravleniya.app.screens.detail.DetailFragment;
import ru.callavik.pozdravleniya.app.screens.error.ErrorPageFragment;
import ru.callavik.pozdravleniya.app.screens.holidays.HolidaysFragment;
import ru.callavik.pozdravleniya.app.screens.home.HomeFragment;
import ru.callavik.pozdravleniya.app.screens.main.MainActivity;
import ru.callavik.pozdravleniya.app.screens.names.NameFragment;
import ru.callavik.pozdravleniya.app.screens.rules.RulesFragment;
import standin.PostcardApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Deep links, the error page, the rules and privacy pages. */
public class LinkPagesJobsTest extends AppTestBase {

    /**
     * Each link, the screen it opens and a text that screen shows. Detail comes last: leaving it while its calls
     * run cancels them, which on this host's plain sockets fails as "Socket closed" and opens the error page.
     */
    private static final Object[][] LINKS = {
            {"den-angela", NameFragment.class, "Мария"},
            {"", HomeFragment.class, "Поздравления"},
            {"prazdnik/march", HolidaysFragment.class, "8 Марта"},
            {"yubiley", AnniversaryFragment.class, "50 лет"},
            {"rules", RulesFragment.class, "Правила"},
            {"den-rozhdeniya-imena", NameFragment.class, "Сергей"},
            {"privacy-policy/android", RulesFragment.class, "Политика конфиденциальности"},
            {"den-rozhdeniya", CategoryPostcardListFragment.class, "Подруге"},
            {"net-takoj-otkrytki", ErrorPageFragment.class, "Страница не найдена"},
            {"den-rozhdeniya/otkrytka-1", DetailFragment.class, "Назад"}};

    /**
     * Only the path varies, so an empty path targets the root of the host. The path is appended as
     * is, so any query or fragment in it stays part of the link.
     */
    private static Intent link(String path) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://postcards.example/" + path));
    }

    /**
     * Returns null until a fragment is attached, so every type check against it simply fails until
     * a screen is shown.
     */
    private Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private List<String> shown() {
        // Reads the current activity field, so it sees a rebuilt activity only after that field
        // has been reassigned.
        return texts(activity.findViewById(R.id.fragment_container));
    }

    private void waitForScreen(Class<?> type, String text) {
        try {
            // The type and the text must hold together. Checking the type alone would pass while
            // the new screen is still loading or still shows the previous content.
            waitFor(() -> type.isInstance(screen()) && shown().contains(text));
        } catch (AssertionError e) {
            // Replaces the failure message with what was actually on screen, so the failing row of
            // LINKS can be told apart.
            throw new AssertionError("expected " + type.getSimpleName() + " with " + text + ", shown " + screen() + " " + shown());
        }
    }

    @Test
    public void linksAtStartOpenTheirScreens() {
        for (Object[] link : LINKS) {
            // On the first row no activity exists yet. Later rows tear the previous one down
            // fully, so that two MainActivity instances never run at once.
            if (controller != null) {
                controller.pause().stop().destroy();
            }
            // The link is the launch intent here, not a new intent, so routing at creation is what
            // is tested.
            controller = Robolectric.buildActivity(MainActivity.class, link((String) link[0])).setup();
            // screen() and shown() read this field, so it must follow every new controller.
            activity = controller.get();
            waitForScreen((Class<?>) link[1], (String) link[2]);
        }
    }

    @Test
    public void linksWithTheAppOpenOpenTheirScreens() {
        // Starts without a link. Every row then reaches the same activity, so the order of LINKS
        // matters: each row opens on top of the screen the previous row left.
        launch();
        for (Object[] link : LINKS) {
            controller.newIntent(link((String) link[0]));
            waitForScreen((Class<?>) link[1], (String) link[2]);
        }
    }

    @Test
    public void notFoundPageGoesHome() {
        launch();
        controller.newIntent(link("net-takoj-otkrytki"));
        waitForScreen(ErrorPageFragment.class, "Страница не найдена");
        // The whole list is compared in order, so any added, removed or reordered text on the
        // not-found page fails here.
        assertEquals(Arrays.asList("На главную", "Страница не найдена", "Такой страницы нет, но открыток у нас много", "На главную"), shown());
        // On the not-found page the reload_button leads to Home instead of reloading.
        activity.findViewById(R.id.reload_button).performClick();
        waitFor(() -> screen() instanceof HomeFragment);
    }

    /** The config can't be had: the page offers a reload, which restarts the activity; once the API is back, Home shows. */
    @Test
    public void serverErrorPageReloadRestartsTheApp() throws Exception {
        // Keeps the port so the API can be restarted at the very address the app already uses.
        int port = URI.create(api.apiUrl()).getPort();
        // Stopped before launch, so the app's first config request fails.
        api.stop();
        launch();
        waitForScreen(ErrorPageFragment.class, "Сервер не отвечает");
        assertEquals(Arrays.asList("Сервер не отвечает", "Попробуйте обновить через несколько минут", "Обновить"), shown());
        // The title block is hidden on the server error page.
        assertEquals(View.GONE, activity.findViewById(R.id.title_block).getVisibility());

        api = PostcardApiStandIn.start(port);
        // Kept to prove that reload made a new activity instead of refreshing the old one.
        MainActivity failed = activity;
        activity.findViewById(R.id.reload_button).performClick();
        settle();
        // After the restart, controller.get() returns the new instance, and the helpers need it in
        // activity.
        activity = controller.get();
        assertNotSame(failed, activity);
        // More than one item means Home was filled from the restarted API, not merely attached.
        waitFor(() -> screen() instanceof HomeFragment
                && ((RecyclerView) activity.findViewById(R.id.home_card_recycler)).getAdapter().getItemCount() > 1);
    }

    @Test
    public void rulesAndPrivacyShowTheirHtmlUnderTheirTitle() {
        // Built with the rules link as the launch intent, so rules is the first screen shown.
        controller = Robolectric.buildActivity(MainActivity.class, link("rules")).setup();
        activity = controller.get();
        // html() stays null until the WebView has been given data, so the wait needs both
        // conditions.
        waitFor(() -> screen() instanceof RulesFragment && html() != null);
        // Only the title is a text view. The page body lives in the WebView and is checked through
        // html().
        assertEquals(Arrays.asList("Правила"), shown());
        assertTrue(html(), html().startsWith("<h1>Правила использования</h1>"));

        controller.newIntent(link("privacy-policy/android"));
        // String.valueOf turns a still-null html() into a plain string, so contains cannot throw
        // while the page loads.
        waitFor(() -> shown().contains("Политика конфиденциальности") && String.valueOf(html()).contains("конфиденциальности</h1>"));
    }

    private String html() {
        WebView web = activity.findViewById(R.id.rules_text);
        // Returns null when the layout has no rules WebView or nothing was loaded yet. Otherwise
        // it returns the data string of the last loadDataWithBaseURL call, as recorded by the
        // Robolectric shadow.
        return web == null || shadowOf(web).getLastLoadDataWithBaseURL() == null ? null : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /** Query and fragment parts are dropped; a month name needs "prazdnik/" before it, else the API is asked. */
    @Test
    public void linkFiltersAndMonthRule() {
        launch();
        // The query and fragment must be dropped, or the month path would not match.
        controller.newIntent(link("prazdnik/may?utm_source=mail#top"));
        waitForScreen(HolidaysFragment.class, "День Победы");
        // An encoded trailing space still opens the anniversary screen.
        controller.newIntent(link("yubiley%20"));
        waitForScreen(AnniversaryFragment.class, "30 лет");
        // A bare month name does not match the month route. It goes to an API lookup, which finds
        // nothing and shows not-found.
        controller.newIntent(link("may"));
        waitForScreen(ErrorPageFragment.class, "Страница не найдена");
    }

    /** A link to the screen already shown opens nothing new; with the API out of reach a lookup goes home. */
    @Test
    public void sameScreenLinkIsSkippedAndUnreachableLookupGoesHome() throws Exception {
        launch();
        controller.newIntent(link("den-rozhdeniya"));
        waitForScreen(CategoryPostcardListFragment.class, "Подруге");
        // The back stack depth is taken before repeating the link; an unchanged depth means
        // nothing new was pushed.
        int entries = activity.getSupportFragmentManager().getBackStackEntryCount();
        controller.newIntent(link("den-rozhdeniya"));
        // Lets any pending transaction run before the counts are compared.
        settle();
        assertEquals(entries, activity.getSupportFragmentManager().getBackStackEntryCount());

        // With the API down, the postcard lookup fails, and the app must fall back to Home instead
        // of staying put.
        api.stop();
        controller.newIntent(link("den-rozhdeniya/otkrytka-1"));
        waitFor(() -> screen() instanceof HomeFragment);
    }

    /** A link to the other names page while a names page is shown shows the other page's names. */
    @Test
    public void namesLinkOnTheOtherNamesPageShowsItsNames() {
        launch();
        controller.newIntent(link("den-rozhdeniya-imena"));
        waitForScreen(NameFragment.class, "Сергей");
        // Both links open NameFragment, so this must not be skipped as the same screen; the other
        // list of names has to load.
        controller.newIntent(link("den-angela"));
        waitForScreen(NameFragment.class, "Мария");
    }

    /** Back on the not-found page goes back; on a server error page it is blocked. */
    @Test
    public void backKeyOnErrorPages() throws Exception {
        launch();
        controller.newIntent(link("yubiley"));
        waitForScreen(AnniversaryFragment.class, "30 лет");
        controller.newIntent(link("net-takoj-otkrytki"));
        waitForScreen(ErrorPageFragment.class, "Страница не найдена");
        // Back from not-found returns to the screen that was shown before it.
        back();
        waitForScreen(AnniversaryFragment.class, "30 лет");

        api.stop();
        // The second launch starts with the API down, so the server error page comes first.
        launch();
        waitForScreen(ErrorPageFragment.class, "Сервер не отвечает");
        back();
        settle();
        // The back press was blocked, so the error page is still the screen shown.
        assertTrue(screen() instanceof ErrorPageFragment);
    }

    private void back() {
        // Sends a down and an up key, as a real key press does, then settles so the handling has
        // run before callers check.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }
}
