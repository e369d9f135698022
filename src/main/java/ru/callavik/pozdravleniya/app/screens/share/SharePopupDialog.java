/*
 * Dialog that shows a translated share message and one button, which closes the dialog and asks
 * the host activity for permission to read external storage. onCreateView already binds the views,
 * makes the window transparent and sets the texts. onViewCreated only wires the button, and
 * onDismiss releases the bindings.
 */
package ru.callavik.pozdravleniya.app.screens.share;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.util.ConfigUtil;
import ru.callavik.pozdravleniya.app.util.PermissionUtil;
import ru.callavik.pozdravleniya.app.util.StringUtil;
import ru.callavik.pozdravleniya.app.util.ui.DialogUtil;

public class SharePopupDialog extends DialogFragment {
    public static final String TAG = "SHARE";
    private Unbinder unbinder;
    @BindView(R.id.share_popup_message) TextView shareMessage;
    @BindView(R.id.share_popup_positive) Button btnPositive;
    /**
     * The inflated layout is kept so that setDialogView can bind to it during onCreateView.
     */
    private View dialogView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dialogView = inflater.inflate(R.layout.dialog_share, container, false);
        setDialogView();
        return dialogView;
    }

    @Override
    public void onResume() {
        super.onResume();
        DialogUtil.setDialogSize(getContext(),getDialog(),R.dimen._165sdp);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setButton();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if(unbinder != null)
            unbinder.unbind();
    }

    private void setDialogView(){
        // Binds only when a view was inflated; setTranslates writes into the bound fields, so
        // binding must come first.
        if(dialogView != null)
            unbinder = ButterKnife.bind(this, dialogView);
        setBackground();
        setTranslates();
    }

    private void setBackground(){
        // Skipped instead of failing when there is no dialog or window yet.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().
                setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private void setTranslates(){
        StringUtil.setText(ConfigUtil.translate("share_popup_text",getContext()), shareMessage);
        StringUtil.setText(ConfigUtil.translate("forward_text",getContext()), btnPositive);
    }

    private void setButton(){
        btnPositive.setOnClickListener(v -> {
            dismiss();
            // The dialog is dismissed first; the permission request is then made on the host
            // activity returned by getActivity.
            PermissionUtil.requestReadExtStoragePermission(getActivity());
        });
    }
}
