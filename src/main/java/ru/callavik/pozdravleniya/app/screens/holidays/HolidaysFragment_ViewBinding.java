/*
 * Binds the five view fields of HolidaysFragment to ids in the fragment layout, on top of what
 * BaseFragment_ViewBinding binds, and clears them on unbind.
 */
package ru.callavik.pozdravleniya.app.screens.holidays;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.common.ui.BaseFragment_ViewBinding;
import ru.callavik.pozdravleniya.app.util.ui.StateLayout;

public class HolidaysFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HolidaysFragment target;

  @UiThread
  public HolidaysFragment_ViewBinding(HolidaysFragment target, View source) {
    // The base binding runs first, so the fields of BaseFragment are set before the ones in this
    // class.
    super(target, source);

    this.target = target;

    // All five lookups are required, so a layout that lacks one of these ids fails here rather
    // than leaving a field null.
    target.holidaysTitleText = Utils.findRequiredViewAsType(source, R.id.holidays_header, "field 'holidaysTitleText'", TextView.class);
    target.holidaysMonthList = Utils.findRequiredViewAsType(source, R.id.holidays_month_list, "field 'holidaysMonthList'", RecyclerView.class);
    target.holidaysList = Utils.findRequiredViewAsType(source, R.id.holidays_list, "field 'holidaysList'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.noHolidayLayout = Utils.findRequiredViewAsType(source, R.id.no_holiday_layout, "field 'noHolidayLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    HolidaysFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw.
    this.target = null;

    target.holidaysTitleText = null;
    target.holidaysMonthList = null;
    target.holidaysList = null;
    target.stateLayout = null;
    target.noHolidayLayout = null;

    // The superclass fields are cleared last, the reverse of the binding order.
    super.unbind();
  }
}
