/*
 * Looks up NameVH's title and container views by id in the item view and stores them in its
 * fields, failing if a view is missing or has the wrong type. unbind() sets both fields to null.
 */
package ru.callavik.pozdravleniya.app.screens.names;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

import ru.callavik.pozdravleniya.app.R;

public class NameVH_ViewBinding implements Unbinder {
  private NameVH target;

  public NameVH_ViewBinding(NameVH target, View source) {
    this.target = target;

    target.sectionTitle = Utils.findRequiredViewAsType(source, R.id.section_title, "field 'sectionTitle'", TextView.class);
    target.sectionContainer = Utils.findRequiredViewAsType(source, R.id.section_container, "field 'sectionContainer'", FlexboxLayout.class);
  }

  @Override
  public void unbind() {
    NameVH target = this.target;
    // A second unbind() throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionTitle = null;
    target.sectionContainer = null;
  }
}
