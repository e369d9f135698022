/*
 * Feeds the home screen's staggered grid with a flat list of view items built from postcards.
 * SetupNativeAdsUtil mixes native ad rows into that list, and a footer item is kept as the last
 * row. setData rebuilds the list from a fresh page and appends the footer; addPostCards adds later
 * pages in front of that footer. getItemViewType reports each item's ViewType ordinal and
 * onCreateViewHolder maps it back to a holder, so both depend on the same enum order.
 */
package ru.callavik.pozdravleniya.app.screens.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.common.ui.BaseViewHolder;
import ru.callavik.pozdravleniya.app.common.ui.ViewItem;
import ru.callavik.pozdravleniya.app.common.ui.ViewType;
import ru.callavik.pozdravleniya.app.net.models.Postcard;
import ru.callavik.pozdravleniya.app.net.models.adsmodel.AdNative;
import ru.callavik.pozdravleniya.app.screens.detail.DetailCallback;
import ru.callavik.pozdravleniya.app.screens.home.items.FooterItem;
import ru.callavik.pozdravleniya.app.services.ads.utils.SetupNativeAdsUtil;
import ru.callavik.pozdravleniya.app.util.ImageLoader;
import ru.callavik.pozdravleniya.app.util.ListUtil;
import ru.callavik.pozdravleniya.app.util.SizingUtility;

public class HomeAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Ordered rows shown by the grid; once setData has run, the last element is the footer and
     * addPostCards keeps it there.
     */
    private List<ViewItem> items = new ArrayList<>();
    private DetailCallback detailCallback;
    private CategoryCallback categoryCallback;
    private ImageLoader imageLoader;
    private int columnNumber;

    public HomeAdapter(DetailCallback detailCallback, CategoryCallback categoryCallback, ImageLoader imageLoader,
                       int columnNumber) {
        this.detailCallback = detailCallback;
        this.categoryCallback = categoryCallback;
        this.imageLoader = imageLoader;
        this.columnNumber = columnNumber;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        BaseViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Matching is by ViewType ordinal, so reordering the enum constants changes these codes.
        // Any value not matched below gets a native ad holder.
        if (ViewType.HEADER.ordinal() == viewType) {
            View view = inflater.inflate(R.layout.banner_ad_layout, parent, false);
            // No banner callback is passed, so this banner row is only stretched across the
            // columns and is never filled.
            viewHolder = new BannerAdViewHolder(view, null);
        } else if (ViewType.CONTENT.ordinal() == viewType) {
            View view = inflater.inflate(R.layout.postcard_item, parent, false);
            viewHolder = new PostcardViewHolder(view, detailCallback, imageLoader, false);
        } else if (ViewType.FOOTER.ordinal() == viewType) {
            View view = inflater.inflate(R.layout.home_list_footer, parent, false);
            viewHolder = new FooterViewHolder(view, parent.getContext(), categoryCallback);
        } else { // native ad items
            View view = inflater.inflate(R.layout.postcard_native_ads, parent, false);
            SizingUtility.setHeightPostcard(view);
            viewHolder = new PostcardNativeAdsViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType().ordinal();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        holder.bind(getItem(position)); //bind with holder

        // The last row, which is the footer once setData has run, is stretched across all columns.
        if (position == items.size() - 1) {
            StaggeredGridLayoutManager.LayoutParams layoutParams =
                    (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setFullSpan(true);
        }
    }

    private ViewItem getItem(int position) {
        return ListUtil.safe(items).get(position);
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(items).size();
    }

    /**
     * Replaces every row: the list is cleared, postcards and any ad rows are rebuilt into it with
     * the page counts, the footer is appended last, and the whole grid redraws.
     */
    public void setData(List<Postcard> postcards, int totalPostcards, int totalPages, int currentPage) {
        items.clear();
        SetupNativeAdsUtil.managePostcardsAds(postcards, items, totalPostcards, totalPages, currentPage,
                SetupNativeAdsUtil.showHomeNativeAds(),  AdNative.HOME_POSTCARD_TEASER);
        //add footer
        items.add(new FooterItem(true));
        notifyDataSetChanged();
    }

    /**
     * Precondition: setData must have run first. On an empty list startPost is -1 and remove
     * throws IndexOutOfBoundsException.
     */
    void addPostCards(List<Postcard> postCards, int totalPostcards, int totalPages, int currentPage) {
        // The new rows, ads included, go before the footer that setData added, so it stays last.
        int startPost = items.size() - 1;
        ViewItem footer = items.remove(startPost);
        SetupNativeAdsUtil.managePostcardsAds(postCards, items, totalPostcards, totalPages, currentPage,
                SetupNativeAdsUtil.showHomeNativeAds(),  AdNative.HOME_POSTCARD_TEASER);
        items.add(footer);
        // Example: 10 rows plus the footer give startPost 10. After the footer is removed and 6
        // new rows are added, putting the footer back makes 17 items. The notice then reports 17 -
        // 1 - 10 = 6 rows inserted at position 10.
        notifyItemRangeInserted(startPost, items.size() - 1 - startPost);
    }

}
