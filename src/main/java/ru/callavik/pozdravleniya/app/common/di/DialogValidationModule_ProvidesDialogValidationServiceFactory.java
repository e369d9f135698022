/*
 * Factory for DialogValidationService. Each get() resolves a Context and a RemoteConfigService
 * from their providers, then asks the held DialogValidationModule to build the service and fails
 * on a null result. Dependencies are resolved first and construction comes after, so if either
 * provider throws, no service object is created.
 */
package ru.callavik.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.callavik.pozdravleniya.app.services.validation.DialogValidationService;

public final class DialogValidationModule_ProvidesDialogValidationServiceFactory implements Factory<DialogValidationService> {
    private final DialogValidationModule module;
    /**
     * This is a Provider rather than a value, so the Context is looked up at each get().
     */
    private final Provider<Context> mContextProvider;
    /**
     * Resolving this can construct the RemoteConfigService, which FirebaseModule builds from a
     * UserPropertyHelper.
     */
    private final Provider<RemoteConfigService> frcServiceProvider;

    public DialogValidationModule_ProvidesDialogValidationServiceFactory(DialogValidationModule module, Provider<Context> mContextProvider, Provider<RemoteConfigService> frcServiceProvider) {
        this.module = module;
        this.mContextProvider = mContextProvider;
        this.frcServiceProvider = frcServiceProvider;
    }

    @Override
    public DialogValidationService get() {
        return provideInstance(module, mContextProvider, frcServiceProvider);
    }

    public static DialogValidationService provideInstance(DialogValidationModule module, Provider<Context> mContextProvider, Provider<RemoteConfigService> frcServiceProvider) {
        return proxyProvidesDialogValidationService(module, mContextProvider.get(), frcServiceProvider.get());
    }

    public static DialogValidationModule_ProvidesDialogValidationServiceFactory create(DialogValidationModule module, Provider<Context> mContextProvider, Provider<RemoteConfigService> frcServiceProvider) {
        return new DialogValidationModule_ProvidesDialogValidationServiceFactory(module, mContextProvider, frcServiceProvider);
    }

    /**
     * Static entry that takes arguments already resolved; a null from the module raises
     * NullPointerException.
     */
    public static DialogValidationService proxyProvidesDialogValidationService(DialogValidationModule instance, Context context, RemoteConfigService frcService) {
        return Preconditions.checkNotNull(instance.providesDialogValidationService(context, frcService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
