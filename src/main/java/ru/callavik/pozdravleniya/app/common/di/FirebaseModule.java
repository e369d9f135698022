/*
 * Dagger module for Firebase-facing services. It builds a UserPropertyHelper from the Context and
 * a RemoteConfigService on top of that helper, each once per application component.
 */
package ru.callavik.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.callavik.pozdravleniya.app.common.di.scope.ApplicationScope;
import ru.callavik.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.callavik.pozdravleniya.app.services.firebase.RemoteConfigServiceImpl;
import ru.callavik.pozdravleniya.app.services.firebase.helpers.UserPropertyHelper;
import ru.callavik.pozdravleniya.app.services.firebase.helpers.UserPropertyHelperImpl;

/**
 * FirebaseModule
 */
@Module
public class FirebaseModule {

    @Provides
    @ApplicationScope
    UserPropertyHelper providesUserPropertyHelper(Context context) {
        return new UserPropertyHelperImpl(context);
    }

    /**
     * This depends on the helper binding above, so the helper is created first and shared with
     * anything else that injects it.
     */
    @Provides
    @ApplicationScope
    RemoteConfigService providesRemoteConfigService(UserPropertyHelper helper) {
        return new RemoteConfigServiceImpl(helper);
    }
}
