/*
 * Shows a dialog that asks the user to update the app, with a translated message and two buttons,
 * and counts each time it is closed. Accepting opens the app's store page. Declining only closes
 * the dialog. A back press or outside touch goes through onCancel. All three paths first raise the
 * cancel counter kept by UpdatePopupPreferencesUtil and store a popup date through PreferenceUtil,
 * so an accepted update is counted as well. The base-class hooks here take the theme, layout and
 * event name and fill the views; the view code needs the ButterKnife-bound fields to be set.
 */
package ru.callavik.pozdravleniya.app.screens.update;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.yandex.metrica.YandexMetrica;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.common.ui.BaseDialog;
import ru.callavik.pozdravleniya.app.util.CrashlyticsUtils;
import ru.callavik.pozdravleniya.app.util.PreferenceUtil;
import ru.callavik.pozdravleniya.app.util.StringUtil;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;
import ru.callavik.pozdravleniya.app.util.ui.DialogUtil;

public class UpdatePopupDialog extends BaseDialog {

    public static final String TAG = "UPDATE";

    /**
     * ButterKnife fills these views from the layout through UpdatePopupDialog_ViewBinding; they
     * are null before binding and after unbind.
     */
    @BindView(R.id.update_popup_positive_button)
    Button btnPositive;
    @BindView(R.id.update_popup_negative_button)
    Button btnNegative;
    @BindView(R.id.update_popup_message)
    TextView updateMessage;

    /**
     * Every caller gets a new dialog object.
     */
    public static synchronized UpdatePopupDialog newInstances() {
        UpdatePopupDialog updatePopupDialogInstance = new UpdatePopupDialog();
        return updatePopupDialogInstance;
    }

    @Override
    protected int getThemeId() {
        return R.style.AlertDialogTheme;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "updateDialogOpen";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_update;
    }

    @Override
    protected void initViewComponents() {
        setTranslates();
        StringUtil.setText(TranslatesUtil.translate("reload_text", getContext()), btnPositive);
        // The stored count is read again on each click rather than cached, so closes from separate
        // dialog instances all add up.
        btnPositive.setOnClickListener(view -> {
            long cancelCount = UpdatePopupPreferencesUtil.getCancelCount(getContext());
            setCancelCount(cancelCount);
            YandexMetrica.reportEvent("acceptUpdateVersion");
            goToPlayStore();
            dismiss();
        });
        btnNegative.setOnClickListener(view -> {
            long cancelCount = UpdatePopupPreferencesUtil.getCancelCount(getContext());
            setCancelCount(cancelCount);
            YandexMetrica.reportEvent("declineUpdateVersion");
            dismiss();
        });
    }

    @Override
    protected void setTranslates() {
        if (getContext() != null) {
            String updatePopUpMessage = TranslatesUtil.translate("update_popup_text", getContext());
            updateMessage.setText(updatePopUpMessage);
            btnNegative.setText(TranslatesUtil.translate("not_now", getContext()));
            btnPositive.setText(TranslatesUtil.translate("reload_text", getContext()));
        }
    }

    /**
     * ++cancelCount changes the local copy before the ternary, so popupCounter depends on the new
     * count: a stored 0 becomes 1 and gives 1, a stored 1 becomes 2 and gives 2, and every later
     * count also gives 2.
     */
    private void setCancelCount(long cancelCount) {
        UpdatePopupPreferencesUtil.setCancelCount(getContext(), ++cancelCount);
        int popupCounter = cancelCount <= 1 ? 1 : 2;
        PreferenceUtil.setOpenPopupDate(getContext(), popupCounter,
                UpdatePopupPreferencesUtil.PREF_FILE_NAME, UpdatePopupPreferencesUtil.UPDATE_POPUP_DATE_KEY);
    }

    /**
     * Reached only from onCancel; any exception while counting or dismissing is sent to
     * Crashlytics instead of propagating.
     */
    private void setUpdatePopUpLaterButton() {
        try {
            long cancelCount = UpdatePopupPreferencesUtil.getCancelCount(getContext());
            setCancelCount(cancelCount);
            dismissAllowingStateLoss();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // onCancel fires for a back press or outside touch, not for dismiss(), so a button click
        // and a cancel never both raise the counter for one close.
        super.onCancel(dialog);
        setUpdatePopUpLaterButton();
    }

    private void goToPlayStore() {
        try {
            String link = "https://play.google.com/store/apps/details?id=ru.callavik.pozdravleniya.app";
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException anfe) {
            // With no app to open the link, the user sees a short translated toast and the
            // exception is logged; the click handler still dismisses the dialog.
            Toast.makeText(getContext(), TranslatesUtil.translate("update_fallback_message", getContext()),
                    Toast.LENGTH_SHORT)
                    .show();
            CrashlyticsUtils.logException(anfe);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        DialogUtil.setDialogSize(getContext(), getDialog(), R.dimen._250sdp, R.dimen._290sdp);
    }
}
