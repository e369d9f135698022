/*
 * Shows a count badge on a bottom navigation item by detaching the badge view, relabelling it and
 * attaching it again.
 */
package ru.callavik.pozdravleniya.app.services.holidaybadge.helpers;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;

import ru.callavik.pozdravleniya.app.R;

public class AddBadgeViewHelperImpl implements AddBadgeViewHelper {

    @Override
    public void setNotificationBadgeText(int count, BottomNavigationItemView itemView, View badge) {
        if (itemView != null && badge != null) {
            // Detaching first lets the same badge be added again, because a view that still has a
            // parent cannot be added. A count of 3 shows "3", while 0 leaves the badge detached
            // and hidden.
            itemView.removeView(badge);

            TextView textView = badge.findViewById(R.id.badge_text_view);
            String stringText = String.valueOf(count);

            if (count != 0) {
                textView.setText(stringText);
                itemView.addView(badge);
            }
        }
    }
}
