/*
 * Sets horizontal offsets for list items: every item after the first gets a fixed left gap, and,
 * when requested, the last item gets the content padding on its right. The gap is read once in the
 * constructor, choosing the larger dimension on screens whose smallest width is at least 600dp.
 */
package ru.callavik.pozdravleniya.app.util.ui;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import ru.callavik.pozdravleniya.app.R;

public class TagItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private boolean needRightSpacing;

    public TagItemDecoration(Resources resources, boolean needRightSpacing) {
        spacing = getTagSpacing(resources);
        this.needRightSpacing = needRightSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        // Throws if the list has no adapter.
        int count = Objects.requireNonNull(parent.getAdapter()).getItemCount();

        // Space between items, none before the first one
        int left = isFirstItem(itemPosition) ? 0 : spacing;

        int right = 0;
        if (needRightSpacing) {
            // Extra space on right side
            if (isLastItem(count, itemPosition)) {
                // For example, with 5 items and needRightSpacing true, position 4 gets the content
                // padding on its right and positions 0 to 3 get 0.
                right = UIUtil.getContentPadding(view.getContext());
            }
        }

        outRect.left = left;
        outRect.right = right;
    }

    private int getTagSpacing(Resources resources) {
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null) {
                // Larger space between items for large screen
                return resources.getDimensionPixelSize(configuration.smallestScreenWidthDp >= 600 ? R.dimen.tag_space_size_ext : R.dimen.tag_space_size);
            }
        }
        // Without resources or a configuration the items get no gap.
        return 0;
    }

    private boolean isFirstItem(int itemPosition) {
        return itemPosition == 0;
    }

    private boolean isLastItem(int count, int itemPosition) {
        return itemPosition == count - 1;
    }
}
