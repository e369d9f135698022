/*
 * Looks up four views by id in a row's view and stores them in CategoriesViewHolder's fields;
 * unbind clears them. Each lookup throws IllegalStateException if the id is missing or the view
 * has the wrong type, and names the field in the message.
 */
package ru.callavik.pozdravleniya.app.screens.categories;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.callavik.pozdravleniya.app.R;

public class CategoriesViewHolder_ViewBinding implements Unbinder {
  private CategoriesViewHolder target;

  @UiThread
  public CategoriesViewHolder_ViewBinding(CategoriesViewHolder target, View source) {
    this.target = target;

    target.categoryImage = Utils.findRequiredViewAsType(source, R.id.category_image, "field 'categoryImage'", ImageView.class);
    target.categoryTitle = Utils.findRequiredViewAsType(source, R.id.category_title, "field 'categoryTitle'", TextView.class);
    target.subCategory = Utils.findRequiredViewAsType(source, R.id.category_subcategory, "field 'subCategory'", ImageView.class);
    // category_item must be a ConstraintLayout in the row layout, or this typed lookup fails.
    target.categoryItem = Utils.findRequiredViewAsType(source, R.id.category_item, "field 'categoryItem'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoriesViewHolder target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets a recycled holder drop its old views.
    target.categoryImage = null;
    target.categoryTitle = null;
    target.subCategory = null;
    target.categoryItem = null;
  }
}
