/*
 * ButterKnife binding that looks up the rules screen views in the inflated layout and assigns them
 * to the fragment's fields. unbind clears those fields again.
 */
package ru.callavik.pozdravleniya.app.screens.rules;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.common.ui.BaseFragment_ViewBinding;
import ru.callavik.pozdravleniya.app.util.ui.StateLayout;

public class RulesFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RulesFragment target;

  public RulesFragment_ViewBinding(RulesFragment target, View source) {
    super(target, source);

    this.target = target;

    // The findRequired lookups throw if an id is missing from the layout or a view has the wrong
    // type, so the layout must contain all four views.
    target.backButton = Utils.findRequiredView(source, R.id.toolbar_back_button, "field 'backButton'");
    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarText'", TextView.class);
    target.rulesText = Utils.findRequiredViewAsType(source, R.id.rules_text, "field 'rulesText'", WebView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    RulesFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.toolbarText = null;
    target.rulesText = null;
    target.stateLayout = null;

    // This class's own fields are cleared first, then the superclass clears its fields.
    super.unbind();
  }
}
