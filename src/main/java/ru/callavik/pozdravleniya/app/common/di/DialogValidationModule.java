/*
 * Dagger module that builds the app-wide DialogValidationService from the app Context and the
 * RemoteConfigService.
 */
package ru.callavik.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.callavik.pozdravleniya.app.common.di.scope.ApplicationScope;
import ru.callavik.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.callavik.pozdravleniya.app.services.validation.DialogValidationService;
import ru.callavik.pozdravleniya.app.services.validation.DialogValidationServiceImpl;

/**
 * DialogValidationModule
 */
@Module
public class DialogValidationModule {

    /**
     * ApplicationScope keeps one DialogValidationServiceImpl per component, so every injection
     * point shares the same instance.
     */
    @ApplicationScope
    @Provides
    DialogValidationService providesDialogValidationService(Context context, RemoteConfigService frcService) {
        return new DialogValidationServiceImpl(context, frcService);
    }
}
