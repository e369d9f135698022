/*
 * Sends YandexMetrica events whose names are joined by string concatenation. Each call reports one
 * event with no attributes.
 */
package ru.callavik.pozdravleniya.app.util;

import android.app.Activity;

import androidx.core.app.NotificationManagerCompat;

import com.yandex.metrica.YandexMetrica;

/**
 * YandexMetrica events whose names are built from their parts.
 */
public class YandexUtil {

    private YandexUtil() {
    }

    /**
     * E.g. ("interstitial", "onPostcardClick") gives "interstitial_onPostcardClick".
     */
    public static void logAction(String action, String position) {
        YandexMetrica.reportEvent(action + "_" + position);
    }

    public static void logErrorPage(int code) {
        // E.g. code 404 gives "errorPage_404".
        YandexMetrica.reportEvent("errorPage_" + code);
    }

    /**
     * The prefix comes first, e.g. ("/novyi-god", "holiday-") gives "holiday-/novyi-god".
     */
    public static void logMenuClicks(String link, String prefix) {
        YandexMetrica.reportEvent(prefix + link);
    }

    public static void logNotificationPermission(Activity activity) {
        if (activity != null) {
            // Reports whether the app may post notifications at the moment of the call. A null
            // activity sends nothing.
            YandexMetrica.reportEvent(NotificationManagerCompat.from(activity).areNotificationsEnabled()
                    ? "notificationsEnabled" : "notificationsDisabled");
        }
    }
}
