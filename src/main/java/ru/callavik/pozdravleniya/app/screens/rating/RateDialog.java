/*
 * Shows the rating prompt with three ways out: rate in the store, send feedback by email, or
 * close. Each of these, and cancelling the dialog, first calls prepareShowPopUp. That call
 * postpones the next prompt by a number of days and a number of app enters, and counts the
 * dismissal. Dev mode shortens both buffers. Texts come from TranslatesUtil rather than from
 * layout strings.
 */
package ru.callavik.pozdravleniya.app.screens.rating;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ru.callavik.pozdravleniya.app.MainConfigs;
import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.common.ui.BaseDialog;
import ru.callavik.pozdravleniya.app.util.PreferenceUtil;
import ru.callavik.pozdravleniya.app.util.StringUtil;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;
import ru.callavik.pozdravleniya.app.util.ui.DialogUtil;

public class RateDialog extends BaseDialog {
    public static final String TAG = "RATING";
    private Context mContext;

    @BindView(R.id.rate_popup_message)
    TextView rateDialogTitle;

    @BindView(R.id.update_popup_negative_button)
    Button negativeButton;

    @BindView(R.id.update_popup_positive_button)
    Button positiveButton;

    @BindView(R.id.rate_popup_close_button)
    ImageView laterButton;

    /**
     * The framework re-creates fragments through this public no-argument constructor, so it must
     * stay.
     */
    public RateDialog() {
    }

    private RateDialog(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * A new dialog on every call, holding the context it is given.
     */
    public static synchronized RateDialog newInstance(Context context) {
        return new RateDialog(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on each resume, once the dialog window exists.
        DialogUtil.setDialogSize(getContext(), getDialog(), R.dimen._250sdp, R.dimen._290sdp);
    }

    @Override
    public void setTranslates() {
        StringUtil.setText(TranslatesUtil.translate("rate_popup_text", getContext()), rateDialogTitle);
        StringUtil.setText(TranslatesUtil.translate("rating_dialog_negative", getContext()), negativeButton);
        StringUtil.setText(TranslatesUtil.translate("rating_dialog_positive", getContext()), positiveButton);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_rating;
    }

    @Override
    protected int getThemeId() {
        return R.style.AlertDialogTheme;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "ratePopupDialogOpen";
    }

    @Override
    protected void initViewComponents() {
        setTranslates();
        // Bookkeeping runs before leaving the app, so the next reopen date is stored even if the
        // store launch fails.
        positiveButton.setOnClickListener(view -> {
                    prepareShowPopUp();
                    try {
                        // The market scheme opens the store app; when no activity handles it, the
                        // web page opens instead and the miss is logged to Crashlytics.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "ru.callavik.pozdravleniya.app")));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "ru.callavik.pozdravleniya.app")));
                        FirebaseCrashlytics.getInstance().recordException(anfe);
                    }
                    // dismissAllowingStateLoss lets the dismissal go through even after the host
                    // has saved its state, which can happen once another activity has started.
                    dismissAllowingStateLoss();
                }
        );
        negativeButton.setOnClickListener(view -> {
            prepareShowPopUp();
            redirectToEmail();
            dismissAllowingStateLoss();
        });
        // Closing counts as a dismissal too, so the prompt is postponed the same way as after
        // rating or feedback.
        laterButton.setOnClickListener(view -> {
                    prepareShowPopUp();
                    dismissAllowingStateLoss();
                }
        );
    }

    /**
     * Opens a chooser for a mailto intent whose address and subject are URI-encoded; ACTION_SENDTO
     * limits candidates to apps handling that scheme.
     */
    private void redirectToEmail() {
        String address = "feedback@mail.example";
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:" + Uri.encode(address)
                + "?subject=" + Uri.encode("App feedback")));
        startActivity(Intent.createChooser(emailIntent, "Send Email"));
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // A back press or an outside touch cancels the dialog. The button paths dismiss instead,
        // which does not trigger onCancel, so the bookkeeping runs once per close.
        super.onCancel(dialog);
        prepareShowPopUp();
    }

    private int getExpectedAppEnters() {
        // Enters added on top of the current count before the prompt may show again.
        return MainConfigs.isDevMode() ? 5 : 50;
    }

    private int getOpenPopupBufferDays() {
        // Days until the next prompt, passed to PreferenceUtil along with the file and key.
        return MainConfigs.isDevMode() ? 1 : 30;
    }

    /**
     * Writes the reopen date, raises the expected-enters target from the current count, then
     * counts one more dismissal. Uses the dialog's own context, which a re-created dialog has too.
     */
    private void prepareShowPopUp() {
        PreferenceUtil.setOpenPopupDate(getContext(), getOpenPopupBufferDays(), AppRatePreferenceHelper.PREF_FILE_NAME, AppRatePreferenceHelper.APP_RATE_POPUP_DATE_KEY);
        AppRatePreferenceHelper.setExpectedAppEnters(getContext(), getExpectedAppEnters());
        AppRatePreferenceHelper.iterateAppRateClicks(getContext());
    }
}
