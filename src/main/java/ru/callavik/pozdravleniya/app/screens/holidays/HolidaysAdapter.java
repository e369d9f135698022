/*
 * Adapter for the vertical holiday list. It holds the item list given to setHolidayItemList and
 * creates a HolidayItemVH for each row from holiday_item. On bind it sets a click that opens the
 * item's category and logs the click. Every row shares the ImageLoader passed in at construction.
 * When the list is replaced as a whole, the whole list is redrawn.
 */
package ru.callavik.pozdravleniya.app.screens.holidays;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.net.models.Category;
import ru.callavik.pozdravleniya.app.net.models.HolidayItem;
import ru.callavik.pozdravleniya.app.screens.home.CategoryCallback;
import ru.callavik.pozdravleniya.app.util.ImageLoader;
import ru.callavik.pozdravleniya.app.util.ListUtil;
import ru.callavik.pozdravleniya.app.util.YandexUtil;

public class HolidaysAdapter extends RecyclerView.Adapter<BaseHolidayViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 before the first data arrives; setHolidayItemList later
     * stores the caller's list reference rather than copying it.
     */
    private List<HolidayItem> holidayItemList = new ArrayList<>();
    private ImageLoader imageLoader;
    private final CategoryCallback categoryCallback;

    public HolidaysAdapter(CategoryCallback categoryCallback, ImageLoader imageLoader) {
        this.categoryCallback = categoryCallback;
        this.imageLoader = imageLoader;
    }

    @NonNull
    @Override
    public BaseHolidayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Only one row type exists, so viewType is ignored.
        return new HolidayItemVH(LayoutInflater.from(context).inflate(R.layout.holiday_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolidayViewHolder baseHolidayViewHolder, int position) {
        HolidayItem item = getItem(position);
        // The category is built from the item's title and full slug; a fresh listener replaces any
        // listener from an earlier binding of this recycled row.
        Category category = new Category(item.getItemTitle(), item.getFullSlug());
        baseHolidayViewHolder.itemView.setOnClickListener(v -> {
            categoryCallback.goToCategory(category);
            YandexUtil.logMenuClicks(category.getLink(), "holiday-");
        });

        baseHolidayViewHolder.bind(item,imageLoader);

    }

    /**
     * Reads go through ListUtil.safe, the same path getItemCount uses, so both see the same list.
     */
    private HolidayItem getItem(int position) {
        return ListUtil.safe(holidayItemList).get(position);
    }


    @Override
    public int getItemCount() {
        return ListUtil.safe(holidayItemList).size();
    }

    void setHolidayItemList(List<HolidayItem> holidayItemList) {
        this.holidayItemList = holidayItemList;
        notifyDataSetChanged();
    }
}
