// Stand-in for ChipsLayoutManager (com.beloo.widget.chipslayoutmanager), which isn't served here: lays chips
// out in rows, left to right, starting a new row when one is full or holds maxViewsInRow chips. Built on the
// served FlexboxLayoutManager (row direction, wrapping).
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.View;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

public class ChipsLayoutManager extends FlexboxLayoutManager {
    private int maxViewsInRow;

    private ChipsLayoutManager(Context context) {
        super(context, FlexDirection.ROW, FlexWrap.WRAP);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    @Override
    public View getFlexItemAt(int index) {
        return wrapped(super.getFlexItemAt(index), index);
    }

    @Override
    public View getReorderedFlexItemAt(int index) {
        return wrapped(super.getReorderedFlexItemAt(index), index);
    }

    /** The first chip of each group of maxViewsInRow starts a new row. */
    private View wrapped(View view, int index) {
        if (view != null && view.getLayoutParams() instanceof FlexboxLayoutManager.LayoutParams) {
            ((FlexboxLayoutManager.LayoutParams) view.getLayoutParams())
                    .setWrapBefore(maxViewsInRow > 0 && index > 0 && index % maxViewsInRow == 0);
        }
        return view;
    }

    public static class Builder {
        private final Context context;
        private int maxViewsInRow;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setMaxViewsInRow(int maxViewsInRow) {
            this.maxViewsInRow = maxViewsInRow;
            return this;
        }

        public ChipsLayoutManager build() {
            ChipsLayoutManager layoutManager = new ChipsLayoutManager(context);
            layoutManager.maxViewsInRow = maxViewsInRow;
            return layoutManager;
        }
    }
}
