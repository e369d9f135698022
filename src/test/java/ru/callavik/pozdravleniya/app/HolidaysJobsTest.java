/*
 * Opens the holidays screen by tapping the Holidays tab or by sending a link intent to the running
 * activity, then waits until its list fills. Tests check the month chips, holiday rows, today's
 * highlight, the empty-month message and month links. MONTH, read once from the device calendar,
 * picks which chips are tapped so the assertions track the current month.
 */
package ru.callavik.pozdravleniya.app;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import ru.callavik.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment;
import ru.callavik.pozdravleniya.app.screens.holidays.HolidaysFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Holidays by month. The screen opens from the Holidays tab when the bar shows it, else by its deep link. */
public class HolidaysJobsTest extends AppTestBase {

    /**
     * Calendar.MONTH counts from 0, so adding 1 makes January 1, matching the strip where position
     * 0 is the whole year; in March this is 3.
     */
    private static final int MONTH = Calendar.getInstance().get(Calendar.MONTH) + 1;

    private void openHolidays(String path) {
        launch();
        View tab = activity.findViewById(R.id.navigation_holidays);
        // Only the plain path has a tab; a month path, or a bar without the Holidays item, goes
        // through the link instead.
        if (tab != null && path.equals("prazdnik")) {
            tab.performClick();
        } else {
            // newIntent hands the link to the already running MainActivity, as a second link tap
            // would.
            controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://postcards.example/" + path)));
        }
        settle();
        // The && chain touches holidays() only once the fragment is shown. Rows come over the
        // network, hence the wait for a non-empty adapter.
        waitFor(() -> screen() instanceof HolidaysFragment && holidays() != null && holidays().getAdapter().getItemCount() > 0);
    }

    private Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private RecyclerView holidays() {
        return activity.findViewById(R.id.holidays_list);
    }

    private RecyclerView months() {
        return activity.findViewById(R.id.holidays_month_list);
    }

    /** Taps the chip at the given position of the month strip ("all year" is 0, January 1). */
    private void tapMonth(int position) {
        // Scrolling first lays out the chip, because findViewHolderForAdapterPosition gives null
        // for a position off screen.
        months().scrollToPosition(position);
        settle();
        months().findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tag_item_text).performClick();
        settle();
    }

    @Test
    public void monthChipsAndHolidaysWithTodayMarked() {
        openHolidays("prazdnik");
        List<String> texts = texts(activity.findViewById(R.id.fragment_layout));
        // Twelve months plus the leading all-year chip.
        assertEquals(13, months().getAdapter().getItemCount());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Весь год", "Январь", "Новый год", "День святого Валентина")));

        tapMonth(MONTH);
        texts = texts(holidays());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("День открытки", "День улыбки")));
        // Another month's holiday must be gone. In January, New Year belongs to the shown month,
        // so a March holiday is checked instead.
        assertFalse(texts.toString(), texts.contains(MONTH == 1 ? "8 Марта" : "Новый год"));
        // Only attached rows are checked: rows with today's holidays must be light yellow, all
        // others white.
        for (int i = 0; i < holidays().getChildCount(); i++) {
            View row = holidays().getChildAt(i);
            boolean today = texts(row).contains("День открытки") || texts(row).contains("День улыбки");
            int color = activity.getColor(today ? R.color.colorLightYellow : R.color.colorWhite);
            assertEquals(texts(row).toString(), color, ((ColorDrawable) row.getBackground()).getColor());
        }
    }

    @Test
    public void holidayOpensItsPostcardList() {
        openHolidays("prazdnik/january");
        assertEquals(Arrays.asList("Новый год", "1 январь"), texts(holidays()));
        holidays().getChildAt(0).performClick();
        waitFor(() -> screen() instanceof CategoryPostcardListFragment
                && ((RecyclerView) activity.findViewById(R.id.postcard_list_recycler)).getAdapter().getItemCount() > 1);
        assertTrue(texts(activity.findViewById(R.id.fragment_container)).contains("Новый год"));
    }

    @Test
    public void emptyMonthShowsItsMessage() {
        openHolidays("prazdnik");
        // June, or July when the current month is June, so the tapped month is never the one
        // holding today's holidays.
        tapMonth(MONTH == 6 ? 7 : 6);
        assertEquals(0, holidays().getAdapter().getItemCount());
        View empty = activity.findViewById(R.id.no_holiday_layout);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(Arrays.asList("Нет данных"), texts(empty));
    }

    /** A month link while the screen is open shows that month, not the year it showed. */
    @Test
    public void monthLinkOnOpenHolidaysShowsThatMonth() {
        openHolidays("prazdnik");
        // Sent while the whole year is shown; the open screen must narrow to March's single
        // holiday and its date.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://postcards.example/prazdnik/march")));
        settle();
        assertEquals(Arrays.asList("8 Марта", "8 март"), texts(holidays()));
    }
}
