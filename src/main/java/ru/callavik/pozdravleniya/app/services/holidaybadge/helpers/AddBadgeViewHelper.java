/*
 * Contract for writing a count into a badge view and attaching that badge to one bottom navigation
 * item.
 */
package ru.callavik.pozdravleniya.app.services.holidaybadge.helpers;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;

public interface AddBadgeViewHelper {
    void setNotificationBadgeText(int count, BottomNavigationItemView itemView, View badge);
}
