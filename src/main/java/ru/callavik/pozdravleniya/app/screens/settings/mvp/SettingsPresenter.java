/*
 * Presenter for the settings screen. Its one action opens the rating dialog as a popup through the
 * shared DialogManager.
 */
package ru.callavik.pozdravleniya.app.screens.settings.mvp;

import androidx.fragment.app.FragmentActivity;

import ru.callavik.pozdravleniya.app.common.ui.DialogManager;
import ru.callavik.pozdravleniya.app.screens.rating.RateDialog;
import ru.callavik.pozdravleniya.app.util.BasePresenter;
import ru.callavik.pozdravleniya.app.util.BaseView;

public class SettingsPresenter extends BasePresenter<BaseView> {
    private final DialogManager dialogManager;

    public SettingsPresenter(DialogManager dialogManager) {
        this.dialogManager = dialogManager;
    }

    public void openRateDialog(FragmentActivity activity) {
        // With a null activity the call does nothing, which avoids a NullPointerException on
        // getSupportFragmentManager.
        if (activity != null) {
            this.dialogManager.openPopup(activity.getSupportFragmentManager(), RateDialog.newInstance(activity), RateDialog.TAG);
        }
    }
}
