/*
 * The ButterKnife binding for ForcedDialog: the constructor finds each annotated view in the
 * inflated layout by id and assigns it to the dialog's fields. unbind sets those fields back to
 * null. ForcedDialog gets this object as the Unbinder returned by ButterKnife.bind.
 */
package ru.callavik.pozdravleniya.app.screens.forcedpopup;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.callavik.pozdravleniya.app.R;

public class ForcedDialog_ViewBinding implements Unbinder {
  private ForcedDialog target;

  @UiThread
  public ForcedDialog_ViewBinding(ForcedDialog target, View source) {
    this.target = target;

    // Each lookup requires the id to exist with the given type; the field description names the
    // field in the error if it does not.
    target.titleImage = Utils.findRequiredViewAsType(source, R.id.forced_popup_image, "field 'titleImage'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.forced_popup_message1, "field 'titleText'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.forced_popup_message2, "field 'message'", TextView.class);
    target.positiveButton = Utils.findRequiredViewAsType(source, R.id.forced_popup_positive, "field 'positiveButton'", Button.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.forced_popup_close_button, "field 'closeButton'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForcedDialog target = this.target;
    // Clearing target first makes unbind a one-time call, so a second call on the same binding
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleImage = null;
    target.titleText = null;
    target.message = null;
    target.positiveButton = null;
    target.closeButton = null;
  }
}
