// Stand-in for Yandex Metrica's YandexMetrica. The served SDK reports only after activation with a
// real API key, and the app holds none (MainActivityTasks.YANDEX_ID is a placeholder that the SDK
// refuses), so its reportEvent throws on every screen. This one accepts each event and logs it.
package com.yandex.metrica;

import android.util.Log;

public final class YandexMetrica {

    private YandexMetrica() {
    }

    public static void reportEvent(String eventName) {
        Log.d("YandexMetrica", eventName);
    }
}
