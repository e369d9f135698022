/*
 * Checks connectivity through NetworkUtil each time a request reaches this interceptor. When there
 * is no network, the request never reaches later interceptors or the network.
 */
package ru.callavik.pozdravleniya.app.util.network;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Fails a request with NoConnectivityException before it is sent when there is no network.
 */
public class NetworkConnectionInterceptor implements Interceptor {

    private final Context context;

    public NetworkConnectionInterceptor(Context context) {
        // The context is kept as it was given, because the check needs it on every request.
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            throw new NoConnectivityException();
        }
        return chain.proceed(chain.request());
    }
}
