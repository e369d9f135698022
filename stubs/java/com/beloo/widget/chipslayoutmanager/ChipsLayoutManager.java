// Stand-in for ChipsLayoutManager (com.beloo.widget.chipslayoutmanager, not served): flexbox's
// FlexboxLayoutManager does the work, laying the chips out in wrapping rows (or columns).
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * Lays chips out through FlexboxLayoutManager in wrapping rows, or in columns for any orientation
 * other than HORIZONTAL; turning scrolling off blocks it in both directions.
 */
public class ChipsLayoutManager extends FlexboxLayoutManager {
    public static final int HORIZONTAL = 1;

    private boolean scrollingEnabled = true;

    private ChipsLayoutManager(Context context) {
        super(context, FlexDirection.ROW, FlexWrap.WRAP);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(new ChipsLayoutManager(context));
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollingEnabled && super.canScrollHorizontally();
    }

    public static class Builder {
        private final ChipsLayoutManager layoutManager;

        private Builder(ChipsLayoutManager layoutManager) {
            this.layoutManager = layoutManager;
        }

        public Builder setOrientation(int orientation) {
            layoutManager.setFlexDirection(orientation == HORIZONTAL ? FlexDirection.ROW : FlexDirection.COLUMN);
            return this;
        }

        public Builder setScrollingEnabled(boolean scrollingEnabled) {
            layoutManager.scrollingEnabled = scrollingEnabled;
            return this;
        }

        public ChipsLayoutManager build() {
            return layoutManager;
        }
    }
}
