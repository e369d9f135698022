/*
 * Contract for putting a count badge on a bottom navigation item and for hiding that badge again.
 */
package ru.callavik.pozdravleniya.app.services.holidaybadge;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public interface HolidayBadgeService {
    void addBadgeView(BottomNavigationView view, Context context, View badge, int id);

    void hideBadgeView(View badge);
}
