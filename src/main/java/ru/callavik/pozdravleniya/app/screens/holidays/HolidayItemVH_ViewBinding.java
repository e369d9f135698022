/*
 * Connects the four view fields of HolidayItemVH to views in a row layout and clears them again.
 * The constructor looks up each id in the source view, and unbind sets each field to null.
 */
package ru.callavik.pozdravleniya.app.screens.holidays;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.callavik.pozdravleniya.app.R;

public class HolidayItemVH_ViewBinding implements Unbinder {
  private HolidayItemVH target;

  @UiThread
  public HolidayItemVH_ViewBinding(HolidayItemVH target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type makes the lookup throw
    // rather than leave the field null.
    target.holidayLayout = Utils.findRequiredViewAsType(source, R.id.holiday_layout, "field 'holidayLayout'", ConstraintLayout.class);
    target.holidayImage = Utils.findRequiredViewAsType(source, R.id.holiday_image, "field 'holidayImage'", RoundedImageView.class);
    target.holidayTitle = Utils.findRequiredViewAsType(source, R.id.holiday_title, "field 'holidayTitle'", TextView.class);
    target.holidayDate = Utils.findRequiredViewAsType(source, R.id.holiday_date, "field 'holidayDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HolidayItemVH target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.holidayLayout = null;
    target.holidayImage = null;
    target.holidayTitle = null;
    target.holidayDate = null;
  }
}
