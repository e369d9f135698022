package ru.callavik.pozdravleniya.app.screens.share;

import androidx.fragment.app.DialogFragment;

public final class ShareDialogManager {

    /**
     * Create an instance of the dialog fragment
     */
    public static DialogFragment create() {
        // Returns a new dialog on each call; nothing is reused.
        return new SharePopupDialog();
    }
}
