/*
 * Draws one month chip. bind picks the plain or highlighted background and the horizontal padding,
 * then sets the title and the padding on the text view. Padding sizes come from dimension
 * resources. When the resources cannot be reached, the sizes stay -1 and the text keeps its
 * current padding.
 */
package ru.callavik.pozdravleniya.app.screens.holidays;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.net.models.Month;
import ru.callavik.pozdravleniya.app.util.StringUtil;

class MonthViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tag_item_block) LinearLayout tagItemBlock;
    @BindView(R.id.tag_item_text) TextView tagItemText;

    MonthViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(Month month, boolean isHighlighted) {
        // -1 marks a size that was not read from resources; setupTagItemText applies padding only
        // when both sizes are at least 0.
        int tagPaddingVerticalSize = -1;
        int tagPaddingHorizontalSize = -1;
        Resources resources = null;
        if (itemView.getContext() != null && itemView.getContext().getResources() != null) {
            resources = itemView.getContext().getResources();
            tagPaddingHorizontalSize = resources.getDimensionPixelSize(R.dimen.tag_padding_horizontal);
            tagPaddingVerticalSize = resources.getDimensionPixelSize(R.dimen.tag_padding_vertical);
        }
        int tagBackgroundResId = R.drawable.tag_shape;
        // Highlighted chips use the extended horizontal padding, while vertical padding is the
        // same in both states.
        if (isHighlighted) {
            tagBackgroundResId = R.drawable.tag_highlighted_shape;
            if (resources != null) {
               tagPaddingHorizontalSize = resources.getDimensionPixelSize(R.dimen.tag_padding_horizontal_ext);
            }
        }

        setupTagItemBlock(tagBackgroundResId);

        setupTagItemText(month.getTitle(), tagPaddingHorizontalSize, tagPaddingVerticalSize);
    }

    private void setupTagItemBlock(int resId) {
        tagItemBlock.setBackgroundResource(resId);
    }

    private void setupTagItemText(String title, int tagPaddingHorizontalSize, int tagPaddingVerticalSize) {
        // A null or empty title leaves the text and the content description unchanged.
        if (StringUtil.isNotNullOrEmpty(title)) {
            tagItemText.setText(title);
            tagItemText.setContentDescription(title);
        }

        // Padding is set on every bind, so a recycled chip that was highlighted gets its normal
        // horizontal padding back.
        if (tagPaddingHorizontalSize >= 0 && tagPaddingVerticalSize >= 0) {
            tagItemText.setPadding(
                    tagPaddingHorizontalSize,
                    tagPaddingVerticalSize,
                    tagPaddingHorizontalSize,
                    tagPaddingVerticalSize
            );
        }
    }
}
