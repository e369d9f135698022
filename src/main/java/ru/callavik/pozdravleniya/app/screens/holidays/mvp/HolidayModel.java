/*
 * Holds the holiday screen's current month id and hands loading to HolidayRequest.
 */
package ru.callavik.pozdravleniya.app.screens.holidays.mvp;

import android.util.Pair;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import ru.callavik.pozdravleniya.app.net.models.Holiday;
import ru.callavik.pozdravleniya.app.net.models.Month;
import ru.callavik.pozdravleniya.app.util.LoadInterface;
import ru.callavik.pozdravleniya.app.util.requests.HolidayRequest;

public class HolidayModel {

    /**
     * Current month id: the presenter writes it before each load and reads it back to choose the
     * selected month position.
     */
    private int monthId;
    private HolidayRequest holidayRequest;

    public HolidayModel(int monthId, HolidayRequest holidayRequest) {
        this.monthId = monthId;
        this.holidayRequest = holidayRequest;
    }

    /**
     * Sends the string argument rather than the stored field, always passes false as the third
     * argument, and delivers results or errors through callback.
     */
    void loadByMonthId(String monthId, FragmentActivity activity, LoadInterface<Pair<List<Month>, List<Holiday>>> callback) {
        holidayRequest.loadByMonthId(monthId, activity, false, callback);
    }

    public int getMonthId() {
        return monthId;
    }

    public void setMonthId(int monthId) {
        this.monthId = monthId;
    }
}
