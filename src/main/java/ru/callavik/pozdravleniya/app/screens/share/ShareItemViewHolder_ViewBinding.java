/*
 * ButterKnife binding for ShareItemViewHolder. The constructor looks up both annotated views by id
 * in the row and assigns them, and it fails if either is missing or has the wrong type. unbind
 * clears the fields again.
 */
package ru.callavik.pozdravleniya.app.screens.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.callavik.pozdravleniya.app.R;

public class ShareItemViewHolder_ViewBinding implements Unbinder {
  private ShareItemViewHolder target;

  public ShareItemViewHolder_ViewBinding(ShareItemViewHolder target, View source) {
    this.target = target;

    target.shareItemImage = Utils.findRequiredViewAsType(source, R.id.share_item_image, "field 'shareItemImage'", ImageView.class);
    target.shareText = Utils.findRequiredViewAsType(source, R.id.share_item_text, "field 'shareText'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareItemViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareItemImage = null;
    target.shareText = null;
  }
}
