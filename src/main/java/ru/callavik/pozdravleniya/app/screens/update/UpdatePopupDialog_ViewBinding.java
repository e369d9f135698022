/*
 * ButterKnife view binding for UpdatePopupDialog: the constructor finds the two buttons and the
 * message view by id in the given root and assigns them to the dialog's fields, and unbind clears
 * them again.
 */
package ru.callavik.pozdravleniya.app.screens.update;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.callavik.pozdravleniya.app.R;

public class UpdatePopupDialog_ViewBinding implements Unbinder {
  private UpdatePopupDialog target;

  public UpdatePopupDialog_ViewBinding(UpdatePopupDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has another type, and names
    // the field in the message.
    target.btnPositive = Utils.findRequiredViewAsType(source, R.id.update_popup_positive_button, "field 'btnPositive'", Button.class);
    target.btnNegative = Utils.findRequiredViewAsType(source, R.id.update_popup_negative_button, "field 'btnNegative'", Button.class);
    target.updateMessage = Utils.findRequiredViewAsType(source, R.id.update_popup_message, "field 'updateMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdatePopupDialog target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPositive = null;
    target.btnNegative = null;
    target.updateMessage = null;
  }
}
