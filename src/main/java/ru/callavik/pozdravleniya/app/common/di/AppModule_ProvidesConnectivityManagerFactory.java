/*
 * Factory that produces the ConnectivityManager binding. get() pulls a Context from its provider,
 * calls AppModule.providesConnectivityManager and rejects a null result.
 */
package ru.callavik.pozdravleniya.app.common.di;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesConnectivityManagerFactory implements Factory<ConnectivityManager> {
    /**
     * The provider is resolved on every get(), not at construction, so the Context is fetched
     * lazily.
     */
    private final Provider<Context> contextProvider;

    public AppModule_ProvidesConnectivityManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ConnectivityManager get() {
        return provideInstance(contextProvider);
    }

    public static ConnectivityManager provideInstance(Provider<Context> contextProvider) {
        return proxyProvidesConnectivityManager(contextProvider.get());
    }

    /**
     * Static creation hook that a component uses to wire this factory; nothing is built until
     * get().
     */
    public static AppModule_ProvidesConnectivityManagerFactory create(Provider<Context> contextProvider) {
        return new AppModule_ProvidesConnectivityManagerFactory(contextProvider);
    }

    /**
     * If getSystemService returns null for the connectivity service, this throws
     * NullPointerException with the given message.
     */
    public static ConnectivityManager proxyProvidesConnectivityManager(Context context) {
        return Preconditions.checkNotNull(AppModule.providesConnectivityManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
