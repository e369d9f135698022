/*
 * Factory for DialogManager. get() delegates to the held DialogModule's provideDialogManager and
 * null-checks the result, which creates a new manager on each call.
 */
package ru.callavik.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.callavik.pozdravleniya.app.common.ui.DialogManager;

public final class DialogModule_ProvideDialogManagerFactory implements Factory<DialogManager> {
    /**
     * A module instance is needed because the provider method is not static.
     */
    private final DialogModule module;

    public DialogModule_ProvideDialogManagerFactory(DialogModule module) {
        this.module = module;
    }

    @Override
    public DialogManager get() {
        return provideInstance(module);
    }

    public static DialogManager provideInstance(DialogModule module) {
        return proxyProvideDialogManager(module);
    }

    public static DialogModule_ProvideDialogManagerFactory create(DialogModule module) {
        return new DialogModule_ProvideDialogManagerFactory(module);
    }

    /**
     * No Provider arguments are taken because the provider method has no dependencies.
     */
    public static DialogManager proxyProvideDialogManager(DialogModule instance) {
        return Preconditions.checkNotNull(instance.provideDialogManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
