/*
 * Shows a list of Anniversary items as RecyclerView rows, inflating anniversary_item for each row
 * and filling it through AnniversaryVH. The list starts empty and is replaced whole by
 * setAnniversaryList, which redraws every row. A row tap is turned into a Category built from the
 * item's short title and full slug and handed to the click callback.
 */
package ru.callavik.pozdravleniya.app.screens.anniversary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.net.models.Anniversary;
import ru.callavik.pozdravleniya.app.net.models.Category;
import ru.callavik.pozdravleniya.app.util.ListUtil;
import ru.callavik.pozdravleniya.app.util.OnItemClickListener;

public class AnniversaryAdapter extends RecyclerView.Adapter<AnniversaryVH> {

    /**
     * Holds whatever list setAnniversaryList passes in, by reference; reads go through
     * ListUtil.safe.
     */
    private List<Anniversary> anniversaryList;
    private OnItemClickListener anniversaryCallback;

    public AnniversaryAdapter(OnItemClickListener callback) {
        this.anniversaryList = new ArrayList<>();
        this.anniversaryCallback = callback;
    }

    @NonNull
    @Override
    public AnniversaryVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        return new AnniversaryVH(LayoutInflater.from(context).inflate(R.layout.anniversary_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AnniversaryVH holder, int i) {
        Anniversary anniversary = getItem(i);
        // The lambda captures the item bound at this moment, and a recycled holder gets a new
        // listener on each bind, so a tap always reports the item it currently shows.
        holder.itemView.setOnClickListener(v -> {
            anniversaryCallback.onItemClick(new Category(anniversary.getShortTitle(), anniversary.getFullSlug()));
        });
        holder.bind(anniversary);
    }

    /**
     * Position i must be within 0 to getItemCount() - 1, or List.get throws.
     */
    private Anniversary getItem(int i) {
        return ListUtil.safe(anniversaryList).get(i);
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(anniversaryList).size();
    }

    void setAnniversaryList(List<Anniversary> anniversaryList) {
        this.anniversaryList = anniversaryList;
        // No per-item diff is computed, so every visible row is rebound after a swap.
        notifyDataSetChanged();
    }
}
