/*
 * Checks for a newer app version in three steps. execute runs getStoreVersion and getAppVersion on
 * a one-thread executor, isNewer compares the two, and the answer is posted to a main-looper
 * handler that calls the Callback. cancel sets a volatile flag that is read on the main thread and
 * clears the handler, so a result that races with cancel is dropped.
 */
package ru.callavik.pozdravleniya.app.util.network;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.callavik.pozdravleniya.app.MainConfigs;
import ru.callavik.pozdravleniya.app.util.GlobalConst;
import ru.callavik.pozdravleniya.app.util.GlobalURI;
import ru.callavik.pozdravleniya.app.util.LogUtil;
import ru.callavik.pozdravleniya.app.util.PreferenceUtil;

/**
 * Reads the newest version from the store page on a background thread, compares it with the
 * installed version and answers on the main thread: the update dialog when the store has a newer
 * version, otherwise the forced and rate dialogs. Each callback applies its own display rules. A
 * failed read counts as no update.
 */
public class AppVersionVerifier {

    /**
     * The page read for the newest version. Its text holds "app-version:" followed by a dotted
     * version, e.g. "app-version: 1.5.0"; the first such line counts.
     */
    public static String storeUrl = GlobalURI.PLAY_STORE_APP_URL;
    /**
     * Group 1 keeps only digits and dots, e.g. "app-version:2.3.1-beta" yields "2.3.1".
     */
    private static final Pattern VERSION_PATTERN = Pattern.compile("app-version:\\s*(\\d+(?:\\.\\d+)*)");
    /**
     * Milliseconds, used for both the connect timeout and the read timeout.
     */
    private static final int TIMEOUT = 10000;

    private final Context context;
    private final Callback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ExecutorService executor;
    /**
     * Written by cancel and read in the posted runnable on the main thread; volatile makes the
     * write visible across threads.
     */
    private volatile boolean canceled = false;

    public AppVersionVerifier(Context context, Callback callback) {
        // The application context is kept so that the verifier holds no activity while the
        // background read runs.
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    public void execute() {
        executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            // Both versions are read off the main thread, and the network read can block up to its
            // timeouts.
            boolean isUpdateAvailable = isNewer(getStoreVersion(), getAppVersion());
            // The result goes back to the main thread, where the dialogs are opened.
            handler.post(() -> {
                if (!canceled) {
                    openDialogs(isUpdateAvailable);
                }
            });
        });
        // shutdown lets the submitted task run to its end but accepts no new tasks.
        executor.shutdown();
    }

    /**
     * Stops the read and drops a result that is not delivered yet.
     */
    public void cancel() {
        canceled = true;
        if (executor != null) {
            // shutdownNow interrupts the worker thread, but a blocking read may still run to its
            // timeout. For that reason the flag and the cleared handler also stop delivery.
            executor.shutdownNow();
        }
        // Removes a result that is already posted but has not run yet.
        handler.removeCallbacksAndMessages(null);
    }

    private void openDialogs(boolean isUpdateAvailable) {
        if (isUpdateAvailable) {
            // A newer version shows only the update dialog, with true for isPopup; the forced and
            // rate dialogs are skipped.
            callback.openUpdateDialog(true);
        } else {
            callback.openForcedDialog();
            callback.openAppRateDialog();
        }
    }

    /**
     * In dev mode the "enableLowerReleaseVersion" switch makes the installed version count as 0,
     * so any store version is newer.
     */
    private String getAppVersion() {
        if (MainConfigs.isDevMode() && PreferenceUtil.getBoolean(context,
                PreferenceUtil.COMMON_PREFERENCE_KEY, "enableLowerReleaseVersion")) {
            // A store version of "0" or "0.0" still does not count as newer than this.
            return "0";
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A null version makes isNewer answer false.
            return null;
        }
    }

    private String getStoreVersion() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(storeUrl).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            // Any status other than 200 counts as no version found.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), GlobalConst.UTF_8))) {
                String line;
                // The page is read line by line, so the marker and its number must sit on the same
                // line.
                while ((line = reader.readLine()) != null) {
                    Matcher matcher = VERSION_PATTERN.matcher(line);
                    if (matcher.find()) {
                        return matcher.group(1);
                    }
                }
            }
        } catch (Exception e) {
            // Timeouts, bad URLs and I/O failures are all logged and fall through to null.
            LogUtil.d("AppVersionVerifier", "Store version check failed: " + e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    /**
     * Compares dotted versions part by part as numbers, a missing part counting as 0: "1.10" is
     * newer than "1.9.5". A missing version is never newer.
     */
    private static boolean isNewer(String storeVersion, String appVersion) {
        if (storeVersion == null || appVersion == null) {
            return false;
        }
        String[] store = storeVersion.split("\\.");
        String[] app = appVersion.split("\\.");
        // Example: store "2.0" against app "2" compares 2 with 2, then 0 with a missing part
        // counted as 0, so the result is false. Store "1.2" against app "1.1.9" is decided at the
        // second part, where 2 > 1, so the result is true.
        for (int i = 0; i < Math.max(store.length, app.length); i++) {
            int storePart = i < store.length ? toNumber(store[i]) : 0;
            int appPart = i < app.length ? toNumber(app[i]) : 0;
            if (storePart != appPart) {
                return storePart > appPart;
            }
        }
        return false;
    }

    /**
     * The leading digits of a version part, so "1-debug" gives 1 and "" gives 0.
     */
    private static int toNumber(String part) {
        // The pattern \D.* removes everything from the first non-digit on, e.g. "7rc2" gives "7".
        String digits = part.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /**
     * Its methods are called only on the main thread, and only while the check is not canceled.
     */
    public interface Callback {
        void openUpdateDialog(boolean isPopup);

        void openForcedDialog();

        void openAppRateDialog();
    }
}
