/*
 * Finds the fragment's views in a layout root and stores them in its fields, then clears those
 * fields on unbind. The constructor lets the base binding run first and only then fills this
 * fragment's twelve fields. unbind does the reverse: it clears these fields and then calls the
 * base unbind last. Each lookup throws if the id is absent from the layout, or if the view is not
 * of the requested class. The quoted field name is used only in that error message.
 */
package ru.callavik.pozdravleniya.app.screens.categorypostcardlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.common.ui.BaseFragment_ViewBinding;
import ru.callavik.pozdravleniya.app.util.ui.StateLayout;

public class CategoryPostcardListFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Holds the fragment only between construction and unbind. Null here means the bindings are
   * already cleared.
   */
  private CategoryPostcardListFragment target;

  public CategoryPostcardListFragment_ViewBinding(CategoryPostcardListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.fragment_layout, "field 'linearLayout'", LinearLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_block, "field 'titleLayout'", ConstraintLayout.class);
    // Bound as a plain View with no cast, so any widget type under this id is accepted.
    target.backButton = Utils.findRequiredView(source, R.id.title_block_btn, "field 'backButton'");
    target.backTextView = Utils.findRequiredViewAsType(source, R.id.title_block_text, "field 'backTextView'", TextView.class);
    target.categoryTagBlock = Utils.findRequiredViewAsType(source, R.id.category_tag_block, "field 'categoryTagBlock'", LinearLayout.class);
    target.categoryTagList = Utils.findRequiredViewAsType(source, R.id.category_tag_list, "field 'categoryTagList'", RecyclerView.class);
    target.favoriteStateLayout = Utils.findRequiredViewAsType(source, R.id.favorite_state_layout, "field 'favoriteStateLayout'", ConstraintLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.listRecycler = Utils.findRequiredViewAsType(source, R.id.postcard_list_recycler, "field 'listRecycler'", RecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.image_view_go_to_top, "field 'fab'", FloatingActionButton.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    CategoryPostcardListFragment target = this.target;
    // A second unbind fails loudly instead of doing nothing, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a call that fails partway leaves the binding marked as
    // done.
    this.target = null;

    target.linearLayout = null;
    target.titleLayout = null;
    target.backButton = null;
    target.backTextView = null;
    target.categoryTagBlock = null;
    target.categoryTagList = null;
    target.favoriteStateLayout = null;
    target.coordinatorLayout = null;
    target.swipeToRefresh = null;
    target.listRecycler = null;
    target.fab = null;
    target.stateLayout = null;

    // Runs after this class's fields are cleared, the mirror of the constructor, which calls super
    // before binding its own fields.
    super.unbind();
  }
}
