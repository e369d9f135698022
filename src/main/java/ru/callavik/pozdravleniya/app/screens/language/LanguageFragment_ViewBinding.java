/*
 * ButterKnife binding for LanguageFragment. The constructor runs the base binding first, then
 * finds the header title, toolbar and recycler by id in the source view and assigns them. unbind
 * nulls those fields before handing on to the base unbind.
 */
package ru.callavik.pozdravleniya.app.screens.language;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.common.ui.BaseFragment_ViewBinding;

/**
 * ButterKnife
 */
public class LanguageFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LanguageFragment target;

  public LanguageFragment_ViewBinding(LanguageFragment target, View source) {
    super(target, source);

    this.target = target;

    // Fails with an exception naming the field if the id is missing or the view has another type.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.barlayout, "field 'toolbar'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_language, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LanguageFragment target = this.target;
    // A second unbind hits this check because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.toolbar = null;
    target.recyclerView = null;

    // The base unbind runs after this class's own fields are cleared.
    super.unbind();
  }
}
