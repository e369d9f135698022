/*
 * Holds the views of one category row in a RecyclerView list, looked up by ButterKnife from the
 * row layout's ids when the holder is built.
 */
package ru.callavik.pozdravleniya.app.screens.categories;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.callavik.pozdravleniya.app.R;

public class CategoriesViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.category_image)
  public ImageView categoryImage;
  @BindView(R.id.category_title)
  public TextView categoryTitle;
  @BindView(R.id.category_subcategory)
  public ImageView subCategory;
  @BindView(R.id.category_item)
  public ConstraintLayout categoryItem;

  CategoriesViewHolder(View view) {
    super(view);
    // Binding runs after super so that every @BindView field is set before the adapter uses the
    // row.
    ButterKnife.bind(this, view);
  }
}
