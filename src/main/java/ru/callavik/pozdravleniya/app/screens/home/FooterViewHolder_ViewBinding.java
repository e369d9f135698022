/*
 * Binds the footerButton field of a FooterViewHolder to its view by id, and clears the field again
 * on unbind.
 */
package ru.callavik.pozdravleniya.app.screens.home;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.callavik.pozdravleniya.app.R;

public class FooterViewHolder_ViewBinding implements Unbinder {

    private FooterViewHolder target;

    public FooterViewHolder_ViewBinding(FooterViewHolder target, View source) {
        this.target = target;

        // Fails at once if the inflated layout lacks home_footer_button or if that view is not a
        // Button.
        target.footerButton = Utils.findRequiredViewAsType(source, R.id.home_footer_button, "field 'footerButton'",
                Button.class);
    }

    @Override
    public void unbind() {
        FooterViewHolder target = this.target;
        // The target is dropped on the first unbind, so a second call throws instead of clearing
        // the field twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.footerButton = null;
    }
}
