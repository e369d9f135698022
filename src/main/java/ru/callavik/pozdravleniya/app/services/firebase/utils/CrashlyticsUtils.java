/*
 * Static wrappers around one Crashlytics instance, taken when the class loads, for recording
 * non-fatal exceptions and log lines.
 */
package ru.callavik.pozdravleniya.app.services.firebase.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashlyticsUtils {
    private static final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

    private CrashlyticsUtils() {
    }

    public static void logException(Exception exception) {
        crashlytics.recordException(exception);
    }

    public static void log(String text) {
        crashlytics.log(text);
    }
}
