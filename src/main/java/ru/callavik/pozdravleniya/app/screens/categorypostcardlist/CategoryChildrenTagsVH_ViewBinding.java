/*
 * Connects the holder's textView to the tag_item_text view in the item and fails if that view is
 * missing or has another type. unbind clears the field and may be called only once; a second call
 * throws IllegalStateException.
 */
package ru.callavik.pozdravleniya.app.screens.categorypostcardlist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.callavik.pozdravleniya.app.R;

public class CategoryChildrenTagsVH_ViewBinding implements Unbinder {
    private CategoryChildrenTagsVH target;

    public CategoryChildrenTagsVH_ViewBinding(CategoryChildrenTagsVH target, View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.tag_item_text, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        CategoryChildrenTagsVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
    }
}
