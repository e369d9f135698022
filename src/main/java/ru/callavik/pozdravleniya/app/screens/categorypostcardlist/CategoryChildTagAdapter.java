/*
 * Shows a list of child categories as tags, one CategoryChildrenTagsVH per item inflated from
 * item_category_child_tag, with the same click listener handed to every holder. setData replaces
 * the whole list and redraws all items.
 */
package ru.callavik.pozdravleniya.app.screens.categorypostcardlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.net.models.CategoryChild;
import ru.callavik.pozdravleniya.app.util.ListUtil;

public class CategoryChildTagAdapter extends RecyclerView.Adapter<CategoryChildrenTagsVH> {

    /**
     * The adapter owns this list; setData copies the given items into it, so later changes to the
     * caller's list are not seen.
     */
    private List<CategoryChild> data = new ArrayList<>();
    private OnItemClick listener;

    public CategoryChildTagAdapter(OnItemClick listener){
        this.listener = listener;
    }

    @Override
    public CategoryChildrenTagsVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryChildrenTagsVH(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_child_tag, parent, false),
                listener);
    }

    @Override
    public void onBindViewHolder(CategoryChildrenTagsVH holder, int position) {
        holder.bind(data.get(position));
    }

    public void setData(List<CategoryChild> list) {
        this.data.clear();
        // If list is null, this throws after the old items have already been cleared.
        this.data.addAll(list);
        // Without this call the RecyclerView would keep showing the old items and counts.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(data).size();
    }

    public interface OnItemClick {
        void onCategoryChildTagClick(CategoryChild categoryChild);
    }
}
