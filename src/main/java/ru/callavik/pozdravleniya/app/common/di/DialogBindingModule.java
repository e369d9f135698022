package ru.callavik.pozdravleniya.app.common.di;

import dagger.Module;

import ru.callavik.pozdravleniya.app.screens.gifsendpopup.GifSendDialog;
import ru.callavik.pozdravleniya.app.screens.rating.RateDialog;
import ru.callavik.pozdravleniya.app.screens.update.UpdatePopupDialog;

/**
 * Lists the dialogs that receive member injection. Each has a matching
 * DialogBindingModule_Contribute class.
 */
@Module
public interface DialogBindingModule {
    UpdatePopupDialog contributeUpdatePopupDialog();

    RateDialog contributeRateDialog();

    GifSendDialog contributeGifSendDialog();
}
