/*
 * A dialog showing a translated preparing-to-send text with a progress bar and a percent label.
 * BaseDialog gets the layout, theme and load-event name from the overridden hooks and calls
 * initViewComponents, which sets the text. The owner drives progress through setProgress.
 */
package ru.callavik.pozdravleniya.app.screens.gifsendpopup;

import android.annotation.SuppressLint;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.common.ui.BaseDialog;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;
import ru.callavik.pozdravleniya.app.util.ui.DialogUtil;

public class GifSendDialog extends BaseDialog {
    public static final String TAG = "GIF_SEND";
    @BindView(R.id.mainTextView)
    TextView mainTextView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.percent)
    TextView percentTextView;

    /**
     * Every caller gets a new instance. The call resets progress to 0, which does nothing until the
     * views are bound.
     */
    public static GifSendDialog newInstance() {
        GifSendDialog gifSendDialog = new GifSendDialog();
        // Views are not bound yet, so this call returns at once without changing anything.
        gifSendDialog.setProgress(0);
        return gifSendDialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_send_gif;
    }

    @Override
    protected int getThemeId() {
        return R.style.AlertDialogTheme;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "shareDialogOpen";
    }

    @Override
    protected void initViewComponents() {
        setTranslates();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same dimen for both sizes makes the dialog square.
        DialogUtil.setDialogSize(getContext(), getDialog(), R.dimen._300sdp, R.dimen._300sdp);
    }

    @SuppressLint("SetTextI18n")
    public void setProgress(int percent) {
        // Updates before binding, or with either view missing, are dropped silently.
        if (progressBar == null || percentTextView == null) return;
        // No clamping is done here: 42 sets the bar to 42 and the label to "42%".
        String result = percent + "%";
        progressBar.setProgress(percent);
        percentTextView.setText(result);
    }

    @Override
    public void setTranslates() {
        mainTextView.setText(TranslatesUtil.translate("prepare_to_send", getContext()));
    }
}
