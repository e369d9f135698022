/*
 * Shows a horizontal strip of months above a vertical list of holidays, driven by an injected
 * HolidayPresenter through the HolidayView methods. initViewComponents attaches the presenter and
 * sets up both lists. It loads holidays when the month strip asks for a load or when the holiday
 * list is empty. Month taps arrive through goToMonth and ask the presenter for that month. Holiday
 * taps arrive through goToCategory and route to the postcard list. Network states go to the
 * StateLayout, whose retry calls loadHolidays again.
 */
package ru.callavik.pozdravleniya.app.screens.holidays;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.List;

import javax.inject.Inject;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.common.ui.BaseFragment;
import ru.callavik.pozdravleniya.app.net.models.Category;
import ru.callavik.pozdravleniya.app.net.models.HolidayItem;
import ru.callavik.pozdravleniya.app.net.models.Month;
import ru.callavik.pozdravleniya.app.screens.holidays.mvp.HolidayPresenter;
import ru.callavik.pozdravleniya.app.screens.holidays.mvp.HolidayView;
import ru.callavik.pozdravleniya.app.screens.home.CategoryCallback;
import ru.callavik.pozdravleniya.app.services.holidaybadge.utils.BadgeNotificationPreferences;
import ru.callavik.pozdravleniya.app.util.DateUtils;
import ru.callavik.pozdravleniya.app.util.StringUtil;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;
import ru.callavik.pozdravleniya.app.util.ads.AdsUtil;
import ru.callavik.pozdravleniya.app.util.network.NetworkState;
import ru.callavik.pozdravleniya.app.util.ui.NavigationViewUtil;
import ru.callavik.pozdravleniya.app.util.ui.StateLayout;
import ru.callavik.pozdravleniya.app.util.ui.TagItemDecoration;

public class HolidaysFragment extends BaseFragment implements
        MonthCallback,
        CategoryCallback,
        StateLayout.Refreshable,
        HolidayView {
    /**
     * Argument key under which newInstance stores the month id.
     */
    public static final String MONTH_ID_KEY = "MONTH_ID_KEY";

    @Inject HolidayPresenter presenter;
    @Inject MonthAdapter monthAdapter;
    @Inject HolidaysAdapter holidaysAdapter;

    @BindView(R.id.holidays_header) TextView holidaysTitleText;
    @BindView(R.id.holidays_month_list) RecyclerView holidaysMonthList;
    @BindView(R.id.holidays_list) RecyclerView holidaysList;
    @BindView(R.id.state_layout) StateLayout stateLayout;
    @BindView(R.id.no_holiday_layout) ConstraintLayout noHolidayLayout;


    /**
     * Every caller gets a new instance, with the month id as its arguments.
     */
    public static HolidaysFragment newInstance(int monthId) {
        HolidaysFragment holidaysFragmentInstance = new HolidaysFragment();

        Bundle args = new Bundle();
        args.putInt(MONTH_ID_KEY, monthId);
        holidaysFragmentInstance.setArguments(args);

        return holidaysFragmentInstance;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Each start records today's date and marks the holiday screen as opened in the badge
        // preferences.
        BadgeNotificationPreferences.setDatePreference(getContext(), DateUtils.getCurrentDate());
        BadgeNotificationPreferences.setIsHolidayOpen(getContext(), true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_holidays;
    }

    private void setupRecyclers() {
        // Setup is skipped when the views are not bound or the fragment is detached, so both lists
        // are left without a layout manager or adapter.
        if (holidaysMonthList == null || holidaysList == null || getActivity() == null) {
            return;
        }
        holidaysMonthList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        holidaysMonthList.addItemDecoration(new TagItemDecoration(getContext().getResources(), true));
        holidaysMonthList.setAdapter(monthAdapter);

        holidaysList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        holidaysList.setAdapter(holidaysAdapter);
    }

    @Override
    protected void initViewComponents() {
        // The presenter is attached before any load so that its callbacks can reach this view.
        presenter.attach(this);

        setupRecyclers();

        if (stateLayout != null) {
            stateLayout.setListener(this);
        }
        // For example, an empty holiday adapter always triggers loadHolidays, whatever the month
        // adapter reports.
        if (needToFreshLoad()) {
            presenter.loadHolidays();
        }
        AdsUtil.resetOnClickInterstitialAds();

        StringUtil.setText(TranslatesUtil.translate("title_holidays", getContext()), holidaysTitleText);
    }

    private boolean needToFreshLoad() {
        return monthAdapter.needToFreshLoad() || holidaysAdapter.getItemCount() == 0;
    }

    @Override
    public void goToMonth(int monthId) {
        // Month taps are ignored before injection, or when neither a new month selection nor an
        // empty list calls for a load. MonthAdapter checks only its own part of this condition
        // before calling.
        if (presenter == null || !needToFreshLoad()) {
            return;
        }
        presenter.fetchHolidayById(monthId);
        if (holidaysList != null) {
            // Jumps back to the top, so the new month's list is shown from its first holiday.
            holidaysList.scrollToPosition(0);
        }
    }


    @Override
    public void goToCategory(Category category) {
        // Taps on a holiday row reach this method through the click listener in HolidaysAdapter.
        router.goToCategoryPostcardList(category);
        NavigationViewUtil.setHolidaysItemSelected();
    }

    @Override
    public void goToCategories() {

    }

    @Override
    public void retryRequest() {
        // Retry calls loadHolidays rather than fetchHolidayById, so it does not target the last
        // tapped month.
        presenter.loadHolidays();
    }

    @Override
    public void setMonths(List<Month> months, int startItemIndex) {
        if (monthAdapter == null || holidaysMonthList == null) {
            return;
        }
        // The adapter puts an all-year entry first, so startItemIndex counts that entry. For
        // example, 0 highlights all year. The strip then scrolls to that chip.
        monthAdapter.setMonthList(months, startItemIndex);
        holidaysMonthList.scrollToPosition(startItemIndex);
    }

    @Override
    public void setState(NetworkState networkState) {
        if (stateLayout != null) {
            stateLayout.setState(networkState, null);
        }
    }

    @Override
    public void showDataLayout() {
        if (fragmentLayout != null) {
            fragmentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideServiceLayout() {
        if (stateLayout != null) {
            stateLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setHolidays(List<HolidayItem> holidays) {
        // The adapter stores the list as given, and a null or empty list also makes the no-holiday
        // layout visible.
        holidaysAdapter.setHolidayItemList(holidays);
        setNoHolidayLayout(holidays);
    }

    private void setNoHolidayLayout(List<HolidayItem> holidays) {
        if(CollectionUtils.isEmpty(holidays)){
            noHolidayLayout.setVisibility(View.VISIBLE);
        }else{
            noHolidayLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public HolidayPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "holidaysOpened";
    }

    @Nullable
    @Override
    public String getFullSlug() {
        return "prazdnik";
    }
}
