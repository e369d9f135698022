/*
 * Base row holder for the holiday list; its constructor binds the annotated view fields of the
 * concrete subclass to the row view.
 */
package ru.callavik.pozdravleniya.app.screens.holidays;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import ru.callavik.pozdravleniya.app.net.models.HolidayItem;
import ru.callavik.pozdravleniya.app.util.ImageLoader;

abstract class BaseHolidayViewHolder extends RecyclerView.ViewHolder {

    BaseHolidayViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
    /**
     * HolidaysAdapter calls this for each bound position and passes its one shared loader.
     */
    public abstract void bind(HolidayItem holidayItem, ImageLoader imageLoader);
}
