/*
 * An OkHttp interceptor that passes the request on unchanged and rewraps any RuntimeException from
 * later in the chain as an IOException.
 */
package ru.callavik.pozdravleniya.app.util;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Turns a runtime exception thrown inside the network chain into an IOException, so it reaches
 * the call's onFailure instead of crashing OkHttp's thread.
 */
public class NetExceptionHandlerInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            return chain.proceed(chain.request());
        } catch (RuntimeException e) {
            // The original exception is kept as the cause, so the failure handler can still read
            // it.
            throw new IOException(e);
        }
    }
}
