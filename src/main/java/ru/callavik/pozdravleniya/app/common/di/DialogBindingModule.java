/*
 * Dagger module that registers three dialogs, UpdatePopupDialog, RateDialog and GifSendDialog, for
 * Android injection, each with its own subcomponent, no scope and no extra modules.
 */
package ru.callavik.pozdravleniya.app.common.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import ru.callavik.pozdravleniya.app.screens.gifsendpopup.GifSendDialog;
import ru.callavik.pozdravleniya.app.screens.rating.RateDialog;
import ru.callavik.pozdravleniya.app.screens.update.UpdatePopupDialog;

@Module
public interface DialogBindingModule {
    @ContributesAndroidInjector
    UpdatePopupDialog contributeUpdatePopupDialog();

    @ContributesAndroidInjector
    RateDialog contributeRateDialog();

    @ContributesAndroidInjector
    GifSendDialog contributeGifSendDialog();
}
