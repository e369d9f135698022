/*
 * RecyclerView holder base: subclasses fill their item view from the one ViewItem passed to bind.
 */
package ru.callavik.pozdravleniya.app.common.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T extends ViewItem> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T viewItem);
}
