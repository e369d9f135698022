/*
 * Binds NameFragment's view fields to views found in its layout, and unbind clears them again. The
 * base BaseFragment binding runs first on bind and last on unbind, so base fields stay set while
 * this class's fields are handled.
 */
package ru.callavik.pozdravleniya.app.screens.names;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.common.ui.BaseFragment_ViewBinding;
import ru.callavik.pozdravleniya.app.util.ui.StateLayout;

public class NameFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NameFragment target;

  /**
   * Each lookup must find a view of the given type under source, or it throws with an error that
   * names the field.
   */
  public NameFragment_ViewBinding(NameFragment target, View source) {
    super(target, source);

    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_block, "field 'titleLayout'", ConstraintLayout.class);
    target.backTextView = Utils.findRequiredViewAsType(source, R.id.title_block_text, "field 'backTextView'", TextView.class);
    target.recyclerBdByName = Utils.findRequiredViewAsType(source, R.id.name_day_recycler, "field 'recyclerBdByName'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.name_day_state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    NameFragment target = this.target;
    // A second unbind on the same object throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the view references so the fragment no longer holds views that have been torn down.
    target.titleLayout = null;
    target.backTextView = null;
    target.recyclerBdByName = null;
    target.stateLayout = null;

    // Base fields are cleared after this class's own fields.
    super.unbind();
  }
}
