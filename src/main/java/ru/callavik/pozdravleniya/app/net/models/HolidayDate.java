/*
 * Gson model for one calendar date inside a Holiday. It holds the date's full and short titles,
 * its day and month numbers, and the DateHoliday entries listed for that date.
 */
package ru.callavik.pozdravleniya.app.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HolidayDate {

    @SerializedName("dateTitle")
    @Expose
    private String dateTitle;
    @SerializedName("dateHolidays")
    @Expose
    private List<DateHoliday> dateHolidays;
    @SerializedName("day")
    @Expose
    private int day;
    @SerializedName("month")
    @Expose
    private int month;
    @SerializedName("dateShortTitle")
    @Expose
    private String dateShortTitle;

    /**
     * Only the title and the holiday list are set here, so day and month stay 0 and dateShortTitle
     * stays null for objects built this way.
     */
    public HolidayDate(String dateTitle, List<DateHoliday> dateHolidays) {
        this.dateTitle = dateTitle;
        this.dateHolidays = dateHolidays;
    }

    public List<DateHoliday> getDateHolidays() {
        return dateHolidays;
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }
}
