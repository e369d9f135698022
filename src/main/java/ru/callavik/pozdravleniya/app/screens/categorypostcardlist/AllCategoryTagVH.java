/*
 * Holds the trailing "more" item of a tag list. bind sets its translated label and sends taps to
 * the adapter callback's onAllTagsClick. It also reads its visibility from getAllTagsVisibility,
 * so the callback decides on each bind whether the item shows.
 */
package ru.callavik.pozdravleniya.app.screens.categorypostcardlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;

public class AllCategoryTagVH extends RecyclerView.ViewHolder {

    private final CategoryTagAdapter.OnItemClick callback;

    @BindView(R.id.more_tags_btn_text)
    TextView tagsTextView;

    public AllCategoryTagVH(View itemView, CategoryTagAdapter.OnItemClick callback) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callback = callback;
    }

    public void bind() {
        tagsTextView.setText(TranslatesUtil.translate("more_text", itemView.getContext()));
        itemView.setOnClickListener(v -> callback.onAllTagsClick());
        itemView.setVisibility(callback.getAllTagsVisibility());
    }
}
