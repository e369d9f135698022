/*
 * Checks the rate, update and forced popups in two ways. One way runs them end to end through
 * MainActivity; the other calls DialogValidationServiceImpl directly. End-to-end tests find a
 * dialog by its fragment tag, click a button, then read the intent it started and what it left in
 * SharedPreferences. Rule tests seed prefs or the config through setConfig and call the
 * should-open methods. Popup dates are millisecond timestamps, which daysFromNow turns into whole
 * days from now. Push tests hand FirebaseService a RemoteMessage and read the NotificationManager
 * shadow. The silent push test reads the log of a receiver reached through a package-limited
 * broadcast.
 */
package ru.callavik.pozdravleniya.app;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import ru.callavik.pozdravleniya.app.net.models.adsmodel.ConfigData;
import ru.callavik.pozdravleniya.app.screens.main.MainActivity;
import ru.callavik.pozdravleniya.app.services.firebase.FirebaseService;
import ru.callavik.pozdravleniya.app.services.firebase.RemoteConfigServiceImpl;
import ru.callavik.pozdravleniya.app.services.firebase.utils.RemoteConfigUtil;
import ru.callavik.pozdravleniya.app.services.validation.DialogValidationService;
import ru.callavik.pozdravleniya.app.services.validation.DialogValidationServiceImpl;
import ru.callavik.pozdravleniya.app.util.ConfigUtil;
import ru.callavik.pozdravleniya.app.util.PreferenceUtil;
import ru.callavik.pozdravleniya.app.util.network.AppVersionVerifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rate, update and forced popups, and push messages. */
public class PopupJobsTest extends AppTestBase {

    /**
     * The long literal keeps the whole product in long arithmetic.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    /**
     * The application context whose prefs the app writes and the tests read.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** The dialog shown under the tag, or null. */
    private Dialog dialog(String tag) {
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Returns null when the fragment is absent, its dialog was never created, or the dialog is
        // hidden. This lets a dismissal be checked with assertNull.
        return fragment != null && fragment.getDialog() != null && fragment.getDialog().isShowing() ? fragment.getDialog() : null;
    }

    private Dialog waitForDialog(String tag) {
        waitFor(() -> dialog(tag) != null);
        // Looked up again after the wait, since the wait's condition only yields a boolean.
        return dialog(tag);
    }

    private static long daysFromNow(SharedPreferences prefs, String key) {
        // A missing key reads 0, which gives a large negative count. Rounding absorbs the time
        // between write and read. For example, a date set 30 days ahead and read a few ms later is
        // about 29.99999 days away and rounds to 30.
        return Math.round((prefs.getLong(key, 0) - System.currentTimeMillis()) / (double) DAY);
    }

    @Test
    public void rateFromSettingsOpensTheStoreAndSetsTheNextDate() {
        launch();
        // The settings icon exists only once the home screen is built, so the test waits for it
        // before clicking.
        waitFor(() -> activity.findViewById(R.id.ivSettings) != null);
        activity.findViewById(R.id.ivSettings).performClick();
        settle();
        activity.findViewById(R.id.rate_item).performClick();
        Dialog rate = waitForDialog("RATING");
        // Compares the dialog's texts, in order, as one joined string.
        assertEquals("[Вам нравится приложение?, Нет, Да]", texts(rate.getWindow().getDecorView()).toString());

        rate.findViewById(R.id.update_popup_positive_button).performClick();
        settle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=ru.callavik.pozdravleniya.app", store.getDataString());
        assertNull(dialog("RATING"));
        SharedPreferences prefs = app.getSharedPreferences("cardapp", Context.MODE_PRIVATE);
        // The positive button puts the next ask 30 days ahead.
        assertEquals(30, daysFromNow(prefs, "app_rate_popup_date_key"));
        assertEquals(1, prefs.getInt("later_button_clicked", 0));
        // Expected enters become the current enters plus 50, so the next ask also needs 50 more
        // entries.
        assertEquals(prefs.getInt("actual_app_enters", 0) + 50, prefs.getInt("expected_app_enters", 0));
    }

    @Test
    public void rateAtStartWhenTheRuleHoldsOffersFeedbackByMail() {
        // Seeds a long-past date, two postcards sent and two enters, so that the rate dialog shows
        // once the app starts.
        app.getSharedPreferences("cardapp", Context.MODE_PRIVATE).edit().putLong("app_rate_popup_date_key", 1)
                .putInt("actual_send_postcards", 2).putInt("actual_app_enters", 2).commit();
        launch();
        // The negative answer leads to feedback by mail instead of the store.
        waitForDialog("RATING").findViewById(R.id.update_popup_negative_button).performClick();
        settle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The mail intent travels inside the chooser as its EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback%40mail.example?subject=App%20feedback", mail.getDataString());
        assertNull(dialog("RATING"));
        assertEquals(30, daysFromNow(app.getSharedPreferences("cardapp", Context.MODE_PRIVATE), "app_rate_popup_date_key"));
    }

    @Test
    public void rateDialogCreatedAgainWithTheActivityStillClosesAndSetsTheDate() {
        launch();
        waitFor(() -> activity.findViewById(R.id.ivSettings) != null);
        activity.findViewById(R.id.ivSettings).performClick();
        settle();
        activity.findViewById(R.id.rate_item).performClick();
        waitForDialog("RATING");
        // Rebuilds the activity while the dialog is open. The dialog comes back with it, and its
        // close button must still close it and set the date.
        controller.recreate();
        activity = controller.get();
        waitForDialog("RATING").findViewById(R.id.rate_popup_close_button).performClick();
        settle();
        assertNull(dialog("RATING"));
        assertEquals(30, daysFromNow(app.getSharedPreferences("cardapp", Context.MODE_PRIVATE), "app_rate_popup_date_key"));
    }

    @Test
    public void rateRuleNeedsFewDismissalsThePastDateSentPostcardsAndEnters() {
        // Built with no remote config service; the rate and update rules in these tests run with
        // it null.
        DialogValidationService rules = new DialogValidationServiceImpl(app, null);
        SharedPreferences prefs = app.getSharedPreferences("cardapp", Context.MODE_PRIVATE);
        prefs.edit().putInt("actual_send_postcards", 2).putInt("actual_app_enters", 3).commit();
        // The first ask only sets the date three days ahead.
        assertFalse(rules.shouldOpenAppRateDialog());
        assertEquals(3, daysFromNow(prefs, "app_rate_popup_date_key"));
        // A timestamp of 1 ms is long past, so the date test passes.
        prefs.edit().putLong("app_rate_popup_date_key", 1).commit();
        // Holds with a past date, two sent, three enters and no later clicks.
        assertTrue(rules.shouldOpenAppRateDialog());
        prefs.edit().putInt("actual_send_postcards", 1).commit();
        // One postcard sent is too few.
        assertFalse(rules.shouldOpenAppRateDialog());
        prefs.edit().putInt("actual_send_postcards", 2).putInt("actual_app_enters", 2).commit();
        // Two enters are too few.
        assertFalse(rules.shouldOpenAppRateDialog());
        prefs.edit().putInt("actual_app_enters", 3).putInt("later_button_clicked", 2).commit();
        // Two later clicks block the dialog even though every other condition holds.
        assertFalse(rules.shouldOpenAppRateDialog());
    }

    @Test
    public void updatePopupWhenTheStoreHasANewerVersion() {
        // This store version counts as newer, so the update dialog opens at start.
        api.setStoreVersion("1.5.0");
        launch();
        Dialog update = waitForDialog("UPDATE");
        assertEquals("[Доступна новая версия приложения, Не сейчас, Обновить]", texts(update.getWindow().getDecorView()).toString());

        update.findViewById(R.id.update_popup_positive_button).performClick();
        settle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=ru.callavik.pozdravleniya.app", store.getDataString());
        assertNull(dialog("UPDATE"));
        SharedPreferences prefs = app.getSharedPreferences("pref_update_popup", Context.MODE_PRIVATE);
        // Even the positive button counts one cancel.
        assertEquals(1, prefs.getLong("cancel_count", 0));
        // The positive button also puts the next update ask one day ahead.
        assertEquals(1, daysFromNow(prefs, "update_popup_date_key"));
    }

    @Test
    public void updateRuleHideOutranksShowAndShowOutranksTheDate() {
        DialogValidationService rules = new DialogValidationServiceImpl(app, null);
        setConfig("{}");
        // With an empty config, the argument alone decides: false never opens the dialog, and true
        // opens it when no date is set.
        assertFalse(rules.shouldOpenUpdateDialog(false));
        assertTrue(rules.shouldOpenUpdateDialog(true));
        // A dismissal puts the date ahead.
        PreferenceUtil.setOpenPopupDate(app, 1, "pref_update_popup", "update_popup_date_key");
        // A date ahead blocks the dialog even when the argument is true.
        assertFalse(rules.shouldOpenUpdateDialog(true));
        setConfig("{\"show_update_popup\":1}");
        // The show flag outranks the date.
        assertTrue(rules.shouldOpenUpdateDialog(true));
        setConfig("{\"show_update_popup\":1,\"hide_update_popup\":1}");
        // The hide flag outranks the show flag.
        assertFalse(rules.shouldOpenUpdateDialog(true));
    }

    @Test
    public void versionCheckOffersAnUpdateOnlyForANewerStoreVersion() {
        // The verifier adds to this list while the waiting condition reads it, so it is
        // synchronized.
        List<String> calls = Collections.synchronizedList(new ArrayList<>());
        AppVersionVerifier.Callback callback = new AppVersionVerifier.Callback() {
            public void openUpdateDialog(boolean isPopup) {
                calls.add("update");
            }

            public void openForcedDialog() {
                calls.add("forced");
            }

            public void openAppRateDialog() {
                calls.add("rate");
            }
        };
        String[][] cases = {{"1.10", "[update]"}, {"1.4.1", "[forced, rate]"}, {"1.4", "[forced, rate]"}, {"1.4.1.1", "[update]"}, {null, "[forced, rate]"}};
        for (String[] check : cases) {
            calls.clear();
            if (check[0] == null) {
                // storeUrl is static and is not restored here, so it stays pointed at a path the
                // API does not serve.
                AppVersionVerifier.storeUrl = api.storeUrl().replace("/store/", "/missing/");
            } else {
                api.setStoreVersion(check[0]);
            }
            new AppVersionVerifier(app, callback).execute();
            // The wait ends on update or rate, since one of them ends each expected list.
            waitFor(() -> calls.contains("update") || calls.contains("rate"));
            // The store version is the failure message, so a failing case names itself.
            assertEquals(check[0], check[1], calls.toString());
        }
    }

    @Test
    public void forcedPopupFromTheConfigShowsItsImageAndOpensItsLink() {
        // The forced_popup value is a JSON string nested inside the configs, holding the show
        // flag, the image path and the link.
        api.configs().addProperty("forced_popup", "{\"show\":1,\"image\":\"" + api.cdnUrl()
                + "/posts/thumbs/forced.jpg\",\"link\":\"https://postcards.example/news\"}");
        launch();
        Dialog forced = waitForDialog("FORCED");
        assertEquals("[Внимание, Важное сообщение, Подробнее]", texts(forced.getWindow().getDecorView()).toString());
        ImageView image = forced.findViewById(R.id.forced_popup_image);
        // The image loads after the dialog shows, so the test waits for a bitmap drawable.
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable);

        forced.findViewById(R.id.forced_popup_positive).performClick();
        settle();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://postcards.example/news", link.getDataString());
        // Opening the link also dismisses the dialog.
        assertNull(dialog("FORCED"));
    }

    @Test
    public void forcedRuleFollowsTheConfigOrTheRemoteConfig() {
        // Built with null. Each setConfig below is followed by setFrcLocalConfig, so the rule
        // reads the new value.
        RemoteConfigServiceImpl frc = new RemoteConfigServiceImpl(null);
        DialogValidationService rules = new DialogValidationServiceImpl(app, frc);
        // The inner JSON is escaped twice: once for Java and once as a string inside the config
        // JSON.
        setConfig("{\"forced_popup\":\"{\\\"show\\\":1}\"}");
        frc.setFrcLocalConfig();
        assertTrue(rules.shouldOpenForcedDialog());
        setConfig("{\"forced_popup\":\"not json\"}");
        frc.setFrcLocalConfig();
        // A forced_popup that does not parse as JSON does not open the dialog.
        assertFalse(rules.shouldOpenForcedDialog());
        // With remote config on, its value wins over the config's.
        setConfig("{\"firebase_remote_config\":true,\"forced_popup\":\"{\\\"show\\\":0}\"}");
        frc.setFrcLocalConfig();
        // A remote value that reads as true both ways, against a local value of show 0.
        HashMap<String, FirebaseRemoteConfigValue> remote = new HashMap<>();
        remote.put("forced_popup", new FirebaseRemoteConfigValue() {
            public String asString() {
                return "true";
            }

            public boolean asBoolean() {
                return true;
            }
        });
        RemoteConfigUtil.setRemoteConfig(remote);
        try {
            assertTrue(rules.shouldOpenForcedDialog());
        } finally {
            // RemoteConfigUtil and ConfigUtil hold static state, so they are reset even when the
            // assertion fails, which keeps later tests from inheriting them.
            RemoteConfigUtil.setRemoteConfig(new HashMap<>());
            setConfig("{}");
        }
    }

    @Test
    public void pushPostsANotificationThatOpensTheApp() {
        // Only title, body and image are set. They arrive as message data.
        Bundle data = new Bundle();
        data.putString("title", "С праздником!");
        data.putString("body", "Новые открытки");
        data.putString("image", api.cdnUrl() + "/posts/thumbs/push.jpg");
        // The service is created and given the message directly, without any messaging transport.
        Robolectric.setupService(FirebaseService.class).onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification may be posted only after its image is fetched, so the test waits for
        // it.
        waitFor(() -> !shadowOf(manager).getAllNotifications().isEmpty());

        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("С праздником!", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Новые открытки", notification.extras.getString(Notification.EXTRA_TEXT));
        // The image URL becomes the big picture of the notification.
        assertTrue(notification.extras.get(Notification.EXTRA_PICTURE) != null);
        // contentIntent is a PendingIntent. Its shadow returns the saved intent, which must target
        // MainActivity.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void pushWithoutImageIsPostedWithoutPicture() {
        // Without an image key the notification is still posted, with no picture.
        Bundle data = new Bundle();
        data.putString("title", "С праздником!");
        data.putString("body", "Новые открытки");
        Robolectric.setupService(FirebaseService.class).onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        assertEquals("С праздником!", shadowOf(manager).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void silentPushReceiverTakesItsBroadcast() {
        // The broadcast is limited to the app's own package and carries the payload as an extra.
        app.sendBroadcast(new Intent("ru.callavik.pozdravleniya.app.action.ymp.SILENT_PUSH_RECEIVE")
                .setPackage(app.getPackageName()).putExtra(".extra.payload", "{\"sale\":1}"));
        // Broadcast delivery runs on the main looper, so it is idled before the log is read.
        ShadowLooper.idleMainLooper();
        // The receiver logs the payload unchanged under its tag.
        assertEquals("{\"sale\":1}", ShadowLog.getLogsForTag("NOTIFICATION_YANDEX").get(0).msg);
    }

    private void setConfig(String configs) {
        // Wraps the argument as the configs object before parsing into ConfigData, so callers pass
        // only the inner object. "{}" clears every flag.
        ConfigUtil.setConfigData(new Gson().fromJson("{\"configs\":" + configs + "}", ConfigData.class), app);
    }
}
