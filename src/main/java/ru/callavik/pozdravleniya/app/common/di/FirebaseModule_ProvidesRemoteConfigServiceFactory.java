/*
 * Supplies a RemoteConfigService by passing a UserPropertyHelper, taken from a provider, to the
 * module's providesRemoteConfigService. get hands off to the static provideInstance, which
 * resolves the helper and calls the proxy method, which rejects a null result. create is the
 * static way to build the factory.
 */
package ru.callavik.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.callavik.pozdravleniya.app.services.firebase.helpers.UserPropertyHelper;

/**
 * Each get() pulls the helper and calls the module again. A single instance comes only from the
 * scope annotation on the provides method.
 */
public final class FirebaseModule_ProvidesRemoteConfigServiceFactory implements Factory<RemoteConfigService> {
    /**
     * The module instance whose provides method is called on every get.
     */
    private final FirebaseModule module;
    /**
     * Asked once per get, never stored between calls.
     */
    private final Provider<UserPropertyHelper> helperProvider;

    public FirebaseModule_ProvidesRemoteConfigServiceFactory(FirebaseModule module, Provider<UserPropertyHelper> helperProvider) {
        this.module = module;
        this.helperProvider = helperProvider;
    }

    @Override
    public RemoteConfigService get() {
        return provideInstance(module, helperProvider);
    }

    public static RemoteConfigService provideInstance(FirebaseModule module, Provider<UserPropertyHelper> helperProvider) {
        // The helper is resolved before the module method runs, so its own scope rules apply
        // first.
        return proxyProvidesRemoteConfigService(module, helperProvider.get());
    }

    public static FirebaseModule_ProvidesRemoteConfigServiceFactory create(FirebaseModule module, Provider<UserPropertyHelper> helperProvider) {
        return new FirebaseModule_ProvidesRemoteConfigServiceFactory(module, helperProvider);
    }

    public static RemoteConfigService proxyProvidesRemoteConfigService(FirebaseModule instance, UserPropertyHelper helper) {
        // checkNotNull throws NullPointerException with this message if the module returns null,
        // so a null never reaches the injection site.
        return Preconditions.checkNotNull(instance.providesRemoteConfigService(helper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
