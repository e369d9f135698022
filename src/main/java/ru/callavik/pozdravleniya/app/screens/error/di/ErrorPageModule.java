/*
 * Dagger module that builds the error page presenter. The scope annotation lets a component with
 * that scope share one presenter.
 */
package ru.callavik.pozdravleniya.app.screens.error.di;

import dagger.Module;
import dagger.Provides;

import ru.callavik.pozdravleniya.app.screens.error.mvp.ErrorPagePresenter;

@Module
public class ErrorPageModule {
    @Provides
    @ErrorPageFragmentScope
    ErrorPagePresenter provideErrorPagePresenter() {
        // The presenter needs no dependencies here and is created with its no-argument
        // constructor.
        return new ErrorPagePresenter();
    }
}
