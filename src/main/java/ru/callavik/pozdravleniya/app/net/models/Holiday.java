/*
 * Gson model for one month of holidays: a month id and name plus the list of HolidayDate entries
 * for that month. Only the date list can be read back after construction.
 */
package ru.callavik.pozdravleniya.app.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Holiday {

    @SerializedName("monthId")
    @Expose
    private String monthId;
    @SerializedName("monthName")
    @Expose
    private String monthName;
    @SerializedName("holidayDates")
    @Expose
    private List<HolidayDate> holidayDates;

    public Holiday(String monthId, String monthName, List<HolidayDate> holidayDates) {
        this.holidayDates = holidayDates;
        this.monthId = monthId;
        this.monthName = monthName;
    }

    /**
     * Null when the JSON had no holidayDates key, because Gson leaves absent fields unset.
     */
    public List<HolidayDate> getHolidayDates() {
        return holidayDates;
    }
}
