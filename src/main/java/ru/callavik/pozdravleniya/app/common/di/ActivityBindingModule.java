/*
 * Dagger module that registers MainActivity for Android injection, with an activity-scoped
 * injector built from MainModule.
 */
package ru.callavik.pozdravleniya.app.common.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import ru.callavik.pozdravleniya.app.common.di.scope.ActivityScope;
import ru.callavik.pozdravleniya.app.screens.main.MainActivity;
import ru.callavik.pozdravleniya.app.screens.main.di.MainModule;

/**
 * Activities
 */
@Module
public abstract class ActivityBindingModule {

    /**
     * The scope lands on the per-activity subcomponent, so scoped bindings are shared within one
     * MainActivity.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = MainModule.class)
    abstract MainActivity bindMainActivity();
}
