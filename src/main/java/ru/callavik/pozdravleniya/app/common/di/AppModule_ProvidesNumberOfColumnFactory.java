/*
 * Factory for the named column-count Integer. It takes a Context from its provider, passes it to
 * SizingUtility through AppModule.providesNumberOfColumn and checks that the boxed result is
 * non-null.
 */
package ru.callavik.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesNumberOfColumnFactory implements Factory<Integer> {
    private final Provider<Context> contextProvider;

    public AppModule_ProvidesNumberOfColumnFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Integer get() {
        return provideInstance(contextProvider);
    }

    public static Integer provideInstance(Provider<Context> contextProvider) {
        return proxyProvidesNumberOfColumn(contextProvider.get());
    }

    public static AppModule_ProvidesNumberOfColumnFactory create(Provider<Context> contextProvider) {
        return new AppModule_ProvidesNumberOfColumnFactory(contextProvider);
    }

    /**
     * This factory holds no cache, so each call recomputes the count from the Context.
     */
    public static Integer proxyProvidesNumberOfColumn(Context context) {
        return Preconditions.checkNotNull(AppModule.providesNumberOfColumn(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
