// Stand-in for AppMetrica Push's MetricaMessagingService (AppMetrica Push is not served): accepts
// each push handed to it; AppMetrica's own push handling does not run.
package com.yandex.metrica.push.firebase;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public class MetricaMessagingService {

    public void processPush(Context context, RemoteMessage message) {
    }
}
