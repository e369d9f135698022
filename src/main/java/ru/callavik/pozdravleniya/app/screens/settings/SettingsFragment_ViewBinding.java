/*
 * Binds SettingsFragment's view fields to views in the inflated layout by resource id, after the
 * base binding has handled BaseFragment's own views. Each lookup is required: a missing id, or a
 * view of the wrong class, throws with a message naming the field. unbind clears this class's
 * fields and then calls the base unbind, and a second call fails.
 */
package ru.callavik.pozdravleniya.app.screens.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.common.ui.BaseFragment_ViewBinding;

public class SettingsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SettingsFragment target;

  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    // The base binding runs first, so the inherited fields are set before this class's fields.
    super(target, source);

    this.target = target;

    // Looked up as a plain View, so only its presence is checked and not its class.
    target.fragmentLayout = Utils.findRequiredView(source, R.id.fragment_layout, "field 'fragmentLayout'");
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.languageTitle = Utils.findRequiredViewAsType(source, R.id.language_title, "field 'languageTitle'", TextView.class);
    target.rateTitle = Utils.findRequiredViewAsType(source, R.id.rate_title, "field 'rateTitle'", TextView.class);
    target.inviteTitle = Utils.findRequiredViewAsType(source, R.id.invite_title, "field 'inviteTitle'", TextView.class);
    target.languageItem = Utils.findRequiredViewAsType(source, R.id.language_item, "field 'languageItem'", ConstraintLayout.class);
    target.rateItem = Utils.findRequiredViewAsType(source, R.id.rate_item, "field 'rateItem'", ConstraintLayout.class);
    target.inviteItem = Utils.findRequiredViewAsType(source, R.id.invite_item, "field 'inviteItem'", ConstraintLayout.class);
    target.imageLang = Utils.findRequiredViewAsType(source, R.id.language_image, "field 'imageLang'", ImageView.class);
    target.languageName = Utils.findRequiredViewAsType(source, R.id.languageName, "field 'languageName'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // Guards against a second unbind; target is null once bindings have been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first means a later call hits the check above, even if clearing
    // the fields is interrupted.
    this.target = null;

    target.fragmentLayout = null;
    target.headerTitle = null;
    target.languageTitle = null;
    target.rateTitle = null;
    target.inviteTitle = null;
    target.languageItem = null;
    target.rateItem = null;
    target.inviteItem = null;
    target.imageLang = null;
    target.languageName = null;

    // The base fields are released only after this class's fields, the reverse of the binding
    // order.
    super.unbind();
  }
}
