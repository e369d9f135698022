/*
 * Binds views for PostcardViewHolder in the ButterKnife pattern. The constructor stores the three
 * required views in the holder's fields, and unbind nulls them once.
 */
package ru.callavik.pozdravleniya.app.screens.home;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import ru.callavik.pozdravleniya.app.R;

public class PostcardViewHolder_ViewBinding implements Unbinder {
  private PostcardViewHolder target;

  public PostcardViewHolder_ViewBinding(PostcardViewHolder target, View source) {
    this.target = target;

    // Throws if postcard_item is missing from the source view or is not a ConstraintLayout.
    target.postcardItem = Utils.findRequiredViewAsType(source, R.id.postcard_item, "field 'postcardItem'", ConstraintLayout.class);
    target.postcardImageView = Utils.findRequiredViewAsType(source, R.id.postcard_item_image, "field 'postcardImageView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    PostcardViewHolder target = this.target;
    // A repeated unbind fails here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postcardItem = null;
    target.postcardImageView = null;
    target.progressBar = null;
  }
}
