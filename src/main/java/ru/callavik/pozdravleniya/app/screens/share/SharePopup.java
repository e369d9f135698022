/*
 * Shows the share dialog by adding a new SharePopupDialog, under SharePopupDialog.TAG, to the
 * fragment manager given to with.
 */
package ru.callavik.pozdravleniya.app.screens.share;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class SharePopup {
    private FragmentManager fragmentManager;

    private SharePopup(FragmentManager fragmentManager){
        this.fragmentManager = fragmentManager;
    }

    /**
     * A new popup helper on each call, holding only the caller's current fragment manager, which
     * openSharePopup uses.
     */
    public static SharePopup with(FragmentManager fragmentManager) {
        return new SharePopup(fragmentManager);
    }

    public void openSharePopup(Activity activity) {
        // The activity is only checked and never used: a null or finishing activity shows nothing,
        // and the transaction goes to the stored fragment manager. The commit proceeds even after
        // state was saved, accepting that the dialog may be lost.
        if (activity != null && !activity.isFinishing()) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(ShareDialogManager.create(), SharePopupDialog.TAG);
            ft.commitAllowingStateLoss();
        }
    }
}
