/*
 * Row holder for the banner slot in the staggered postcard grids. On bind it hands its container
 * to an optional callback to fill, then stretches the row across every column.
 */
package ru.callavik.pozdravleniya.app.screens.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.common.ui.BaseViewHolder;
import ru.callavik.pozdravleniya.app.screens.home.items.HeaderItem;

public class BannerAdViewHolder extends BaseViewHolder<HeaderItem> {

    @BindView(R.id.ad_view_layout)
    LinearLayout adViewLayout;

    private BannerAdInterface bannerAdInterface;

    public BannerAdViewHolder(View view, BannerAdInterface bannerAdInterface) {
        super(view);
        ButterKnife.bind(this, view);
        this.bannerAdInterface = bannerAdInterface;
    }

    @Override
    public void bind(HeaderItem item) {
        // HomeAdapter builds this holder with a null callback, so on the home list only the
        // full-span stretch applies.
        if (bannerAdInterface != null) {
            bannerAdInterface.getView(adViewLayout);
        }
        // The cast holds only while the RecyclerView uses StaggeredGridLayoutManager. Under any
        // other layout manager the params are of another type and the cast throws.
        StaggeredGridLayoutManager.LayoutParams layoutParams =
                (StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams();
        layoutParams.setFullSpan(true);
    }
}
