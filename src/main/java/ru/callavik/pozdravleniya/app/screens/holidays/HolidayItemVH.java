/*
 * Shows one holiday in a row: the image comes through the passed ImageLoader, then the title and a
 * date string made of the day and the month name. The row background turns light yellow when the
 * item's day and month equal today's calendar day and month, and white otherwise.
 */
package ru.callavik.pozdravleniya.app.screens.holidays;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.net.models.HolidayItem;
import ru.callavik.pozdravleniya.app.util.DateUtils;
import ru.callavik.pozdravleniya.app.util.ImageLoader;

public class HolidayItemVH extends BaseHolidayViewHolder {

    @BindView(R.id.holiday_layout) ConstraintLayout holidayLayout;
    @BindView(R.id.holiday_image) RoundedImageView holidayImage;
    @BindView(R.id.holiday_title) TextView holidayTitle;
    @BindView(R.id.holiday_date) TextView holidayDate;


    HolidayItemVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(HolidayItem holidayItem, ImageLoader imageLoader) {
        // Image, title and date are filled only when the title and image views are bound; the
        // background tint below runs either way.
        if(holidayTitle!=null && holidayImage!=null) {
            imageLoader.loadImage(holidayImage,holidayItem.getImage(),null);
            holidayTitle.setText(holidayItem.getItemTitle());
            String date = holidayItem.getDay() + " " + DateUtils.getMonth(holidayItem.getMonth());
            holidayDate.setText(date);
        }
        setCurrentDateVisibility(holidayItem);

    }

    private void setCurrentDateVisibility(HolidayItem holidayItem) {
        // Both day and month must match. Both colours are set explicitly, so a recycled row that
        // was highlighted as today goes back to white.
        int color = DateUtils.getCalendarDay()==holidayItem.getDay() && DateUtils.getCalendarMonth() == holidayItem.getMonth() ? R.color.colorLightYellow : R.color.colorWhite;
        holidayLayout.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), color));

    }
}
