/*
 * Hides the soft keyboard through the system input method service, without needing to know which
 * view holds the focus.
 */
package ru.callavik.pozdravleniya.app.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers.
 */
public class KeyboardUtils {

    private KeyboardUtils() {
    }

    /**
     * Hides the keyboard from the activity's window, whichever view has the focus.
     */
    public static void hideKeyboard(Activity activity) {
        // With no activity or no window there is no token to pass, so nothing is done.
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The decor view's token stands for the whole window, and flags 0 asks for no special
            // hide behaviour.
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}
