/*
 * Adapter for the horizontal month strip. It keeps one highlighted position, draws each month chip
 * through MonthViewHolder and reports taps to MonthCallback with the tapped month's id.
 * setMonthList replaces the contents, puts an all-year entry with id 0 first and remembers the id
 * at the starting position. needToFreshLoad compares that id with the last tapped id.
 */
package ru.callavik.pozdravleniya.app.screens.holidays;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.net.models.Month;
import ru.callavik.pozdravleniya.app.util.ListUtil;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;

public class MonthAdapter extends RecyclerView.Adapter<MonthViewHolder> {

    /**
     * The list is final and filled in place by setMonthList, so the list passed to the constructor
     * is the one that gets cleared and refilled.
     */
    private final List<Month> monthList;

    private final MonthCallback monthCallback;
    private final Context mContext;
    /**
     * Position of the highlighted chip, counted in the list that includes the all-year entry.
     */
    private int highlightedElement = 0;
    private int monthIdToSelect = 0;
    /**
     * Id of the last tapped month; it stays 0 until the first tap.
     */
    private int highlightedElementId = 0;


    public MonthAdapter(ArrayList<Month> monthList, MonthCallback monthCallback, Context mContext) {
        this.monthList = monthList;
        this.monthCallback = monthCallback;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MonthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_item, parent, false);
        return new MonthViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthViewHolder holder, int position) {
        holder.bind(monthList.get(position),position == highlightedElement);

        holder.tagItemText.setOnClickListener( v -> {
            // The position is read at tap time rather than bind time, because rows can move after
            // binding; NO_POSITION means the row no longer maps to an item.
            int tapped = holder.getAdapterPosition();
            if (tapped == RecyclerView.NO_POSITION) {
                return;
            }
            highlightedElement = tapped;
                highlightedElementId = monthList.get(highlightedElement).getId();
                // The whole strip redraws, so the old chip loses the highlight and the new chip
                // gets it.
                notifyDataSetChanged();
                if(needToFreshLoad()) {
                    monthCallback.goToMonth(highlightedElementId);
                }
        });
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(monthList).size();
    }

    void setMonthList(List<Month> monthList, int highlightedElement) {
        this.highlightedElement = highlightedElement;
        this.monthList.clear();
        this.monthList.addAll(monthList);
        this.monthList.add(0,new Month(0, TranslatesUtil.translate("all_year", mContext)));
        monthIdToSelect = this.monthList.get(highlightedElement).getId();
        notifyDataSetChanged();
    }

    public boolean needToFreshLoad() {
        // Example: preselected id 5 and tapped id 5 give false, so tapping the starting month
        // again loads nothing. Preselected id 0, all year, always gives true.
        return monthIdToSelect != highlightedElementId || (monthIdToSelect == 0);
    }
}
