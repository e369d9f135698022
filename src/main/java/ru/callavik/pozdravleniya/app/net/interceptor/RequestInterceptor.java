/*
 * Adds a fixed set of headers to every outgoing OkHttp request and then passes the request down
 * the chain. The headers are the JSON content type, a token, the current app language, the
 * platform, the version and the package name. The interceptor keeps no state, and only the
 * language header can change between calls, because it is read again for each request.
 */
package ru.callavik.pozdravleniya.app.net.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ru.callavik.pozdravleniya.app.util.TranslatesUtil;

@SuppressWarnings("SpellCheckingInspection")
public class RequestInterceptor implements Interceptor {

    private static final String OOK_GROUP = "YOUR_API_TOKEN";
    private static final String APP_TYPE = "AppType";
    private static final String ANDROID = "android";
    private static final String CONTENT_TYPE = "Content-Type";
    private static final String APPLICATION_JSON = "application/json";
    private static final String APP_VERSION = "AppVersion";
    private static final String APP_NAME = "AppName";
    private static final String LANGUAGE = "Lang";
    private static final String TOKEN = "Token";

    @Override
    public Response intercept(Chain chain) throws IOException {
        // newBuilder copies the original request, so chain.request() itself is left unchanged.
        // addHeader appends rather than replaces, so a request that already has one of these names
        // ends up with both values.
        Request request = chain.request().newBuilder()
                .addHeader(CONTENT_TYPE, APPLICATION_JSON)
                .addHeader(TOKEN, OOK_GROUP)
                .addHeader(LANGUAGE, TranslatesUtil.getAppLang())
                .addHeader(APP_TYPE, ANDROID)
                .addHeader(APP_VERSION, "1.4.1")
                .addHeader(APP_NAME, "ru.callavik.pozdravleniya.app")
                .build();
        // proceed sends the rebuilt request on and returns whatever the rest of the chain
        // produces.
        return chain.proceed(request);
    }
}
