package ru.callavik.pozdravleniya.app.screens.favorites;

import androidx.fragment.app.DialogFragment;

public final class FavoritesDialogManager {

    /**
     * Create an instance of the dialog fragment
     */
    public static DialogFragment create(boolean isMenuCall) {
        // isMenuCall goes to the dialog, which uses it to choose the permission request code.
        return new FavoritesPopupDialog(isMenuCall);
    }
}
