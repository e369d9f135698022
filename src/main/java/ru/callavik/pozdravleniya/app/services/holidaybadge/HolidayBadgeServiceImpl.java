/*
 * Decides on each call whether a bottom navigation item gets the holiday count badge, using two
 * stored values: the date the badge was last shown and an open flag. The count is the static value
 * HolidayBadgeUtils last computed, so setHolidayData has to run before addBadgeView for the badge
 * to match today.
 */
package ru.callavik.pozdravleniya.app.services.holidaybadge;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.callavik.pozdravleniya.app.services.holidaybadge.helpers.AddBadgeViewHelper;
import ru.callavik.pozdravleniya.app.services.holidaybadge.utils.BadgeNotificationPreferences;
import ru.callavik.pozdravleniya.app.services.holidaybadge.utils.HolidayBadgeUtils;
import ru.callavik.pozdravleniya.app.util.DateUtils;

public class HolidayBadgeServiceImpl implements HolidayBadgeService {

    private AddBadgeViewHelper helper;

    public HolidayBadgeServiceImpl(AddBadgeViewHelper helper) {
        this.helper = helper;
    }

    @Override
    public void addBadgeView(BottomNavigationView view, Context context, View badge, int id) {
        BottomNavigationItemView itemView = view.findViewById(id);
       
        String currentDate = BadgeNotificationPreferences.getDatePreference(context);
        boolean isHolidayOpen = BadgeNotificationPreferences.getIsHolidayOpen(context);

        // With no stored date or with the flag false, the badge is always drawn. With both set, it
        // is drawn only on a new day. On the same day the flag is cleared instead, so the next
        // call takes the always-draw branch.
        if (currentDate != null && isHolidayOpen) {
            if (!currentDate.equals(DateUtils.getCurrentDate())) {
                helper.setNotificationBadgeText(HolidayBadgeUtils.getHolidayNr(), itemView, badge);
                BadgeNotificationPreferences.setDatePreference(context, DateUtils.getCurrentDate());
            } else {
                BadgeNotificationPreferences.setIsHolidayOpen(context, false);
            }
        } else {
            helper.setNotificationBadgeText(HolidayBadgeUtils.getHolidayNr(), itemView, badge);
        }

    }

    @Override
    public void hideBadgeView(View badge) {
        if (badge != null) {
            badge.setVisibility(View.GONE);
        }
    }
}
