/*
 * Creates a new rating dialog on each call; the private constructor prevents instances.
 */
package ru.callavik.pozdravleniya.app.screens.rating;

import androidx.fragment.app.DialogFragment;

final class DialogManager {

    static DialogFragment create() {
        return new RateDialog();
    }

    private DialogManager() {
    }
}
