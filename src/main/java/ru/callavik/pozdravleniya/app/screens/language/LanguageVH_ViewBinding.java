/*
 * Finds the seven views of a language row by id and writes them into the LanguageVH fields,
 * failing if any is absent. The top, bottom and inactive views are fetched as plain View because
 * only their visibility is used. unbind clears the target reference and then every field, and may
 * run only once.
 */
package ru.callavik.pozdravleniya.app.screens.language;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.callavik.pozdravleniya.app.R;

/**
 * ButterKnife
 */
public class LanguageVH_ViewBinding implements Unbinder {
  private LanguageVH target;

  public LanguageVH_ViewBinding(LanguageVH target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if its id is not found or the view type
    // does not match.
    target.languageTitle = Utils.findRequiredViewAsType(source, R.id.language_title, "field 'languageTitle'", TextView.class);
    target.languageImage = Utils.findRequiredViewAsType(source, R.id.language_image, "field 'languageImage'", ImageView.class);
    target.radioBtn = Utils.findRequiredViewAsType(source, R.id.radio_btn, "field 'radioBtn'", ImageView.class);
    target.languageItem = Utils.findRequiredViewAsType(source, R.id.language_item, "field 'languageItem'", ConstraintLayout.class);
    // Plain findRequiredView does no type cast, since these fields are declared as View.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.viewInactive = Utils.findRequiredView(source, R.id.view_inactive, "field 'viewInactive'");
  }

  @Override
  public void unbind() {
    LanguageVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.languageTitle = null;
    target.languageImage = null;
    target.radioBtn = null;
    target.languageItem = null;
    target.viewTop = null;
    target.viewBottom = null;
    target.viewInactive = null;
  }
}
