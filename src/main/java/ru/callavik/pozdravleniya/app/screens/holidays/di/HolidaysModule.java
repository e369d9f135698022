/*
 * Dagger module that builds the holiday screen's objects around a HolidaysFragment: a month
 * adapter, a holiday adapter, and a presenter over a model. The model's month id comes from the
 * fragment's arguments bundle, so the fragment must have arguments before the graph asks for the
 * model. Every binding here carries HolidayFragmentScope.
 */
package ru.callavik.pozdravleniya.app.screens.holidays.di;

import android.content.Context;
import android.os.Bundle;

import dagger.Provides;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Named;

import ru.callavik.pozdravleniya.app.screens.holidays.HolidaysAdapter;
import ru.callavik.pozdravleniya.app.screens.holidays.HolidaysFragment;
import ru.callavik.pozdravleniya.app.screens.holidays.MonthAdapter;
import ru.callavik.pozdravleniya.app.screens.holidays.mvp.HolidayModel;
import ru.callavik.pozdravleniya.app.screens.holidays.mvp.HolidayPresenter;
import ru.callavik.pozdravleniya.app.util.ImageLoader;
import ru.callavik.pozdravleniya.app.util.requests.HolidayRequest;

@dagger.Module
public class HolidaysModule {

    /**
     * Qualifier name that keeps the month id int apart from any other int in the graph;
     * providesHolidayModel asks for it by the same name.
     */
    private static final String MONTH_ID = "MONTH_ID";

    @Provides
    @HolidayFragmentScope
    MonthAdapter providesMonthAdapter(HolidaysFragment fragment, Context mContext) {
        return new MonthAdapter(new ArrayList<>(), fragment, mContext);
    }

    @Provides
    @HolidayFragmentScope
    HolidaysAdapter providesHolidaysAdapter(HolidaysFragment fragment, ImageLoader imageLoader) {
        return new HolidaysAdapter(fragment, imageLoader);
    }

    @HolidayFragmentScope
    @Provides
    HolidayPresenter providesHolidayPresenter(HolidayModel model) {
        return new HolidayPresenter(model);
    }

    @HolidayFragmentScope
    @Provides
    HolidayModel providesHolidayModel(@Named(MONTH_ID) int monthId,
                                      HolidayRequest holidayRequest) {
        return new HolidayModel(monthId, holidayRequest);
    }

    @HolidayFragmentScope
    @Named(MONTH_ID)
    @Provides
    int providesMonthId(HolidaysFragment fragment) {
        Bundle arguments = fragment.getArguments();
        // A fragment created without arguments fails here with NullPointerException instead of
        // yielding a month id.
        Objects.requireNonNull(arguments);
        // A missing key yields 0, which the presenter treats as no month: it sends an empty id
        // string and selects position 0.
        return arguments.getInt(HolidaysFragment.MONTH_ID_KEY, 0);
    }
}
