/*
 * Gives items in a staggered category grid spacing on the left and bottom, and on the right except
 * in span 0, while items whose adapter view type equals the HEADER ordinal get no left, right or
 * bottom spacing; top spacing is always zero.
 */
package ru.callavik.pozdravleniya.app.util.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import ru.callavik.pozdravleniya.app.common.ui.ViewType;

public class CategoryItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public CategoryItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Get RecyclerView item position
        int itemPosition = parent.getChildAdapterPosition(view);
        // Get staggered layout params to get span data
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view
                .getLayoutParams();
        // The cast assumes the RecyclerView uses a StaggeredGridLayoutManager; the span index is
        // the column the item was placed in.
        int spanIndex = layoutParams.getSpanIndex();

        // Get current item viewtype
        Integer viewType = null;
        if (parent.getAdapter() != null) {
            viewType = parent.getAdapter().getItemViewType(itemPosition);
        }
        if (viewType != null && viewType.intValue() == ViewType.HEADER.ordinal()) {
            // Header has no paddings
            outRect.left = 0;
            outRect.bottom = 0;
            outRect.right = 0;
        } else {
            outRect.left = spacing;
            outRect.bottom = spacing;
            // Example with spacing 8 in two columns: span 0 gets left 8 and right 0, while span 1
            // gets left 8 and right 8.
            outRect.right = isFirstInRow(spanIndex) ? 0 : spacing;
        }
        outRect.top = 0;
    }

    private boolean isFirstInRow(int spanIndex) {
        return 0 == spanIndex;
    }
}
