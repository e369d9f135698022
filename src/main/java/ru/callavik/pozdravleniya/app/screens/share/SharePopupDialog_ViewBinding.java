/*
 * Connects SharePopupDialog's message text and positive button to views in the dialog layout,
 * looked up by id and type. unbind nulls both fields and drops the target.
 */
package ru.callavik.pozdravleniya.app.screens.share;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.callavik.pozdravleniya.app.R;

public class SharePopupDialog_ViewBinding implements Unbinder {
  private SharePopupDialog target;

  @UiThread
  public SharePopupDialog_ViewBinding(SharePopupDialog target, View source) {
    this.target = target;

    target.shareMessage = Utils.findRequiredViewAsType(source, R.id.share_popup_message, "field 'shareMessage'", TextView.class);
    target.btnPositive = Utils.findRequiredViewAsType(source, R.id.share_popup_positive, "field 'btnPositive'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePopupDialog target = this.target;
    // A repeated unbind throws, because the target is cleared below before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareMessage = null;
    target.btnPositive = null;
  }
}
