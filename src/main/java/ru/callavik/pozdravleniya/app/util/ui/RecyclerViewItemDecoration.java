/*
 * Puts the same inset on all four sides of every grid item, whatever its position or span.
 */
package ru.callavik.pozdravleniya.app.util.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing for a postcard grid: half the space on every side of each item, so neighbours are
 * one space apart and the list edges get half of it.
 */
public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public RecyclerViewItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Integer division drops an odd pixel. E.g. space 9 gives 4 per side, so neighbours sit 8
        // apart and the edges 4 in.
        int half = space / 2;
        outRect.set(half, half, half, half);
    }
}
