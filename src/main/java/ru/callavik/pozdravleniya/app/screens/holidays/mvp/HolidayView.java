/*
 * Screen contract the presenter fills with a flat list of holiday items and a month list with the
 * position to select.
 */
package ru.callavik.pozdravleniya.app.screens.holidays.mvp;

import java.util.List;

import ru.callavik.pozdravleniya.app.net.models.HolidayItem;
import ru.callavik.pozdravleniya.app.net.models.Month;
import ru.callavik.pozdravleniya.app.util.BaseView;

public interface HolidayView extends BaseView {

    void setHolidays(List<HolidayItem> data);

    void setMonths(List<Month> months, int position);

}
