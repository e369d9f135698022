/*
 * Generic postcard grid adapter. Like the home list, it holds view items built from postcards,
 * with ad rows mixed in by SetupNativeAdsUtil. Unlike the home list, it adds no footer row, and
 * the caller chooses whether ads show and which ad key applies. A banner row gets the
 * BannerAdInterface passed in, so the owning screen can fill it. Items map to holders through
 * their ViewType ordinal.
 */
package ru.callavik.pozdravleniya.app.screens.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.common.ui.BaseViewHolder;
import ru.callavik.pozdravleniya.app.common.ui.ViewItem;
import ru.callavik.pozdravleniya.app.common.ui.ViewType;
import ru.callavik.pozdravleniya.app.net.models.Postcard;
import ru.callavik.pozdravleniya.app.screens.detail.DetailCallback;
import ru.callavik.pozdravleniya.app.services.ads.utils.SetupNativeAdsUtil;
import ru.callavik.pozdravleniya.app.util.ImageLoader;
import ru.callavik.pozdravleniya.app.util.ListUtil;
import ru.callavik.pozdravleniya.app.util.SizingUtility;

public class PostcardAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<ViewItem> items = new ArrayList<>();
    private DetailCallback detailCallback;
    /**
     * Handed unchanged to each PostcardViewHolder this adapter creates.
     */
    private boolean related;
    private ImageLoader imageLoader;
    private int widthDivider;
    private BannerAdInterface bannerAdInterface;

    public PostcardAdapter(DetailCallback detailCallback, boolean related, ImageLoader imageLoader, int widthDivider,
                           BannerAdInterface bannerAdInterface) {
        this.detailCallback = detailCallback;
        this.related = related;
        this.imageLoader = imageLoader;
        this.widthDivider = widthDivider;
        this.bannerAdInterface = bannerAdInterface;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        BaseViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Holder choice follows ViewType ordinals: HEADER gets the banner, CONTENT gets a postcard
        // cell, and every other value gets the native ad cell.
        if (ViewType.HEADER.ordinal() == viewType) {
            View view = inflater.inflate(R.layout.banner_ad_layout, parent, false);
            viewHolder = new BannerAdViewHolder(view, bannerAdInterface);
        } else if (ViewType.CONTENT.ordinal() == viewType) {
            View view = inflater.inflate(R.layout.postcard_item, parent, false);
            viewHolder = new PostcardViewHolder(view, detailCallback, imageLoader, related);
        } else {
            // native ad items
            View view = inflater.inflate(R.layout.postcard_native_ads, parent, false);
            SizingUtility.setHeightPostcard(view);
            viewHolder = new PostcardNativeAdsViewHolder(view);
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Unlike HomeAdapter, this adapter forces no row to full span; only the banner holder
        // stretches itself.
        holder.bind(getItem(position)); //bind with holder
    }

    private ViewItem getItem(int position) {
        return ListUtil.safe(items).get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType().ordinal();
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(items).size();
    }

    public void setPostcards(List<Postcard> postcards, int totalPostcards, int totalPages, int currentPage,
                             boolean showAds, String adsKey) {
        // Clears and rebuilds all rows, then redraws the whole list. showAds and adsKey are handed
        // to SetupNativeAdsUtil along with the page counts.
        items.clear();
        SetupNativeAdsUtil.managePostcardsAds(postcards, items, totalPostcards, totalPages, currentPage,
                showAds,  adsKey);
        notifyDataSetChanged();
    }

    public void addPostCards(List<Postcard> postCards, int totalPostcards, int totalPages, int currentPage,
                             boolean showAds, String adsKey) {
        // The range notice starts at the old size and counts every row added, ads included.
        int startPost = items.size();
        SetupNativeAdsUtil.managePostcardsAds(postCards, items, totalPostcards, totalPages, currentPage,
                showAds,  adsKey);
        // Example: with 12 rows, appending 6 postcards and 2 ad rows gives 20 rows, and the notice
        // reports 8 rows inserted at position 12.
        notifyItemRangeInserted(startPost, items.size() - startPost);
    }

}
