/*
 * Abstract base for a RecyclerView scroll listener; it adds no scroll logic of its own and only
 * declares the load-more callback interface.
 */
package ru.callavik.pozdravleniya.app.util;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener of an endless list; the screen that loads the next page implements
 * OnLoadMoreListener.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
