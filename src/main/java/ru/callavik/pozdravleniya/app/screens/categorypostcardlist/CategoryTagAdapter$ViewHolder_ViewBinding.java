/*
 * Binds the tag text view of one CategoryTagAdapter row to its holder and releases it on unbind.
 * target is nulled on the first unbind, so a second call throws IllegalStateException.
 */
package ru.callavik.pozdravleniya.app.screens.categorypostcardlist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.callavik.pozdravleniya.app.R;

public class CategoryTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoryTagAdapter.ViewHolder target;

  public CategoryTagAdapter$ViewHolder_ViewBinding(CategoryTagAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the inflated row has no tag_item_text view or it is not a TextView.
    target.textView = Utils.findRequiredViewAsType(source, R.id.tag_item_text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryTagAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
