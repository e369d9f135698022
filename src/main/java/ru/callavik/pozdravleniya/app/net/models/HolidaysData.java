/*
 * Gson model of the holidays response: a list of months and a list of holidays, each null rather
 * than empty when its key is missing.
 */
package ru.callavik.pozdravleniya.app.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HolidaysData {

    @SerializedName("months")
    @Expose
    private List<Month> months;
    @SerializedName("holidays")
    @Expose
    private List<Holiday> holidays;

    public List<Month> getMonths() {
        return months;
    }

    public List<Holiday> getHolidays() {
        return holidays;
    }
}
