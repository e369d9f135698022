/*
 * Shows one section of a list as a title above a wrapping row of tag-styled text chips, one chip
 * per Name. Tapping a chip passes the listener a new Category built from that name's short title
 * and full slug. The constructor binds the two views through ButterKnife and reads the chip sizes
 * from resources once. bind() clears and rebuilds the chips on every call, because the holder is
 * reused for other sections, and createTextView() styles each chip with the cached sizes.
 */
package ru.callavik.pozdravleniya.app.screens.names;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.net.models.Category;
import ru.callavik.pozdravleniya.app.net.models.Name;
import ru.callavik.pozdravleniya.app.util.OnItemClickListener;
import ru.callavik.pozdravleniya.app.util.StringUtil;
import ru.callavik.pozdravleniya.app.util.ui.NavigationViewUtil;

public class NameVH extends RecyclerView.ViewHolder {

    @BindView(R.id.section_title)
    TextView sectionTitle;
    @BindView(R.id.section_container)
    FlexboxLayout sectionContainer;

    /**
     * Pixel sizes read once in init() and shared by every chip this holder creates; they stay 0 if
     * the context or its resources are null, giving chips with no padding or margins.
     */
    private int verticalPadding;
    private int horizontalPadding;
    private int marginTop;
    private int marginRight;
    private float textSize;

    NameVH(View itemView) {
        super(itemView);
        // Fills sectionTitle and sectionContainer through NameVH_ViewBinding, which sets the
        // fields directly, so they cannot be private; bind() relies on both being set.
        ButterKnife.bind(this, itemView);
        init(itemView.getContext());
    }

    private void init(Context context) {
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                verticalPadding = resources.getDimensionPixelSize(R.dimen.name_text_view_vertical_padding);
                horizontalPadding = resources.getDimensionPixelSize(R.dimen.name_text_view_horizontal_padding);
                marginTop = resources.getDimensionPixelSize(R.dimen.name_text_view_margin_top);
                marginRight = resources.getDimensionPixelSize(R.dimen.name_text_view_margin_right);
                // getDimension returns a float in pixels, already scaled for the screen density,
                // and createTextView applies it as a pixel size so it is not scaled a second time.
                textSize = resources.getDimension(R.dimen.name_text_view_text_size);
            }
        }
    }

    public void bind(Context context, Pair<String, List<Name>> data, OnItemClickListener listener) {
        String title = data.first;
        sectionTitle.setText(title);

        // The holder is recycled across sections, so without clearing, the chips from the
        // previously bound section would remain next to the new ones.
        sectionContainer.removeAllViews();
        List<Name> names = data.second;
        // With a null context or a null name list, the title is still shown and the container
        // stays empty.
        if (context != null && names != null) {
            for (Name name : names) {
                TextView tv = createTextView(context, name.getShortTitle());
                if (tv != null) {
                    // The lambda captures this iteration's name, so each chip reports its own
                    // short title and slug; navigation items are made checkable before the
                    // listener runs.
                    tv.setOnClickListener(v -> {
                        NavigationViewUtil.setIsCheckable(true);
                        listener.onItemClick(new Category(name.getShortTitle(), name.getFullSlug()));
                    });
                    sectionContainer.addView(tv);
                }
            }
        }
    }

    private TextView createTextView(Context context, String text) {
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only top and right margins are set, so chips are spaced from the chip above and the chip
        // to their right as the flexbox wraps them into rows.
        params.setMargins(0, marginTop, marginRight, 0);

        TextView textView = new TextView(context);
        textView.setTextColor(Color.BLACK);
        // When StringUtil.isNotNullOrEmpty rejects the text, an empty string is shown, so the chip
        // keeps its background and padding with no label.
        if (!StringUtil.isNotNullOrEmpty(text)) text = "";
        textView.setText(text);
        // COMPLEX_UNIT_PX because textSize already holds pixels from getDimension.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setBackgroundResource(R.drawable.tag_shape);
        textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        textView.setLayoutParams(params);

        return textView;
    }
}
