/*
 * Shows a pop-up driven by a ForcedPopUpData: an optional image, translated title, message and
 * button text, a positive button that opens the data's link, and a close button. newInstance
 * stores the data in arguments, onCreateView binds the views and reads the data back, and
 * onViewCreated then fills the views. Because of that order, both the bound fields and
 * forcedPopUpData must be set before setTranslates, loadImage and setupButtons run. onResume
 * applies a fixed size each time, and onDismiss clears the bindings.
 */
package ru.callavik.pozdravleniya.app.screens.forcedpopup;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.net.models.ForcedPopUpData;
import ru.callavik.pozdravleniya.app.util.GlideApp;
import ru.callavik.pozdravleniya.app.util.ImageLoader;
import ru.callavik.pozdravleniya.app.util.StringUtil;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;
import ru.callavik.pozdravleniya.app.util.ui.DialogUtil;

public class ForcedDialog extends DialogFragment {
   public static final String TAG = "FORCED";
   /**
    * Arguments key under which newInstance stores the data and onCreateView reads it back.
    */
   public static final String FORCED_POPUP_DATA = "FORCED_POPUP_DATA";
   @BindView(R.id.forced_popup_image)
   ImageView titleImage;
   @BindView(R.id.forced_popup_message1)
   TextView titleText;
   @BindView(R.id.forced_popup_message2)
   TextView message;
   @BindView(R.id.forced_popup_positive)
   Button positiveButton;
   @BindView(R.id.forced_popup_close_button)
   ImageView closeButton;
   private ForcedPopUpData forcedPopUpData;
   private Unbinder unbinder;

   /**
    * Every caller gets a new instance, with the data as its arguments for onCreateView to read.
    */
   public static ForcedDialog newInstance(ForcedPopUpData forcedPopUpData) {
      ForcedDialog forcedDialog = new ForcedDialog();
      Bundle bundle = new Bundle();
      bundle.putParcelable(FORCED_POPUP_DATA, forcedPopUpData);
      forcedDialog.setArguments(bundle);
      return forcedDialog;
   }

   @Nullable
   @Override
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.forced_popup, container, false);
      // The Unbinder is kept so onDismiss can null the bound fields again.
      unbinder = ButterKnife.bind(this, view);
      // Fails fast if there is no dialog or window. It clears the window's default background so
      // only the inflated layout is drawn.
      Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      if (getArguments() != null) {
         forcedPopUpData = getArguments().getParcelable(FORCED_POPUP_DATA);
      }
      return view;
   }

   @Override
   public void onResume() {
      super.onResume();
      // Runs on each resume, so the size from these two dimens applies every time the dialog comes
      // back to the front.
      DialogUtil.setDialogSize(getContext(), getDialog(), R.dimen._250sdp, R.dimen._290sdp);
   }

   @NonNull
   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog dialog = new Dialog(requireActivity(), R.style.AlertDialogTheme);
      // The title bar is removed here, before any content view is set on the new dialog.
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      return dialog;
   }

   @Override
   public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      setTranslates();
      loadImage(forcedPopUpData.getImage());
      setupButtons();
   }

   private void setupButtons() {
      // A null or empty link hides the button. The listener is still attached, and open() checks
      // the link again.
      if (!StringUtil.isNotNullOrEmpty(forcedPopUpData.getLink())) positiveButton.setVisibility(View.GONE);
      positiveButton.setOnClickListener(view -> {
         open(forcedPopUpData.getLink());
         // The dialog closes right after the view request is sent.
         dismiss();
      });

      closeButton.setOnClickListener(view -> dismiss());
   }

   @Override
   public void onDismiss(@NonNull @NotNull DialogInterface dialog) {
      super.onDismiss(dialog);
      // unbinder stays null if onCreateView never ran, so unbind is only called when binding
      // happened.
      if (unbinder != null) {
         unbinder.unbind();
      }
   }

   private void open(String url) {
      if (StringUtil.isNotNullOrEmpty(url)) {
         // The generic view action lets the system choose a handler for the link's scheme, for
         // example a browser for an http address.
         Intent intent = new Intent("android.intent.action.VIEW");
         intent.setData(Uri.parse(url));
         startActivity(intent);
      }
   }

   private void setTranslates() {
      StringUtil.setText(TranslatesUtil.translate("forced_popup_title", getContext()), titleText);
      StringUtil.setText(TranslatesUtil.translate("forced_popup_message", getContext()), message);
      StringUtil.setText(TranslatesUtil.translate("forced_popup_btn_text", getContext()), positiveButton);
   }

   /**
    * A non-empty path loads through Glide, showing the placeholder until the image arrives or the
    * ImageLoader timeout passes. An empty or null path hides the image view entirely.
    */
   public void loadImage(String path) {
      if (StringUtil.isNotNullOrEmpty(path)) {
         GlideApp.with(titleImage.getContext())
                 .load(path)
                 .timeout(ImageLoader.TIMEOUT)
                 .placeholder(R.drawable.round_cornered_placeholder)
                 .into(titleImage);
      } else {
         titleImage.setVisibility(View.GONE);
      }
   }
}
