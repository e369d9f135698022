/*
 * Factory for UserPropertyHelper. get() obtains a Context from its provider and passes it to the
 * held FirebaseModule's providesUserPropertyHelper, rejecting null. The factory keeps no instance
 * itself, so each get() constructs a new UserPropertyHelperImpl.
 */
package ru.callavik.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.services.firebase.helpers.UserPropertyHelper;

public final class FirebaseModule_ProvidesUserPropertyHelperFactory implements Factory<UserPropertyHelper> {
    /**
     * An instance is needed because the module's provider method is non-static.
     */
    private final FirebaseModule module;
    private final Provider<Context> mContextProvider;

    public FirebaseModule_ProvidesUserPropertyHelperFactory(FirebaseModule module, Provider<Context> mContextProvider) {
        this.module = module;
        this.mContextProvider = mContextProvider;
    }

    @Override
    public UserPropertyHelper get() {
        return provideInstance(module, mContextProvider);
    }

    /**
     * The Context is read just before construction.
     */
    public static UserPropertyHelper provideInstance(FirebaseModule module, Provider<Context> mContextProvider) {
        return proxyProvidesUserPropertyHelper(module, mContextProvider.get());
    }

    public static FirebaseModule_ProvidesUserPropertyHelperFactory create(FirebaseModule module, Provider<Context> mContextProvider) {
        return new FirebaseModule_ProvidesUserPropertyHelperFactory(module, mContextProvider);
    }

    /**
     * Throws NullPointerException if the module returns null.
     */
    public static UserPropertyHelper proxyProvidesUserPropertyHelper(FirebaseModule instance, Context context) {
        return Preconditions.checkNotNull(instance.providesUserPropertyHelper(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
