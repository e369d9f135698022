/*
 * Binds the four views that AnniversaryFragment marks with BindView by looking up each id in the
 * inflated source view, after the base class has bound its own views. unbind sets those fields to
 * null and then lets the base class clear its own. A second unbind throws because target is
 * already null.
 */
package ru.callavik.pozdravleniya.app.screens.anniversary;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.common.ui.BaseFragment_ViewBinding;
import ru.callavik.pozdravleniya.app.util.ui.StateLayout;

public class AnniversaryFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AnniversaryFragment target;

  @UiThread
  public AnniversaryFragment_ViewBinding(AnniversaryFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type, naming the field in the message.
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.anniversaryButtonBackTitle = Utils.findRequiredViewAsType(source, R.id.anniversaries_button_back, "field 'anniversaryButtonBackTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_block, "field 'titleLayout'", ConstraintLayout.class);
    target.anniversaryRecyclerView = Utils.findRequiredViewAsType(source, R.id.anniversary_recyler_view, "field 'anniversaryRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AnniversaryFragment target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateLayout = null;
    target.anniversaryButtonBackTitle = null;
    target.titleLayout = null;
    target.anniversaryRecyclerView = null;

    super.unbind();
  }
}
