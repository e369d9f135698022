/*
 * Shows one child category as a tag: the short title is the visible text and the full title is the
 * content description for accessibility. A tap calls the adapter's listener with that category,
 * then reports an openTags event to YandexMetrica.
 */
package ru.callavik.pozdravleniya.app.screens.categorypostcardlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yandex.metrica.YandexMetrica;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.net.models.CategoryChild;

public class CategoryChildrenTagsVH extends RecyclerView.ViewHolder {

    private final CategoryChildTagAdapter.OnItemClick listener;

    @BindView(R.id.tag_item_text)
    TextView textView;

    CategoryChildrenTagsVH(View itemView, CategoryChildTagAdapter.OnItemClick listener) {
        super(itemView);
        this.listener = listener;
        ButterKnife.bind(this, itemView);
    }

    public void bind(CategoryChild categoryChild){
        textView.setText(categoryChild.getShortTitle());
        // The listener is set again on each bind, so a recycled holder reports the category it
        // shows now.
        textView.setOnClickListener(v -> {
            listener.onCategoryChildTagClick(categoryChild);
            YandexMetrica.reportEvent("openTags");
        });

        textView.setContentDescription(categoryChild.getTitle());
    }
}
