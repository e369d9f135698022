/*
 * Root Dagger component for the app. It merges the listed modules into one application-scoped
 * graph and injects PostcardApp, whose instance must be supplied through the builder before
 * build().
 */
package ru.callavik.pozdravleniya.app.common.di;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import ru.callavik.pozdravleniya.app.PostcardApp;
import ru.callavik.pozdravleniya.app.common.di.scope.ApplicationScope;

@ApplicationScope
@Component(modules = {
        AndroidSupportInjectionModule.class,
        ActivityBindingModule.class,
        FragmentBindingModule.class,
        AppModule.class,
        ServiceModule.class,
        StorageModule.class,
        ShareModule.class,
        ServiceModule.class,
        NetModule.class,
        DialogModule.class,
        FirebaseModule.class,
        DialogValidationModule.class,
        DialogBindingModule.class})
public interface AppComponent extends AndroidInjector<PostcardApp> {

    @Component.Builder
    interface Builder {

        /**
         * AppModule binds this PostcardApp as Context, so every Context-dependent provider in the
         * graph depends on this call being made.
         */
        @BindsInstance
        AppComponent.Builder application(PostcardApp postcardApp);

        AppComponent build();
    }
}
