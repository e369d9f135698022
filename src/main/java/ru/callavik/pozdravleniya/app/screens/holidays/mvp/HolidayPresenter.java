/*
 * Loads a month's holidays through HolidayModel and pushes the results into HolidayView.
 * fetchHolidayById stores the id in the model, shows a loading state and starts the request. On
 * success it selects the matching month, flattens the holidays into HolidayItems and shows the
 * data layout. On failure it shows a failed state. When view is null, no view calls are made and
 * the request runs with a null activity.
 */
package ru.callavik.pozdravleniya.app.screens.holidays.mvp;

import android.util.Pair;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import ru.callavik.pozdravleniya.app.common.ui.BaseFragment;
import ru.callavik.pozdravleniya.app.net.models.DateHoliday;
import ru.callavik.pozdravleniya.app.net.models.Holiday;
import ru.callavik.pozdravleniya.app.net.models.HolidayDate;
import ru.callavik.pozdravleniya.app.net.models.HolidayItem;
import ru.callavik.pozdravleniya.app.net.models.Month;
import ru.callavik.pozdravleniya.app.net.models.PostcardError;
import ru.callavik.pozdravleniya.app.util.BasePresenter;
import ru.callavik.pozdravleniya.app.util.LoadInterface;
import ru.callavik.pozdravleniya.app.util.network.NetworkState;

public class HolidayPresenter extends BasePresenter<HolidayView> {

    /**
     * Position returned when no month id is set or no month matches it.
     */
    private static final int FIRST_POSITION = 0;
    private HolidayModel model;

    public HolidayPresenter(HolidayModel model) {
        this.model = model;
    }

    /**
     * Prepare holiday entity to display in view.
     *
     * @param holiday holiday entity
     * @return list with holidays
     */
    private List<HolidayItem> prepareHolidayToDisplay(Holiday holiday) {
        List<HolidayItem> holidayList = new ArrayList<>();
        // Flattens two levels: each DateHoliday becomes one item carrying its parent date's day
        // and month. For example, dates with 2 and 1 entries give 3 items, in input order.
        for (HolidayDate date : holiday.getHolidayDates()) {
            for (DateHoliday dateHoliday : date.getDateHolidays()) {
                holidayList.add(new HolidayItem(
                        dateHoliday.getTitle(),
                        dateHoliday.getFullSlug(),
                        dateHoliday.getImage(),
                        date.getDay(),
                        date.getMonth()
                ));
            }
        }
        return holidayList;
    }

    private List<HolidayItem> prepareHolidaysToDisplay(List<Holiday> holidays) {
        List<HolidayItem> holidayList = new ArrayList<>();
        for (Holiday holiday : holidays) {
            holidayList.addAll(prepareHolidayToDisplay(holiday));
        }
        return holidayList;
    }

    /**
     * Load holiday data by month id from net.
     * Implement callback functionality.
     *
     * @param monthId month id
     */
    public void fetchHolidayById(int monthId) {
        FragmentActivity activity = null;
        if (view != null) {
            view.setState(NetworkState.createLoadingState());
            // The cast assumes the attached view is a BaseFragment; any other view type throws
            // ClassCastException.
            activity = ((BaseFragment) view).getActivity();
        }
        model.setMonthId(monthId);
        // Non-positive ids become an empty string, so 0 gives "" while 4 gives "4".
        String monthIdStr = monthId > 0 ? String.valueOf(monthId) : "";
        model.loadByMonthId(monthIdStr, activity, new LoadInterface<Pair<List<Month>, List<Holiday>>>() {
            @Override
            public void onSuccess(Pair<List<Month>, List<Holiday>> data) {
                // view is read when the callback runs, not when the request started, so it is
                // checked again here.
                if (view != null) {
                    List<Month> months = data.first;
                    view.setMonths(months, getSelectedMonthPosition(months));
                    view.setHolidays(prepareHolidaysToDisplay(data.second));
                    view.hideServiceLayout();
                    view.showDataLayout();
                }
            }

            @Override
            public void onFails(PostcardError error) {
                if (view != null) {
                    // On failure the months and holidays already shown are left untouched; only
                    // the state changes.
                    view.setState(NetworkState.createFailedState(error));
                }
            }
        });
    }

    private int getSelectedMonthPosition(List<Month> months) {
        int id = model.getMonthId();
        if (id > 0) {
            for (int i = 0; i < months.size(); i++) {
                Month item = months.get(i);
                int itemId = item.getId();
                if (itemId == id) {
                    // Returns the index plus one, so ids [5, 7, 9] with id 7 give 2 and position 0
                    // stays reserved for the no-match case.
                    return i + 1;
                }
            }
        }
        return FIRST_POSITION;
    }

    /**
     * Reloads with the id last stored in the model, which starts as the one injected from the
     * fragment's arguments.
     */
    public void loadHolidays() {
        fetchHolidayById(model.getMonthId());
    }
}
