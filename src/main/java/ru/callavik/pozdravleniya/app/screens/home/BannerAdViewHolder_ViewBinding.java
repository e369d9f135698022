/*
 * Binds the adViewLayout field of a BannerAdViewHolder to its view by id, and clears the field
 * again on unbind.
 */
package ru.callavik.pozdravleniya.app.screens.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.callavik.pozdravleniya.app.R;

public class BannerAdViewHolder_ViewBinding implements Unbinder {

    private BannerAdViewHolder target;

    public BannerAdViewHolder_ViewBinding(BannerAdViewHolder target, View source) {
        this.target = target;

        // Fails at once if the inflated layout lacks ad_view_layout or if that view is not a
        // LinearLayout.
        target.adViewLayout = Utils.findRequiredViewAsType(source, R.id.ad_view_layout, "field 'adViewLayout'",
                LinearLayout.class);
    }

    @Override
    public void unbind() {
        BannerAdViewHolder target = this.target;
        // The target is dropped on the first unbind, so a second call throws instead of clearing
        // the field twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.adViewLayout = null;
    }
}
