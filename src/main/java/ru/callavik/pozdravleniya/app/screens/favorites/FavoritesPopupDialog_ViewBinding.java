/*
 * Connects FavoritesPopupDialog's four annotated view fields to views in the inflated dialog
 * layout, and clears them again. The constructor looks each view up by id and type. unbind nulls
 * the fields and drops the target, so a second unbind throws IllegalStateException.
 */
package ru.callavik.pozdravleniya.app.screens.favorites;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.callavik.pozdravleniya.app.R;

public class FavoritesPopupDialog_ViewBinding implements Unbinder {
  private FavoritesPopupDialog target;

  @UiThread
  public FavoritesPopupDialog_ViewBinding(FavoritesPopupDialog target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is missing from the
    // layout or belongs to another view type.
    target.dialogMessage = Utils.findRequiredViewAsType(source, R.id.favorites_popup_message, "field 'dialogMessage'", TextView.class);
    target.dialogMessage2 = Utils.findRequiredViewAsType(source, R.id.favorites_popup_message_2, "field 'dialogMessage2'", TextView.class);
    target.btnNegative = Utils.findRequiredViewAsType(source, R.id.favorites_popup_negative_button, "field 'btnNegative'", Button.class);
    target.btnPositive = Utils.findRequiredViewAsType(source, R.id.favorites_popup_positive_button, "field 'btnPositive'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoritesPopupDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above catches any repeated unbind.
    this.target = null;

    target.dialogMessage = null;
    target.dialogMessage2 = null;
    target.btnNegative = null;
    target.btnPositive = null;
  }
}
