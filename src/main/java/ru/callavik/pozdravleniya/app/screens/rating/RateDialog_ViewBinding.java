/*
 * Binds the four view fields of RateDialog from the inflated layout by id, and clears them again
 * on unbind.
 */
package ru.callavik.pozdravleniya.app.screens.rating;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.callavik.pozdravleniya.app.R;

public class RateDialog_ViewBinding implements Unbinder {
  private RateDialog target;

  public RateDialog_ViewBinding(RateDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the layout or the view has another
    // type, so the layout and the field types must stay in step.
    target.rateDialogTitle = Utils.findRequiredViewAsType(source, R.id.rate_popup_message, "field 'rateDialogTitle'", TextView.class);
    target.negativeButton = Utils.findRequiredViewAsType(source, R.id.update_popup_negative_button, "field 'negativeButton'", Button.class);
    target.positiveButton = Utils.findRequiredViewAsType(source, R.id.update_popup_positive_button, "field 'positiveButton'", Button.class);
    target.laterButton = Utils.findRequiredViewAsType(source, R.id.rate_popup_close_button, "field 'laterButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    RateDialog target = this.target;
    // Unbinding twice throws; the target reference is dropped first so the binding no longer holds
    // the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rateDialogTitle = null;
    target.negativeButton = null;
    target.positiveButton = null;
    target.laterButton = null;
  }
}
