/*
 * Shared Robolectric base for the job tests. Before each test it gives the test a fresh local API
 * from PostcardApiStandIn and points MainConfigs and AppVersionVerifier.storeUrl at it. After each
 * test it destroys the activity, stops the server and restores the production URL. Subclasses call
 * launch(), then advance the paused main looper with settle() or waitFor() while real background
 * threads do the network work.
 */
package ru.callavik.pozdravleniya.app;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norbeza.group.android.wishyou.core.constants.ApiConfigs;
import com.norbeza.group.android.wishyou.core.models.EnvConfigModel;

import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.callavik.pozdravleniya.app.screens.main.MainActivity;
import ru.callavik.pozdravleniya.app.util.network.AppVersionVerifier;
import standin.PostcardApiStandIn;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in API, points the app at it through MainConfigs and launches MainActivity. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {
    protected PostcardApiStandIn api;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startApi() throws Exception {
        // A device always has an ANDROID_ID (the favorites user id); Robolectric's host has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "standin-device");
        // On a device the manifest's FirebaseInitProvider starts Firebase; Robolectric runs no provider itself.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        // Started before the next two lines, which read its URLs.
        api = PostcardApiStandIn.start();
        // Only the API base URL differs from the config that stopApi() restores; the six flags are
        // false in both.
        MainConfigs.setEnvConfigs(new EnvConfigModel(api.apiUrl(), false, false, false, false, false, false));
        AppVersionVerifier.storeUrl = api.storeUrl();
    }

    @After
    public void stopApi() {
        // Ends the activity as Android would, so fragment singletons are free for the next test.
        if (controller != null && !controller.get().isDestroyed()) {
            // Skipped when the test never launched or the activity is already destroyed; the calls
            // follow Android's lifecycle order.
            controller.pause().stop().destroy();
        }
        api.stop();
        // MainConfigs is static and outlives the test, so it is put back to the production URL.
        MainConfigs.setEnvConfigs(new EnvConfigModel(ApiConfigs.PROD_POSTCARD_API, false, false, false, false, false, false));
    }

    protected MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // In PAUSED mode nothing posted during startup has run yet; settling lets the first screen
        // and its requests finish before tests assert.
        settle();
        return activity;
    }

    /** Lets the main looper and the background network work run until the given condition holds. */
    protected void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                // Results that background threads post to the main thread run only when the test
                // idles the looper.
                ShadowLooper.idleMainLooper();
                // Checked right after each idle. An exception from the condition is not retried;
                // the catch turns it into an immediate test failure.
                if (condition.call()) {
                    return;
                }
                // Gives background threads real time; about 500 rounds fit in the 10 s wall-clock
                // limit.
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in 10 s");
    }

    /** Runs five seconds of the main looper's time, timers included, over a real second of background work. */
    protected void settle() {
        // Each idle delivers what background threads posted during the previous sleep, so a
        // request chained on another's result can still finish within one settle.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Turns the device's network on or off. */
    protected static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // null means no active network, which code reading getActiveNetworkInfo sees as offline.
        shadowOf(cm).setActiveNetworkInfo(online
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
    }

    /** Every visible text under the given view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A hidden view drops its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order. For a RecyclerView only attached rows are children, so
            // rows scrolled off screen are not read.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
