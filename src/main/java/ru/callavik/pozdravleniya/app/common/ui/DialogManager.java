/*
 * Shows dialog and plain fragments through a FragmentManager, logging failures instead of throwing
 * them.
 */
package ru.callavik.pozdravleniya.app.common.ui;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ru.callavik.pozdravleniya.app.util.CrashlyticsUtils;

public class DialogManager {

    public void openPopup(FragmentManager fragmentManager, DialogFragment fragment, String tag) {
        // Skips the show when a fragment with this tag exists or this instance is already added,
        // which prevents duplicates.
        if (fragmentManager.findFragmentByTag(tag) == null && !fragment.isAdded()) {
            show(fragmentManager, tag, fragment);
        }
    }

    public void show(FragmentManager fragmentManager, String tag, Fragment fragment) {
        try {
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.add(fragment, tag);
            transaction.commitAllowingStateLoss();
            // Runs the commit immediately so a later lookup by tag finds the fragment.
            fragmentManager.executePendingTransactions();
        } catch (Exception e) {
            CrashlyticsUtils.logException(e);
        }

    }
}
