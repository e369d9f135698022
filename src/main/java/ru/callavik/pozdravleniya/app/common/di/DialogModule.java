/*
 * Dagger module that supplies DialogManager instances to the graph.
 */
package ru.callavik.pozdravleniya.app.common.di;

import dagger.Module;
import dagger.Provides;

import ru.callavik.pozdravleniya.app.common.ui.DialogManager;

/**
 * DialogModule
 */
@Module
public class DialogModule {

    /**
     * Unscoped, so every injection receives a new DialogManager.
     */
    @Provides
    DialogManager provideDialogManager() {
        return new DialogManager();
    }
}
