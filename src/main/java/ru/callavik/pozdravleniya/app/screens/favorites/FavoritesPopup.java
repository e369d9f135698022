/*
 * Keeps one shared instance, created lazily under a class lock, that shows the favorites
 * permission dialog. open adds a new FavoritesPopupDialog to the activity's support fragment
 * manager under FavoritesPopupDialog.TAG and passes on whether the call came from the menu.
 */
package ru.callavik.pozdravleniya.app.screens.favorites;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class FavoritesPopup {
    private static FavoritesPopup favoritesPopup;

    public static FavoritesPopup with() {
        if (favoritesPopup == null) {
            synchronized (FavoritesPopup.class) {
                if (favoritesPopup == null) {
                    favoritesPopup = new FavoritesPopup();
                }
            }
        }
        return favoritesPopup;
    }

    public void open(Activity activity, boolean isMenuCall) {
        // A null or finishing activity gets no dialog; any other activity must be a
        // FragmentActivity, or the cast throws ClassCastException.
        if (activity != null && !activity.isFinishing()) {
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(FavoritesDialogManager.create(isMenuCall), FavoritesPopupDialog.TAG);
            // Lets the commit go through even after the activity has saved its state, accepting
            // that the added dialog may not be restored later.
            ft.commitAllowingStateLoss();
        }
    }
}
