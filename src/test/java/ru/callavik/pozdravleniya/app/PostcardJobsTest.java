/*
 * Walks the postcard jobs the way a user does them: open a card from the home grid, step through
 * detail, like it, send it through the share sheet and invite friends. Later tests check the rules
 * and error paths those jobs rest on. The @Before method resets process-wide statics and installs
 * two messenger packages, so every test starts as a fresh process with both messengers in the
 * sheet. The GIF stored in filesDir under the sharePostcard prefix is the shared evidence: opening
 * detail writes it, and every share intent must point at it through the FileProvider. idle moves
 * the main looper clock in steps, which drives the timed progress dialog before the sheet.
 */
package ru.callavik.pozdravleniya.app;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;

import ru.callavik.pozdravleniya.app.net.models.Postcard;
import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment;
import ru.callavik.pozdravleniya.app.screens.detail.DetailFragment;
import ru.callavik.pozdravleniya.app.screens.home.HomeFragment;
import ru.callavik.pozdravleniya.app.screens.main.MainActivity;
import ru.callavik.pozdravleniya.app.screens.share.utils.ShareConsts;
import ru.callavik.pozdravleniya.app.util.ConfigUtil;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Postcard detail, like, share and invite, as a user does them. */
public class PostcardJobsTest extends AppTestBase {

    /**
     * Both invite paths must send exactly this text.
     */
    private static final String INVITE = "Посмотри, какие открытки: https://postcards.example";

    @Before
    public void device() {
        Context context = RuntimeEnvironment.getApplication();
        // A device has an id, and the like button shows only with one; the app keeps the first it reads.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-12");
        ReflectionHelpers.setStaticField(ConfigUtil.class, "androidId", null);
        // FileProvider keeps the files folder it found first, and each test has another one.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        // The sheet sorts by share counts once a process has seen one; each test starts as a fresh process.
        ShareConsts.ITEM_IS_CLICKED = false;
        // With these packages installed, the sheet lists both messengers ahead of its "other"
        // button.
        for (String app : new String[]{"com.whatsapp", "org.telegram.messenger"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            shadowOf(context.getPackageManager()).installPackage(info);
        }
    }

    @Test
    public void tapInGridOpensDetailWithStoredGifTitleSendAndSimilar() throws Exception {
        // Returns the tapped cell's content description, which the detail image must carry too.
        String title = openFirstHomePostcard();
        assertTrue(shown() instanceof DetailFragment);
        ImageView image = activity.findViewById(R.id.detail_image);
        assertEquals(title, image.getContentDescription());
        assertTrue(image.getDrawable() instanceof GifDrawable);
        // The stored file must match, byte for byte, the resource served as the CDN GIF.
        byte[] cdnGif = getClass().getClassLoader().getResourceAsStream("cdn/big.gif").readAllBytes();
        assertArrayEquals(cdnGif, Files.readAllBytes(new File(activity.getFilesDir(), storedGif()).toPath()));
        assertTrue(activity.findViewById(R.id.detail_button_send).isEnabled());
        // More than three similar cards are attached.
        assertTrue(postcardCells(R.id.detail_similar_recycler).size() > 3);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_next).getVisibility());
        // On the first postcard only the next arrow shows.
        assertEquals(View.GONE, activity.findViewById(R.id.btn_prev).getVisibility());
    }

    @Test
    public void arrowsAndSimilarCardsStepThroughPostcardsAndBackReturns() {
        String first = openFirstHomePostcard();
        String firstGif = storedGif();
        tap(activity.findViewById(R.id.btn_next));
        // Stepping replaces the stored GIF, so its file name changes.
        assertNotEquals(firstGif, storedGif());
        // After one step the next arrow hides, so the sequence here ends at its second card.
        assertEquals(View.GONE, activity.findViewById(R.id.btn_next).getVisibility());
        tap(activity.findViewById(R.id.btn_prev));
        assertEquals(firstGif, storedGif());
        // The third attached similar card is opened, and its description must reach the detail
        // image.
        View similar = postcardCells(R.id.detail_similar_recycler).get(2);
        tap(similar);
        assertTrue(shown() instanceof DetailFragment);
        assertEquals(similar.getContentDescription(), activity.findViewById(R.id.detail_image).getContentDescription());
        assertNotEquals(firstGif, storedGif());
        // The back key steps back through the similar cards opened here, then leaves the screen.
        pressBack();
        // The first back press returns to the first card and restores its stored GIF.
        assertEquals(first, activity.findViewById(R.id.detail_image).getContentDescription());
        assertEquals(firstGif, storedGif());
        pressBack();
        assertTrue(shown() instanceof HomeFragment);
    }

    @Test
    public void nextPostcardImageTakesItsOwnProportions() {
        openFirstHomePostcard();
        tap(activity.findViewById(R.id.btn_next));
        // The postcard the presenter holds after the step.
        Postcard next = ((DetailFragment) shown()).getPresenter().getPostcard();
        // The stand-in's next postcard is wider than the one before it.
        assertNotEquals(next.getPrevThumbWidth(), next.getThumbWidth());
        Point screen = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screen);
        // The image width is the screen width minus content padding on both sides. The height is
        // that width times thumbHeight over thumbWidth, truncated. For example, a width of 1000
        // and a 400 by 300 thumb give 750.
        int width = screen.x - 2 * (int) activity.getResources().getDimension(R.dimen.content_padding);
        assertEquals((int) (width * (double) next.getThumbHeight() / next.getThumbWidth()),
                activity.findViewById(R.id.detail_image).getLayoutParams().height);
    }

    @Test
    public void likeMarksFavoriteAndItsSnackbarLeadsToFavorites() {
        String title = openFirstHomePostcard();
        CheckBox like = activity.findViewById(R.id.like_btn);
        // Visible only because device() set a device id.
        assertEquals(View.VISIBLE, like.getVisibility());
        like.performClick();
        // Gives the click and the snackbar 300 ms of looper time to run.
        idle(300);
        assertTrue(like.isChecked());
        assertTrue(snackbarShown());
        View snackbar = activity.findViewById(R.id.like_popup_text);
        assertTrue(texts(snackbar).contains("Добавлено в избранное"));
        // The click goes to the snackbar's parent view and opens the favorites list.
        tap((View) snackbar.getParent());
        assertTrue(shown() instanceof CategoryPostcardListFragment);
        List<View> favorites = postcardCells(R.id.postcard_list_recycler);
        assertEquals(1, favorites.size());
        assertEquals(title, favorites.get(0).getContentDescription());
        tap(favorites.get(0));
        // Reopening the postcard from favorites shows it still liked.
        assertTrue(((CheckBox) activity.findViewById(R.id.like_btn)).isChecked());
    }

    @Test
    public void sendShowsProgressThenSheetAndPickedAppGetsTheStoredGif() {
        openFirstHomePostcard();
        activity.findViewById(R.id.detail_button_send).performClick();
        idle(300);
        // At 300 ms the progress fragment tagged GIF_SEND is visible with its text.
        Fragment progress = activity.getSupportFragmentManager().findFragmentByTag("GIF_SEND");
        assertTrue(progress.isVisible());
        assertTrue(texts(progress.getView()).contains("Готовим открытку к отправке…"));
        // By 2000 ms more the sheet has replaced the progress, and the sent count has risen once.
        Dialog sheet = sheetAfter(2000);
        assertEquals(1, sent());
        Intent send = pick(sheet, "WhatsApp");
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("image/gif", send.getType());
        Uri gif = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a FileProvider content URI for the files path plus the stored file name.
        assertEquals("content://ru.callavik.pozdravleniya.app.fileprovider/files/" + storedGif(), gif.toString());
        // Without the read grant, the target app could not open the URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Each pick counts one share for its package. These counts later decide the order of the
        // sheet.
        assertEquals(1, prefs("share").getInt("count-com.whatsapp", 0));
        // Picking an app closes the sheet.
        assertFalse(sheet.isShowing());
    }

    @Test
    public void inviteCardOnCategoriesSendsInviteTextToPickedApp() {
        launch();
        tap(activity.findViewById(R.id.navigation_categories));
        // The invite card on the categories screen.
        View card = activity.findViewById(R.id.cardview_pop_up);
        assertTrue(texts(card).contains("Пригласите друзей"));
        tap(card);
        // Taken straight from the latest dialog, since the invite sheet opens with no progress
        // step.
        Intent invite = pick(ShadowDialog.getLatestDialog(), "Telegram");
        assertEquals("text/plain", invite.getType());
        assertEquals("org.telegram.messenger", invite.getPackage());
        assertEquals(INVITE, invite.getStringExtra(Intent.EXTRA_TEXT));
        // An invite is no postcard sent: the count the rate and ad rules read stays.
        assertEquals(0, sent());
    }

    @Test
    public void inviteInSettingsOpensSameSheetAndOtherOpensSystemChooser() {
        launch();
        tap(activity.findViewById(R.id.ivSettings));
        tap(activity.findViewById(R.id.invite_item));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // With no counts saved, the sheet lists exactly these three entries in this order.
        assertEquals(List.of("WhatsApp", "Telegram", "Другое"), texts(sheet.getWindow().getDecorView()));
        // "Other" starts a system chooser whose inner intent names no package.
        sheet.findViewById(R.id.button_other).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent invite = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNull(invite.getPackage());
        assertEquals(INVITE, invite.getStringExtra(Intent.EXTRA_TEXT));
    }

    // Rules, branches and error paths the jobs rest on.

    @Test
    public void sheetPutsMostSharedAppFirstAndOtherOffersTheGifToAnyApp() {
        // Three saved shares move that messenger ahead of the other one.
        prefs("share").edit().putInt("count-org.telegram.messenger", 3).commit();
        openFirstHomePostcard();
        tap(activity.findViewById(R.id.detail_button_send));
        Dialog sheet = sheetAfter(2000);
        assertEquals(List.of("Telegram", "WhatsApp", "Другое"), texts(sheet.getWindow().getDecorView()));
        sheet.findViewById(R.id.button_other).performClick();
        Intent send = chosen();
        assertNull(send.getPackage());
        // "Other" still sends the stored GIF, named at the end of the stream URI.
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/" + storedGif()));
    }

    @Test
    public void dueInterstitialLengthensTheProgressButTheShareStillComes() {
        // Two postcards sent and three app enters make an interstitial due; none loads here.
        prefs("cardapp").edit().putInt("actual_send_postcards", 2).putInt("actual_app_enters", 3).commit();
        openFirstHomePostcard();
        activity.findViewById(R.id.detail_button_send).performClick();
        // At 2000 ms the progress is still up, where a plain send already shows the sheet.
        idle(2000);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("GIF_SEND").isVisible());
        // The sheet still comes within 3000 ms more, even though no ad loaded.
        Dialog sheet = sheetAfter(3000);
        assertTrue(sheet.isShowing());
        // The seeded count of 2 rises to 3.
        assertEquals(3, sent());
    }

    @Test
    public void cancellingTheProgressDialogSharesNothing() {
        openFirstHomePostcard();
        activity.findViewById(R.id.detail_button_send).performClick();
        idle(500);
        // Cancelled at 500 ms, before the sheet would come.
        ShadowDialog.getLatestDialog().cancel();
        // Idles well past the point where the sheet would have shown.
        idle(3000);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("GIF_SEND"));
        // The latest dialog is not a share sheet, so no sheet was opened after the cancel.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.social_share));
    }

    @Test
    public void offlineSendAndLikeShowNoConnectionAndShareNothing() {
        openFirstHomePostcard();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see itself as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tap(activity.findViewById(R.id.detail_button_send));
        idle(2000);
        // No dialog at all: neither progress nor sheet.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(texts(shown().getView()).contains("Нет подключения к интернету"));
        activity.findViewById(R.id.like_btn).performClick();
        idle(300);
        // An offline like shows no snackbar.
        assertFalse(snackbarShown());
        assertEquals(0, sent());
    }

    @Test
    public void secondLikeRemovesTheFavoriteWithoutSnackbar() {
        openFirstHomePostcard();
        CheckBox like = activity.findViewById(R.id.like_btn);
        like.performClick();
        // The long idle separates the two clicks, so a snackbar seen afterwards could only come
        // from the second.
        idle(3500);
        like.performClick();
        idle(300);
        assertFalse(like.isChecked());
        assertFalse(snackbarShown());
        tap(activity.findViewById(R.id.navigation_favorites));
        assertTrue(postcardCells(R.id.postcard_list_recycler).isEmpty());
        // With no favorites left, the empty-state layout shows.
        assertTrue(activity.findViewById(R.id.favorite_state_layout).isShown());
    }

    @Test
    public void detailRestoredAfterTheProcessEndedKeepsItsImageHeight() {
        openFirstHomePostcard();
        // Height measured before the state is saved, for comparison after restore.
        int height = activity.findViewById(R.id.detail_image).getLayoutParams().height;
        // Android keeps the saved state of an ended process as a parcel.
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(state);
        // Rewinds the parcel so readBundle starts at the written bundle. The class loader lets it
        // rebuild the app's own parcelables.
        parcel.setDataPosition(0);
        Bundle restored = parcel.readBundle(getClass().getClassLoader());
        // The old activity is destroyed before the new one is built from the bundle alone.
        controller.pause().stop().destroy();
        // Only created and started, never resumed: the restored detail must already hold its
        // height by this point.
        controller = Robolectric.buildActivity(MainActivity.class).create(restored).start();
        activity = controller.get();
        assertTrue(shown() instanceof DetailFragment);
        assertEquals(height, activity.findViewById(R.id.detail_image).getLayoutParams().height);
    }

    private String openFirstHomePostcard() {
        launch();
        // Home cells appear only after the data loads.
        waitFor(() -> !postcardCells(R.id.home_card_recycler).isEmpty());
        View cell = postcardCells(R.id.home_card_recycler).get(0);
        tap(cell);
        // Detail counts as ready once its send button is enabled.
        waitFor(() -> activity.findViewById(R.id.detail_button_send) != null
                && activity.findViewById(R.id.detail_button_send).isEnabled());
        return cell.getContentDescription().toString();
    }

    private List<View> postcardCells(int recyclerId) {
        List<View> cells = new java.util.ArrayList<>();
        RecyclerView list = activity.findViewById(recyclerId);
        // A missing recycler yields an empty list. Only attached children are visited, so
        // off-screen items are not counted.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View image = list.getChildAt(i).findViewById(R.id.postcard_item_image);
            // Children without a postcard image are skipped.
            if (image != null) {
                cells.add(image);
            }
        }
        return cells;
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private boolean snackbarShown() {
        View snackbar = activity.findViewById(R.id.like_popup_text);
        return snackbar != null && snackbar.isShown();
    }

    private String storedGif() {
        // Joins every matching name with commas, so two stored GIFs would show as one longer
        // string, and none gives an empty string.
        return String.join(",", activity.getFilesDir().list((dir, name) -> name.startsWith("sharePostcard")));
    }

    private void tap(View view) {
        view.performClick();
        // Settles after each click so the tap's effects have run before callers check.
        settle();
    }

    private void pressBack() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    /** Runs the main looper's clock for the given time, in steps of 100 ms. */
    private void idle(int millis) {
        // Integer division drops any remainder: 250 ms runs two steps, 200 ms in all.
        for (int i = 0; i < millis / 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private Dialog sheetAfter(int millis) {
        idle(millis);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Fails unless the latest dialog is the share sheet and is showing.
        assertTrue(sheet.findViewById(R.id.social_share) != null && sheet.isShowing());
        return sheet;
    }

    private View shareTarget(Dialog sheet, String title) {
        RecyclerView targets = sheet.findViewById(R.id.social_share);
        for (int i = 0; i < targets.getChildCount(); i++) {
            // The target is found by its texts, but the click goes to its image view.
            if (texts(targets.getChildAt(i)).contains(title)) {
                return targets.getChildAt(i).findViewById(R.id.share_item_image);
            }
        }
        // The failure names the title that was missing.
        throw new AssertionError(title + " not in the sheet");
    }

    private Intent pick(Dialog sheet, String title) {
        shareTarget(sheet, title).performClick();
        return chosen();
    }

    /** The intent the system chooser was started with. */
    private Intent chosen() {
        // getNextStartedActivity takes the next started intent off the queue, so each call reads a
        // different one.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The count of postcards sent, which the rate and interstitial rules read. */
    private static int sent() {
        // Reads 0 until a postcard has been sent.
        return prefs("cardapp").getInt("actual_send_postcards", 0);
    }
}
