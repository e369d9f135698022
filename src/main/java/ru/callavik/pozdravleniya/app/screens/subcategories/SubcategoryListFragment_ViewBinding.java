/*
 * ButterKnife binding for SubcategoryListFragment, extending the base fragment's binding. The
 * constructor lets the parent bind its views first, then looks up the back button, title block and
 * popup card by id, and it fails if any of them is missing. unbind clears these three fields and
 * then calls the parent's unbind.
 */
package ru.callavik.pozdravleniya.app.screens.subcategories;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.screens.categories.AbstractCategoryMenuFragment_ViewBinding;

public class SubcategoryListFragment_ViewBinding extends AbstractCategoryMenuFragment_ViewBinding {
  private SubcategoryListFragment target;

  public SubcategoryListFragment_ViewBinding(SubcategoryListFragment target, View source) {
    // The parent binds the inherited views before this level's fields are looked up.
    super(target, source);

    this.target = target;

    target.backButton = Utils.findRequiredViewAsType(source, R.id.title_block_btn, "field 'backButton'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_block, "field 'titleLayout'", ConstraintLayout.class);
    target.cardViewPopUp = Utils.findRequiredViewAsType(source, R.id.cardview_pop_up, "field 'cardViewPopUp'", CardView.class);
  }

  @Override
  public void unbind() {
    SubcategoryListFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.titleLayout = null;
    target.cardViewPopUp = null;

    // The parent clears its own fields last, after this level's views have been nulled.
    super.unbind();
  }
}
