/*
 * Dagger module that builds the settings screen's SettingsPresenter from an injected
 * DialogManager. The presenter is scoped, so one component hands out one presenter.
 */
package ru.callavik.pozdravleniya.app.screens.settings.di;

import dagger.Module;
import dagger.Provides;

import ru.callavik.pozdravleniya.app.common.ui.DialogManager;
import ru.callavik.pozdravleniya.app.screens.settings.mvp.SettingsPresenter;

@Module
public class SettingsModule {
    @Provides
    @SettingsFragmentScope
    SettingsPresenter providesSettingsPresenter(DialogManager dialogManager) {
        return new SettingsPresenter(dialogManager);
    }
}
