/*
 * Factory for the ImageLoader binding. Each get() obtains a Context and builds a fresh ImageLoader
 * through AppModule.providesImageLoader, then checks the result for null.
 */
package ru.callavik.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.util.ImageLoader;

public final class AppModule_ProvidesImageLoaderFactory implements Factory<ImageLoader> {
    private final Provider<Context> contextProvider;

    public AppModule_ProvidesImageLoaderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ImageLoader get() {
        return provideInstance(contextProvider);
    }

    /**
     * This static form lets callers supply any Context provider without holding a factory
     * instance.
     */
    public static ImageLoader provideInstance(Provider<Context> contextProvider) {
        return proxyProvidesImageLoader(contextProvider.get());
    }

    public static AppModule_ProvidesImageLoaderFactory create(Provider<Context> contextProvider) {
        return new AppModule_ProvidesImageLoaderFactory(contextProvider);
    }

    /**
     * A null ImageLoader becomes a NullPointerException instead of being injected.
     */
    public static ImageLoader proxyProvidesImageLoader(Context context) {
        return Preconditions.checkNotNull(AppModule.providesImageLoader(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
