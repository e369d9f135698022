/*
 * Drives MainActivity through the Categories tab, tag and child-category lists, favorites, names,
 * anniversaries, and the offline and error states. Each test asserts which fragment fills
 * fragment_container and which texts it shows first. Helpers read the shown fragment's visible
 * texts, tap a text through its nearest clickable ancestor and count postcard rows by view type.
 * Every step is followed by settle() so transactions and responses land before the next check. The
 * h1200dp qualifier makes the screen 1200dp tall, so RecyclerViews attach more rows for texts()
 * and find(), which see only attached rows.
 */
package ru.callavik.pozdravleniya.app;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import ru.callavik.pozdravleniya.app.common.ui.ViewType;
import ru.callavik.pozdravleniya.app.net.models.Category;
import ru.callavik.pozdravleniya.app.services.ads.utils.SetupNativeAdsUtil;
import ru.callavik.pozdravleniya.app.screens.anniversary.AnniversaryFragment;
import ru.callavik.pozdravleniya.app.screens.categories.CategoriesMenuFragment;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment;
import ru.callavik.pozdravleniya.app.screens.categorytaglist.CategoryTagListFragment;
import ru.callavik.pozdravleniya.app.screens.error.ErrorPageFragment;
import ru.callavik.pozdravleniya.app.screens.names.NameFragment;
import ru.callavik.pozdravleniya.app.screens.subcategories.SubcategoryListFragment;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;
import ru.callavik.pozdravleniya.app.util.UserPreferenceUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the Categories tab, postcard lists, tags, favorites, names and anniversaries. */
@Config(qualifiers = "h1200dp")
public class CategoryJobsTest extends AppTestBase {

    /**
     * Looked up on every call, so helpers follow the latest navigation.
     */
    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private List<String> screen() {
        return texts(shown().getView());
    }

    private void openCategories() {
        launch();
        // Calls the activity's navigation handler directly instead of clicking the bar.
        activity.onNavigationItemSelected(activity.getNavigationView().getMenu().findItem(R.id.navigation_categories));
        settle();
    }

    /** Taps the visible text as a user would: the nearest clickable view around it gets the click. */
    private void tap(String text) {
        // find returns null when no visible view shows exactly this text, and the loop then fails
        // the test with a NullPointerException.
        View view = find(shown().getView(), text);
        // Labels are often plain TextViews inside a clickable row or chip, so the click goes to
        // the first clickable ancestor.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Settles so the screen the click leads to is in place before the caller asserts.
        settle();
    }

    private static View find(View view, String text) {
        // Whole-text match only: "Дни рождения" does not match "Дни рождения по именам".
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The visibility and type checks sit in the loop condition, so hidden views and leaves
        // yield null without scanning children. The first match in depth-first order wins.
        for (int i = 0; view.getVisibility() == View.VISIBLE && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A text as the app shows it in its language: the config's translation or the app's string. */
    private String t(String key) {
        // Lets expectations follow whatever language TranslatesUtil resolves, instead of fixing
        // one.
        return TranslatesUtil.translate(key, activity);
    }

    private RecyclerView grid() {
        // Searched in the shown fragment's view, so a list left on the back stack is never
        // counted.
        return shown().getView().findViewById(R.id.postcard_list_recycler);
    }

    /** The postcards in the list's grid, ad and header rows left out. */
    private int postcards() {
        int count = 0;
        for (int i = 0; i < grid().getAdapter().getItemCount(); i++) {
            // Only CONTENT rows count; a grid with a header, 24 postcards and two ads has 27 items
            // and yields 24.
            count += grid().getAdapter().getItemViewType(i) == ViewType.CONTENT.ordinal() ? 1 : 0;
        }
        return count;
    }

    private void assertScreen(Class<?> type, String... texts) {
        assertEquals(type, shown().getClass());
        List<String> screen = screen();
        // Only the leading texts are compared. The screen must start with these in order and may
        // show more after them; a screen with fewer texts gives a shorter sublist and fails.
        assertEquals(Arrays.asList(texts), screen.subList(0, Math.min(texts.length, screen.size())));
    }

    @Test
    public void categoriesTabShowsMenuWithIconsAndRoutesByLink() {
        openCategories();
        assertEquals(CategoriesMenuFragment.class, shown().getClass());
        assertTrue(screen().containsAll(Arrays.asList("Дни рождения", "Важные даты", "Праздники", "Юбилеи", "Дни рождения по именам", "Именины")));
        RecyclerView menu = shown().getView().findViewById(R.id.categories_list);
        ImageView icon = menu.getChildAt(0).findViewById(R.id.category_image);
        // Icons arrive from the network after the menu is shown, so this polls until the first
        // row's image is a BitmapDrawable.
        waitFor(() -> icon.getDrawable() instanceof BitmapDrawable);

        tap("Юбилеи");
        assertEquals(AnniversaryFragment.class, shown().getClass());
        // Back to the menu between routes, so each tap starts from CategoriesMenuFragment.
        activity.onBackPressed();
        settle();
        tap("Именины");
        assertEquals(NameFragment.class, shown().getClass());
        activity.onBackPressed();
        settle();
        tap("Праздники");
        assertScreen(CategoryPostcardListFragment.class, "Праздники");
    }

    @Test
    public void rowWithChildrenOpensSubcategories() {
        openCategories();
        tap("Важные даты");
        assertEquals(SubcategoryListFragment.class, shown().getClass());
        assertTrue(screen().containsAll(Arrays.asList("Годовщина свадьбы", "Рождение ребёнка")));
        tap("Рождение ребёнка");
        assertScreen(CategoryPostcardListFragment.class, "Рождение ребёнка");
        assertEquals(2, postcards());
    }

    @Test
    public void categoryListPagesRefreshesAndGoesToTop() throws Exception {
        openCategories();
        tap("Праздники");
        // The first load holds 24 postcards and one more page brings 30, so the second page holds
        // 6 and is the last.
        assertEquals(24, postcards());
        assertFalse("a category without tags has no tag row", shown().getView().findViewById(R.id.category_tag_block).isShown());
        View goTop = shown().getView().findViewById(R.id.image_view_go_to_top);
        assertFalse(goTop.isShown());

        // Bringing the final adapter position on screen is what makes the list ask for the next
        // page.
        grid().scrollToPosition(grid().getAdapter().getItemCount() - 1);
        settle();
        assertEquals(30, postcards());
        assertTrue(goTop.isShown());
        grid().scrollToPosition(grid().getAdapter().getItemCount() - 1);
        settle();
        assertEquals("no page after the last", 30, postcards());
        // The ad providers say they are done, as a real one does once its ads fill, here after a page was added.
        SetupNativeAdsUtil.nativeAdListener.onNext(true);
        settle();
        assertEquals("an ad arriving after paging keeps every page", 30, postcards());

        // Back at the top, the button must hide again.
        goTop.performClick();
        settle();
        assertFalse(goTop.isShown());

        SwipeRefreshLayout swipe = shown().getView().findViewById(R.id.swipeToRefresh);
        // SwipeRefreshLayout keeps its listener in the private mListener field, so reflection
        // fetches it. setRefreshing(true) first puts the spinner in the state a pull leaves, and
        // isRefreshing() afterwards checks that the app turned it off.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        settle();
        assertEquals("a refresh shows the first page again", 24, postcards());
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void tagRowMoreAndTagListOpenTagLists() {
        openCategories();
        tap("Дни рождения");
        // The last slot of the row is the "more" button, so the fourth tag shows only in the tag list.
        assertScreen(CategoryPostcardListFragment.class, "Дни рождения", "Маме", "Папе", "Подруге", t("more_text"));
        // A tag opens a list titled with the tag's name.
        tap("Папе");
        assertScreen(CategoryPostcardListFragment.class, "Папе");
        assertEquals(2, postcards());
        // Back returns to the birthday list, where the row's more button is.
        activity.onBackPressed();
        settle();

        tap(t("more_text"));
        assertScreen(CategoryTagListFragment.class, "Дни рождения", "Маме", "Папе", "Подруге", "Другу");
        tap("Другу");
        assertScreen(CategoryPostcardListFragment.class, "Другу");
        assertEquals(2, postcards());
    }

    @Test
    public void pageWithCategoryChildrenShowsChildChips() {
        openCategories();
        tap("Важные даты");
        tap("Годовщина свадьбы");
        // Child categories show as chips in place of tags, which is why the tag block stays
        // hidden.
        assertScreen(CategoryPostcardListFragment.class, "Годовщина свадьбы", "1 год", "10 лет", "25 лет");
        assertFalse(shown().getView().findViewById(R.id.category_tag_block).isShown());
        tap("10 лет");
        assertScreen(CategoryPostcardListFragment.class, "10 лет");
        assertEquals(2, postcards());
    }

    @Test
    public void favoritesShowLikedPostcardsOrEmptyMessage() throws Exception {
        launch();
        // The activity starts on Home, so favorites is reached through the bottom bar.
        tab(R.id.navigation_favorites);
        assertScreen(CategoryPostcardListFragment.class, t("favorite_text"), t("no_favorite_text1"));
        assertEquals(0, postcards());

        // Likes must use the same user id the app sends, or its favorites request would not return
        // them.
        String user = UserPreferenceUtil.getAccessIdForFavoritePostcards(activity);
        like(user, 3);
        like(user, 5);
        // Switching away and back makes favorites load again, now with the two likes posted
        // outside the app.
        tab(R.id.navigation_top);
        tab(R.id.navigation_favorites);
        // With likes present, the empty message is gone and the title is the only visible text.
        assertEquals(Arrays.asList(t("favorite_text")), screen());
        assertEquals(2, postcards());
    }

    @Test
    public void favoritesOpenedFromAnotherListShowTheirOwnEmptyMessage() {
        openCategories();
        tap("Праздники");
        // Favorites opened from a category list must not carry over that list's state and must
        // show its own empty message.
        activity.goToFavorite();
        settle();
        assertScreen(CategoryPostcardListFragment.class, t("favorite_text"), t("no_favorite_text1"));
    }

    /**
     * setSelectedItemId runs the bar's own selection listener, as a tap does.
     */
    private void tab(int item) {
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(item);
        settle();
    }

    private void like(String user, int postcardId) throws Exception {
        // Posts straight to the server, so the app only sees the like on its next load.
        HttpURLConnection connection = (HttpURLConnection) new URL(api.apiUrl() + "postcards/favorite").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"postcardId\":" + postcardId + ",\"userId\":\"" + user + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and waits for the answer, so the like exists before
        // the method returns.
        assertEquals(200, connection.getResponseCode());
    }

    @Test
    public void namesShowSectionsOfChipsThatOpenLists() {
        openCategories();
        tap("Дни рождения по именам");
        // Each first-letter heading is followed by the names it covers.
        assertScreen(NameFragment.class, "Дни рождения по именам", "Е", "Елена", "С", "Сергей");
        activity.onBackPressed();
        settle();
        tap("Именины");
        assertScreen(NameFragment.class, "Именины", "А", "Анна", "М", "Мария");
        tap("Мария");
        assertScreen(CategoryPostcardListFragment.class, "Мария");
        assertEquals(2, postcards());
    }

    @Test
    public void namesScreenLeftForItsListAgainAddsNoKeyboardListener() throws Exception {
        openCategories();
        tap("Дни рождения по именам");
        tap("Елена");
        // Counted after the first visit, so a second visit that registers another listener raises
        // the count.
        int listeners = globalLayoutListeners();
        activity.onBackPressed();
        settle();
        tap("Елена");
        assertScreen(CategoryPostcardListFragment.class, "Елена");
        assertEquals(listeners, globalLayoutListeners());
    }

    /** The layout listeners on the window's view tree, where the names screen tracks the keyboard. */
    private int globalLayoutListeners() throws Exception {
        // ViewTreeObserver exposes no listener count, so its private list is read and that list's
        // own size() is invoked.
        Field field = ViewTreeObserver.class.getDeclaredField("mOnGlobalLayoutListeners");
        field.setAccessible(true);
        // Attached views of one window share a ViewTreeObserver, so the content view's observer
        // holds listeners added by any fragment.
        Object listeners = field.get(activity.findViewById(android.R.id.content).getViewTreeObserver());
        Method size = listeners.getClass().getDeclaredMethod("size");
        size.setAccessible(true);
        return (int) size.invoke(listeners);
    }

    @Test
    public void anniversaryChipOpensItsList() {
        openCategories();
        tap("Юбилеи");
        assertScreen(AnniversaryFragment.class, "Юбилеи", "30 лет", "50 лет");
        tap("50 лет");
        assertScreen(CategoryPostcardListFragment.class, "50 лет");
        assertEquals(2, postcards());
    }

    @Test
    public void offlineMenuOffersReloadThatLoadsItOnceOnline() {
        launch();
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the same connected NetworkInfo can be restored later.
        NetworkInfo online = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        activity.onNavigationItemSelected(activity.getNavigationView().getMenu().findItem(R.id.navigation_categories));
        settle();
        assertTrue(screen().contains(t("no_internet_text")));
        assertFalse(screen().contains("Праздники"));

        // Back online before the tap, so the reload can reach the server.
        shadowOf(manager).setActiveNetworkInfo(online);
        tap(t("reload_text"));
        assertFalse(screen().contains(t("no_internet_text")));
        assertTrue(screen().contains("Праздники"));
    }

    @Test
    public void failedListsOpenTheErrorPage() {
        launch();
        // The test expects the server not to know this slug, so the app shows the not-found
        // variant of the error page.
        activity.goToCategoryPostcardList(new Category("Нет такой", "net-takoj"));
        settle();
        assertEquals(ErrorPageFragment.class, shown().getClass());
        assertTrue(screen().containsAll(Arrays.asList(t("not_found_title_text"), t("go_home_text"))));

        // Stopping the server while connectivity still reports online makes the request fail
        // outright. That shows the failed-response variant with reload, not the not-found one.
        api.stop();
        activity.onNavigationItemSelected(activity.getNavigationView().getMenu().findItem(R.id.navigation_categories));
        settle();
        assertEquals(ErrorPageFragment.class, shown().getClass());
        assertTrue(screen().containsAll(Arrays.asList(t("response_fail_title_text"), t("reload_text"))));
    }
}
