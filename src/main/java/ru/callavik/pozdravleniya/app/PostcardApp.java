/*
 * Acts as the Application: on create it builds the root Dagger component with itself as the
 * application and injects its own field. It then hands that dispatcher to every activity that asks
 * for an injector.
 */
package ru.callavik.pozdravleniya.app;

import android.app.Activity;
import android.app.Application;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

import ru.callavik.pozdravleniya.app.common.di.DaggerAppComponent;

/**
 * Builds the app component and hands its injector to the activities.
 */
public class PostcardApp extends Application implements HasActivityInjector {

    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run after super.onCreate and before any activity calls activityInjector, or the
        // returned field is still null.
        DaggerAppComponent.builder().application(this).build().inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }
}
