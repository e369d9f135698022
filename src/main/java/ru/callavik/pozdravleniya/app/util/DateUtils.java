/*
 * Static helpers that read the current date and time from the default Calendar and return them as
 * strings or numbers.
 */
package ru.callavik.pozdravleniya.app.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtils {

    public static String getCurrentDate() {
        return DateFormat.getDateInstance().format(new Date());
    }

    public static int getCalendarDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static int getCalendarMonth() {
        // Calendar.MONTH is zero-based, so one is added: January gives 1 and December gives 12.
        return (Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    public static String getMonth(int month) {
        final SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM", new Locale("ru"));
        final GregorianCalendar calendar = new GregorianCalendar();
        // The day is set to 1 before the month so the date cannot roll over: setting February
        // while on the 31st would land in March.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month - 1);
        return monthFormat.format(calendar.getTime());
    }

    public static String getDate() {
        final SimpleDateFormat dateFormat = new SimpleDateFormat(GlobalConst.DATEFORMAT);
        return dateFormat.format(newDate());
    }

    public static String getTime() {
        final SimpleDateFormat dateFormat = new SimpleDateFormat(GlobalConst.TIMEFORMAT);
        return dateFormat.format(newDate());
    }

    private static Date newDate(){
        final Calendar calendar = Calendar.getInstance();
        return calendar.getTime();
    }

}
