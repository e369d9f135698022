/*
 * Counts how many holidays fall on today from a holiday list and keeps the result in one static
 * field that the badge code reads.
 */
package ru.callavik.pozdravleniya.app.services.holidaybadge.utils;

import java.util.List;

import ru.callavik.pozdravleniya.app.net.models.Holiday;
import ru.callavik.pozdravleniya.app.net.models.HolidayDate;
import ru.callavik.pozdravleniya.app.util.DateUtils;

public class HolidayBadgeUtils {

    /**
     * Shared static state read by every badge. Each call starts it at 0, so it stays 0 when no
     * date matches today.
     */
    private static int holidayNr;

    public static int getHolidayNr() {
        return holidayNr;
    }

    /**
     * A null list leaves the previous count in place. Otherwise the scan stops at the first date
     * whose day and month equal the DateUtils values. For example, if the second holiday has a
     * matching date with two entries, holidayNr becomes 2 and later holidays are never examined.
     */
    public static void setHolidayData(List<Holiday> holidays) {
        if (holidays != null) {
            holidayNr = 0;
            boolean isHolidayDateInList = false;

            for (Holiday holiday : holidays) {
                // Set just before the inner loop breaks, so the outer loop stops as well.
                if (isHolidayDateInList) {
                    break;
                }

                List<HolidayDate> dates = holiday.getHolidayDates();
                for (HolidayDate date : dates) {
                    if ((date.getDay() == DateUtils.getCalendarDay()) && date.getMonth() == DateUtils.getCalendarMonth()) {
                        holidayNr = date.getDateHolidays().size();
                        isHolidayDateInList = true;
                        break;
                    }
                }
            }
        }
    }
}
