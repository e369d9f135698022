/*
 * Checks Home against the local API: the staggered postcard grid, paging by scrolling to the last
 * item, pull-to-refresh, the footer leading to Categories, settings, the double-back exit, offline
 * and server-error states, and ad readiness. Expected counts come from the grid's span count and
 * from the API's first page, fetched directly over HTTP, rather than from fixed numbers.
 */
package ru.callavik.pozdravleniya.app;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.disposables.Disposable;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ru.callavik.pozdravleniya.app.common.ui.ViewType;
import ru.callavik.pozdravleniya.app.screens.categories.CategoriesMenuFragment;
import ru.callavik.pozdravleniya.app.screens.home.HomeFragment;
import ru.callavik.pozdravleniya.app.screens.settings.SettingsFragment;
import ru.callavik.pozdravleniya.app.services.ads.utils.SetupNativeAdsUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home: the postcard grid, its pages, pull-to-refresh, the footer, the settings icon, back to leave. */
public class HomeJobsTest extends AppTestBase {

    @Test
    public void homeShowsFirstPageOfPostcardsFromApi() {
        openHome();
        // The page size follows the span count; with 2 columns the first page is 24 cards.
        int columns = ((StaggeredGridLayoutManager) list().getLayoutManager()).getSpanCount();
        // A page holds 12 postcards a column; the stand-in has more than one page.
        assertEquals(12 * columns, cards());
        // The first card's image description must be the first title the API returns, so the grid
        // keeps the API's order.
        assertEquals(firstHomePage().getAsJsonArray("postcards").get(0).getAsJsonObject().get("title").getAsString(),
                list().getChildAt(0).findViewById(R.id.postcard_item_image).getContentDescription());
        assertEquals("Поздравления", ((TextView) activity.findViewById(R.id.toolbarTitle)).getText().toString());
        // A hidden state layout means neither the offline nor the error view covers the grid.
        assertEquals(View.GONE, homeState().getVisibility());
    }

    @Test
    public void scrollingToTheEndLoadsEveryPageAndKeepsTheFooterLast() {
        openHome();
        int total = firstHomePage().get("totalPostcards").getAsInt();
        // Stops once every postcard is loaded. Five rounds bound the loop if paging stalls, and
        // the assertion below then reports the shortfall.
        for (int i = 0; i < 5 && cards() < total; i++) {
            scrollToEnd();
        }
        assertEquals(total, cards());
        scrollToEnd();
        assertEquals(total, cards());
        RecyclerView.Adapter<?> adapter = list().getAdapter();
        assertEquals(ViewType.FOOTER.ordinal(), adapter.getItemViewType(adapter.getItemCount() - 1));
    }

    @Test
    public void nativeAdsReadyAfterPagingKeepEveryLoadedPage() {
        openHome();
        int firstPage = cards();
        scrollToEnd();
        // The ad providers say they are done, as a real one does once its ads fill, here after a page was added.
        SetupNativeAdsUtil.nativeAdListener.onNext(true);
        settle();
        // One scroll loads one more page of the same size, hence twice the first page.
        assertEquals(2 * firstPage, cards());
    }

    @Test
    public void pullToRefreshReloadsTheFirstPage() throws Exception {
        openHome();
        int firstPage = cards();
        scrollToEnd();
        assertEquals(2 * firstPage, cards());
        // The pull works at the top of the list.
        list().scrollToPosition(0);
        settle();
        refresh();
        // The refresh drops later pages, e.g. 48 cards back to 24 with 2 columns.
        assertEquals(firstPage, cards());
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.swipeToRefresh)).isRefreshing());
    }

    @Test
    public void footerButtonOpensCategoriesAndBackReturnsHome() {
        openHome();
        int total = firstHomePage().get("totalPostcards").getAsInt();
        for (int i = 0; i < 5 && cards() < total; i++) {
            scrollToEnd();
        }
        // One more scroll brings the footer row into the attached views, where findViewById can
        // reach it.
        scrollToEnd();
        TextView footer = list().findViewById(R.id.home_footer_button);
        assertEquals("Больше открыток по категориям", footer.getText().toString());
        footer.performClick();
        // The menu fills from the network, so this waits for a category text instead of relying on
        // one settle.
        waitFor(() -> texts(activity.findViewById(R.id.fragment_container)).contains("Дни рождения"));
        assertTrue(screen() instanceof CategoriesMenuFragment);
        // The bottom bar must mark Categories too, not only swap the fragment.
        assertTrue(nav().getMenu().findItem(R.id.navigation_categories).isChecked());
        // Back on a root tab goes Home.
        activity.onBackPressed();
        settle();
        assertTrue(screen() instanceof HomeFragment);
    }

    @Test
    public void settingsIconOpensSettingsThenBackTwiceOnHomeLeaves() {
        openHome();
        activity.findViewById(R.id.ivSettings).performClick();
        settle();
        assertTrue(screen() instanceof SettingsFragment);
        activity.onBackPressed();
        settle();
        assertTrue(screen() instanceof HomeFragment);
        // The first back on Home only warns with a toast.
        activity.onBackPressed();
        assertEquals("Нажмите ещё раз, чтобы выйти", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // A second back only counts within 2 s; later it asks again.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // Past the 2 s window this back counts as a first press again; the next one, right after,
        // finishes the activity.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineRefreshShowsFailedStateAndItsReloadBringsPostcardsBack() throws Exception {
        openHome();
        // With no active network, the refresh must end in the offline state rather than in
        // postcards.
        setOnline(false);
        refresh();
        assertEquals(View.VISIBLE, homeState().getVisibility());
        assertTrue(texts(homeState()).contains("Нет подключения к интернету"));
        setOnline(true);
        // Back online before the reload, so it can fetch postcards and hide the state layout.
        homeState().findViewById(R.id.reload_button).performClick();
        waitFor(() -> homeState().getVisibility() == View.GONE);
        assertTrue(cards() > 0);
    }

    @Test
    public void failedRequestShowsErrorWithReload() throws Exception {
        openHome();
        // The test relies on only the next request to this path failing, so the later reload
        // succeeds.
        api.failNext("postcards/categories/page/home", 503);
        refresh();
        // Searched in the whole decor view, because the message sits in a snackbar outside the
        // fragment.
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Что-то пошло не так. Попробуйте ещё раз"));
        // A server error is no connection error.
        assertFalse(texts(homeState()).contains("Нет подключения к интернету"));
        activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        waitFor(() -> homeState().getVisibility() == View.GONE);
        assertTrue(cards() > 0);
    }

    @Test
    public void nativeAdsAreReadyOnceBothProvidersHaveAnswered() {
        // Home's placement has two providers, each asked for two ads.
        List<Boolean> ready = new ArrayList<>();
        // Subscribed before launch so no signal sent during startup is missed, and disposed before
        // asserting so later signals are not counted.
        Disposable listener = SetupNativeAdsUtil.nativeAdListener.subscribe(ready::add);
        openHome();
        settle();
        listener.dispose();
        // One signal once both providers have answered, not one per provider or per ad.
        assertEquals(1, ready.size());
    }

    private void openHome() {
        launch();
        // launch() may settle before the first page arrives, so this waits for a card.
        waitFor(() -> cards() > 0);
    }

    private void scrollToEnd() {
        list().scrollToPosition(list().getAdapter().getItemCount() - 1);
        settle();
    }

    /** Pulls the list down, as the user's swipe does. */
    private void refresh() throws Exception {
        // The listener sits in the private mListener field with no getter, so reflection fetches
        // it. Unlike the category test, the refreshing flag is not set first.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.swipeToRefresh))).onRefresh();
        settle();
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.home_card_recycler);
    }

    private View homeState() {
        // Looked up in the shown fragment's view, so it resolves only while Home is in front.
        return screen().getView().findViewById(R.id.state_layout);
    }

    private com.google.android.material.bottomnavigation.BottomNavigationView nav() {
        return activity.findViewById(R.id.navigation);
    }

    private Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private int cards() {
        RecyclerView list = list();
        int count = 0;
        // Null checks in the loop condition give 0 before the list or its adapter exists, so
        // waitFor can poll cards() right after launch.
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            count += list.getAdapter().getItemViewType(i) == ViewType.CONTENT.ordinal() ? 1 : 0;
        }
        return count;
    }

    /** The stand-in's first home page of one postcard, as the API answers it. */
    private JsonObject firstHomePage() {
        // limit=1 asks for one postcard; only the first title and totalPostcards are read from the
        // data object.
        try (InputStreamReader in = new InputStreamReader(new URL(api.apiUrl() + "postcards/categories/page/home?page=1&limit=1").openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
