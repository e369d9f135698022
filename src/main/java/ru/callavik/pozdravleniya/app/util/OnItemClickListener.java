package ru.callavik.pozdravleniya.app.util;

import ru.callavik.pozdravleniya.app.net.models.Category;

/**
 * Called with the category that was tapped.
 */
public interface OnItemClickListener {
    void onItemClick(Category category);
}
