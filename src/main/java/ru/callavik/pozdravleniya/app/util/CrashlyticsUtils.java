/*
 * Sends caught exceptions to Firebase Crashlytics through one instance fetched when the class
 * loads.
 */
package ru.callavik.pozdravleniya.app.util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashlyticsUtils {
    private static FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

    public static void logException(Exception e){
        crashlytics.recordException(e);
    }
}
