/*
 * Binds fifteen views from the fragment's layout to its fields, and clears them again on unbind.
 * The constructor lets the base binding run first and then looks up each id in the source view.
 * unbind reverses this: it nulls the fields and then lets the base class clear its own. The stored
 * target doubles as a guard, so that unbind works only once per binding.
 */
package ru.callavik.pozdravleniya.app.screens.detail;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.common.ui.BaseFragment_ViewBinding;
import ru.callavik.pozdravleniya.app.util.ui.StateLayout;

public class DetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * This is non-null from construction until the first unbind, which sets it to null.
   */
  private DetailFragment target;

  public DetailFragment_ViewBinding(DetailFragment target, View source) {
    // The base binding binds the views declared by the base fragment before this class binds the
    // detail screen's own views.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has a
    // different class. The quoted text names the field in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.detail_image, "field 'imageView'", ImageView.class);
    target.similarRecycler = Utils.findRequiredViewAsType(source, R.id.detail_similar_recycler, "field 'similarRecycler'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.detail_progressBar, "field 'progress'", AVLoadingIndicatorView.class);
    target.buttonSend = Utils.findRequiredViewAsType(source, R.id.detail_button_send, "field 'buttonSend'", Button.class);
    target.backTextView = Utils.findRequiredViewAsType(source, R.id.title_block_text, "field 'backTextView'", TextView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    // backButton is bound as a plain View, so any view type with this id is accepted.
    target.backButton = Utils.findRequiredView(source, R.id.title_block_btn, "field 'backButton'");
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", ImageView.class);
    target.btnPrev = Utils.findRequiredViewAsType(source, R.id.btn_prev, "field 'btnPrev'", ImageView.class);
    target.adViewLayout = Utils.findRequiredViewAsType(source, R.id.ad_view_layout, "field 'adViewLayout'", LinearLayout.class);
    target.likeButton = Utils.findRequiredViewAsType(source, R.id.like_btn, "field 'likeButton'", CheckBox.class);
    target.recommendTitle = Utils.findRequiredViewAsType(source, R.id.recommend_title, "field 'recommendTitle'", TextView.class);
    // Each lookup casts to the declared class, so changing a view's type in the layout requires
    // changing the class argument here too.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.detail_nested_scroll, "field 'rootLayout'", ConstraintLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_block, "field 'titleLayout'", ConstraintLayout.class);
    target.fragmentLayout = Utils.findRequiredViewAsType(source, R.id.fragment_layout, "field 'fragmentLayout'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    DetailFragment target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above trips even if a later step
    // fails.
    this.target = null;

    target.imageView = null;
    target.similarRecycler = null;
    target.progress = null;
    target.buttonSend = null;
    target.backTextView = null;
    target.stateLayout = null;
    target.backButton = null;
    target.btnNext = null;
    target.btnPrev = null;
    target.adViewLayout = null;
    target.likeButton = null;
    target.recommendTitle = null;
    target.rootLayout = null;
    target.titleLayout = null;
    target.fragmentLayout = null;

    // The base class clears its fields last, which reverses the order used in the constructor.
    super.unbind();
  }
}
