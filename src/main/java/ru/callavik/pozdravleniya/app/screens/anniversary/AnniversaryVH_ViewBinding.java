/*
 * Looks up text_view_anniversary in the row view, stores it in the holder's field, and clears that
 * field on unbind. Unbinding twice throws IllegalStateException because target has already been
 * set to null.
 */
package ru.callavik.pozdravleniya.app.screens.anniversary;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.callavik.pozdravleniya.app.R;

public class AnniversaryVH_ViewBinding implements Unbinder {
  private AnniversaryVH target;

  @UiThread
  public AnniversaryVH_ViewBinding(AnniversaryVH target, View source) {
    this.target = target;

    target.textViewAnniversary = Utils.findRequiredViewAsType(source, R.id.text_view_anniversary, "field 'textViewAnniversary'", TextView.class);
  }

  /**
   * CallSuper requires any override to call this method too, so the field still gets cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    AnniversaryVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewAnniversary = null;
  }
}
