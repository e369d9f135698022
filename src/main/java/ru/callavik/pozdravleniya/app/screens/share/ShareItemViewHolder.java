/*
 * Row holder for the share list. It exposes the icon image and the title text, which ButterKnife
 * fills in from the row view when the holder is constructed.
 */
package ru.callavik.pozdravleniya.app.screens.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.callavik.pozdravleniya.app.R;

class ShareItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.share_item_image)
    ImageView shareItemImage;
    @BindView(R.id.share_item_text)
    TextView shareText;

    ShareItemViewHolder(View itemView) {
        super(itemView);
        // Has to run after super so that the annotated fields are set before onBindViewHolder
        // reads them.
        ButterKnife.bind(this, itemView);
    }
}
