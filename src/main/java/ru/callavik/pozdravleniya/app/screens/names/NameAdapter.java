/*
 * RecyclerView adapter that shows name sections. Each item pairs a string with a list of Name
 * values and is bound into a NameVH inflated from name_section_item. The click listener given at
 * construction is handed to every holder on bind, so clicks inside a section go back to that
 * listener. setNamesList swaps in a whole new list and redraws all rows.
 */
package ru.callavik.pozdravleniya.app.screens.names;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.net.models.Name;
import ru.callavik.pozdravleniya.app.util.ListUtil;
import ru.callavik.pozdravleniya.app.util.OnItemClickListener;

public class NameAdapter extends RecyclerView.Adapter<NameVH> {

    /**
     * Starts as an empty list so the adapter reports zero items before any data is set.
     */
    private List<Pair<String, List<Name>>> nameItemList = new ArrayList<>();
    private OnItemClickListener nameCallback;
    public NameAdapter(OnItemClickListener nameCallback){
        this.nameCallback = nameCallback;
    }

    @NonNull
    @Override
    public NameVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still provides layout parameters.
        return (new NameVH(LayoutInflater.from(context).inflate(R.layout.name_section_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull NameVH holder, int position) {
        holder.bind(holder.itemView.getContext(), getItem(position), nameCallback);
    }

    private Pair<String, List<Name>> getItem(int position) {
        return ListUtil.safe(nameItemList).get(position);
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(nameItemList).size();
    }

    /**
     * Stores the caller's list reference as it is and triggers a full refresh, so the caller's
     * later changes to that list appear only when rows are bound again.
     */
    void setNamesList(List<Pair<String, List<Name>>> nameList) {
        this.nameItemList = nameList;
        notifyDataSetChanged();
    }

}
