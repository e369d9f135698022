package ru.callavik.pozdravleniya.app.common.di;

import dagger.Module;

import ru.callavik.pozdravleniya.app.common.di.scope.ActivityScope;
import ru.callavik.pozdravleniya.app.screens.main.MainActivity;

/**
 * Activities
 */
@Module
public abstract class ActivityBindingModule {

    @ActivityScope
    abstract MainActivity bindMainActivity();
}
