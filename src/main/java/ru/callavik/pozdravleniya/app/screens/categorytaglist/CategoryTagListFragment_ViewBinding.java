/*
 * Connects three views of a CategoryTagListFragment to its fields after the parent binding has
 * done its own, and clears them again on unbind. Each view is looked up by id in the given root
 * and must exist with the expected type, or the constructor fails naming the field.
 */
package ru.callavik.pozdravleniya.app.screens.categorytaglist;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.screens.categories.AbstractCategoryMenuFragment_ViewBinding;

public class CategoryTagListFragment_ViewBinding extends AbstractCategoryMenuFragment_ViewBinding {
  private CategoryTagListFragment target;

  public CategoryTagListFragment_ViewBinding(CategoryTagListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.backButton = Utils.findRequiredViewAsType(source, R.id.title_block_btn, "field 'backButton'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_block, "field 'titleLayout'", ConstraintLayout.class);
    target.cardViewPopUp = Utils.findRequiredViewAsType(source, R.id.cardview_pop_up, "field 'cardViewPopUp'", CardView.class);
  }

  @Override
  public void unbind() {
    CategoryTagListFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.titleLayout = null;
    target.cardViewPopUp = null;

    // This class's fields are cleared before the parent's unbind runs.
    super.unbind();
  }
}
