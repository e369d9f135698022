/*
 * Builds the app-wide networking chain: Context gives the base URL and the disk cache, these feed
 * an OkHttpClient with interceptors and timeouts, the client and URL produce a Retrofit instance,
 * Retrofit creates PostcardApi, and PostcardApi backs the config and holiday request helpers.
 * Every provider is ApplicationScope, so each object is built once per application component and
 * then shared.
 */
package ru.callavik.pozdravleniya.app.common.di;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.security.Security;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.conscrypt.Conscrypt;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.callavik.pozdravleniya.app.MainConfigs;
import ru.callavik.pozdravleniya.app.common.di.scope.ApplicationScope;
import ru.callavik.pozdravleniya.app.net.PostcardApi;
import ru.callavik.pozdravleniya.app.net.interceptor.RequestInterceptor;
import ru.callavik.pozdravleniya.app.screens.home.NetworkHelper;
import ru.callavik.pozdravleniya.app.util.LogUtil;
import ru.callavik.pozdravleniya.app.util.NetExceptionHandlerInterceptor;
import ru.callavik.pozdravleniya.app.util.ResponseUtil;
import ru.callavik.pozdravleniya.app.util.network.NetworkConnectionInterceptor;
import ru.callavik.pozdravleniya.app.util.requests.ConfigRequest;
import ru.callavik.pozdravleniya.app.util.requests.HolidayRequest;

/**
 * Предоставляет сетевые зависимости
 */
@Module
public class NetModule {
    /**
     * The qualifier links providesBaseUrl to the baseUrl parameter of provideRetrofit, so both
     * must use this same name for the String to resolve.
     */
    private static final String BASE_URL_KEY = "base_url";
    private static final int WRITE_TIMEOUT = 60;
    private static final int READ_TIMEOUT = 60;
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, a 10 MiB upper bound for the HTTP response cache.
     */
    private static final int CACHE_SIZE = 10 * 1024 * 1024;

    private static final int CALL_TIMEOUT = 60;

    private static final int CONNECT_TIMEOUT = 60;

    /**
     * Position 1 is the top of the java.security provider list, so the inserted provider is
     * preferred over all others.
     */
    private static final int FIRST_POSITION = 1;

    public static final String USER_TYPE = "user";
    public static final String PRIVACY_POLICY_TYPE = "privacy_policy";

    @Provides
    @ApplicationScope
    Gson provideGson() {
        // Lenient Gson accepts slightly malformed JSON
        return new GsonBuilder().setLenient().create();
    }

    @Provides
    @ApplicationScope
    Retrofit provideRetrofit(OkHttpClient client, @Named(BASE_URL_KEY) String baseUrl) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .client(client)
                .build();
    }

    @Provides
    @ApplicationScope
    OkHttpClient provideOkhttpClient(Cache cache, Interceptor interceptor, Context context) {
        // Application interceptors run in the order they are added, NetworkConnectionInterceptor
        // first and then the injected RequestInterceptor. NetExceptionHandlerInterceptor is a
        // network interceptor, so OkHttp does not call it for responses served from the cache. The
        // call timeout of 60 seconds bounds the whole call, including retries and redirects.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new NetworkConnectionInterceptor(context))
                .addInterceptor(interceptor)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .callTimeout(CALL_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .cache(cache)
                .addNetworkInterceptor(new NetExceptionHandlerInterceptor());

        // Older devices get Conscrypt as the preferred security provider
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            // This runs only below API 22. insertProviderAt returns -1 and changes nothing if the
            // provider is already installed, and because the client is scoped this normally runs
            // once.
            Security.insertProviderAt(Conscrypt.newProvider(), FIRST_POSITION);
        }
        return builder.build();
    }

    @Provides
    @ApplicationScope
    Cache provideHttpCache(Context context) {
        //Install a cache in the app cache directory with CACHE_SIZE
        return new Cache(context.getCacheDir(), CACHE_SIZE);
    }

    @Provides
    @ApplicationScope
    NetworkHelper providesNetworkHelper(ConnectivityManager connectivityManager) {
        return new NetworkHelper(connectivityManager);
    }

    @Provides
    @Named(BASE_URL_KEY)
    @ApplicationScope
    String providesBaseUrl(Context context) {
        // The URL comes from the environment config; Retrofit throws when a base URL's path does
        // not end with a slash.
        String postcardApi = MainConfigs.getEnvConfig(context).getPostcardAPI();
        // The URL is logged only in dev mode.
        if (MainConfigs.isDevMode()) {
            LogUtil.d("POSTCARD_API", postcardApi);
        }
        return postcardApi;
    }

    @Provides
    @ApplicationScope
    PostcardApi providesApi(Retrofit retrofit) {
        // Retrofit creates a proxy implementation of the interface, and the scope keeps one shared
        // instance.
        return retrofit.create(PostcardApi.class);
    }

    @Provides
    @ApplicationScope
    Interceptor providesRequestInterceptor() {
        // This is the only plain Interceptor binding; it fills the interceptor parameter of
        // provideOkhttpClient.
        return new RequestInterceptor();
    }

    @Provides
    @ApplicationScope
    ConfigRequest configRequest(PostcardApi postcardApi, NetworkHelper networkHelper, Context context, ResponseUtil responseUtil) {
        // The config and holiday request helpers get the same scoped PostcardApi and NetworkHelper
        // instances.
        return new ConfigRequest(postcardApi, networkHelper, context, responseUtil);
    }

    @Provides
    @ApplicationScope
    HolidayRequest holidayRequest(PostcardApi postcardApi, NetworkHelper networkHelper, Context context, ResponseUtil responseUtil) {
        return new HolidayRequest(postcardApi, networkHelper, context, responseUtil);
    }
}
