package ru.callavik.pozdravleniya.app;

import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.Executor;

/**
 * Test host: on a device Retrofit calls back on the main thread; on the JVM it finds no Android
 * platform and calls back on OkHttp's threads, racing the views. This gives it the main looper.
 * Registered in robolectric.properties.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {

    @Implementation
    protected Executor defaultCallbackExecutor() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
