/*
 * Connects the chip container and text view of MonthViewHolder to their ids in the row view, and
 * sets both fields to null on unbind.
 */
package ru.callavik.pozdravleniya.app.screens.holidays;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.callavik.pozdravleniya.app.R;

public class MonthViewHolder_ViewBinding implements Unbinder {
  private MonthViewHolder target;

  @UiThread
  public MonthViewHolder_ViewBinding(MonthViewHolder target, View source) {
    this.target = target;

    // Both lookups are required, so a row layout missing either id fails at construction.
    target.tagItemBlock = Utils.findRequiredViewAsType(source, R.id.tag_item_block, "field 'tagItemBlock'", LinearLayout.class);
    target.tagItemText = Utils.findRequiredViewAsType(source, R.id.tag_item_text, "field 'tagItemText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthViewHolder target = this.target;
    // A second unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagItemBlock = null;
    target.tagItemText = null;
  }
}
