/*
 * Connects the holder's tagsTextView to the more_tags_btn_text view in the item and fails if that
 * view is missing or has another type. unbind clears the field and may be called only once; a
 * second call throws IllegalStateException.
 */
package ru.callavik.pozdravleniya.app.screens.categorypostcardlist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.callavik.pozdravleniya.app.R;

public class AllCategoryTagVH_ViewBinding implements Unbinder {
    private AllCategoryTagVH target;

    public AllCategoryTagVH_ViewBinding(AllCategoryTagVH target, View source) {
        this.target = target;

        target.tagsTextView = Utils.findRequiredViewAsType(source, R.id.more_tags_btn_text, "field 'tagsTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        AllCategoryTagVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tagsTextView = null;
    }
}
