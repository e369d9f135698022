package ru.callavik.pozdravleniya.app.services.yandex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Only logs the payload extra; nothing else is done with the push.
 */
public class SilentPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String payload = intent.getStringExtra(".extra.payload");
        // Log takes no null message, and a push may come without the payload.
        Log.i("NOTIFICATION_YANDEX", String.valueOf(payload));
    }
}
