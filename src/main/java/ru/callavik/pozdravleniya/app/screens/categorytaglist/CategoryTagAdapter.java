/*
 * Shows categories as title-only rows, reusing the holder and layout of CategoriesAdapter while
 * keeping its own list. The list comes from setData, getItem and getItemCount read it through
 * ListUtil.safe, and a tapped row is passed to the OnItemClick listener, which is the same object
 * given as the menu callback.
 */
package ru.callavik.pozdravleniya.app.screens.categorytaglist;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.List;

import ru.callavik.pozdravleniya.app.net.models.Category;
import ru.callavik.pozdravleniya.app.screens.categories.CategoriesAdapter;
import ru.callavik.pozdravleniya.app.screens.categories.CategoriesViewHolder;
import ru.callavik.pozdravleniya.app.screens.categories.CategoryMenuCallback;
import ru.callavik.pozdravleniya.app.util.ListUtil;

public class CategoryTagAdapter extends CategoriesAdapter {

    private List<Category> data = new ArrayList<>();
    private final OnItemClick listener;

    /**
     * The callback must also implement OnItemClick, or the cast throws ClassCastException; a null
     * callback leaves listener null, so taps then do nothing.
     */
    public CategoryTagAdapter(CategoryMenuCallback callback, FragmentActivity activity) {
        super(callback, activity);
        listener = (CategoryTagAdapter.OnItemClick) callback;
    }

    @Override
    public void setData(List<Category> data) {
        // Keeps the caller's list itself, not a copy, and redraws every row.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CategoriesViewHolder holder, int position) {
        Category item = getItem(position);

        // The row's item is captured when it is bound; the analytics event is reported only after
        // a listener has handled the tap.
        holder.categoryItem.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCategoryTagClick(item);
                YandexMetrica.reportEvent("openTags");
            }
        });
        holder.categoryImage.setVisibility(View.GONE);
        // The params object is changed and then set back on the title, so the zero margins take
        // effect.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)holder.categoryTitle.getLayoutParams();
        layoutParams.setMargins(0,0,0,0);
        holder.categoryTitle.setLayoutParams(layoutParams);

        holder.categoryTitle.setText(item.getTitle());
    }

    @Override
    protected Category getItem(int position) {
        return ListUtil.safe(data).get(position);
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(data).size();
    }

    interface OnItemClick {
        void onCategoryTagClick(Category category);
    }

}
