/*
 * Caps the list's measured height at a maxHeight attribute. When it is positive, the parent's
 * height spec is replaced by an AT_MOST spec of that size; otherwise measuring runs unchanged.
 */
package com.alnevel.library.widget.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.widget.R;

public class CustomRecyclerView extends RecyclerView {
    private int maxHeight = 0;

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    @SuppressLint("CustomViewStyleable")
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // getLayoutDimension returns negative values for match_parent or wrap_content, so those,
        // like a missing attribute (0), leave the height uncapped.
        maxHeight = ta.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, maxHeight);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {

        if (maxHeight > 0) {
            // e.g. maxHeight 600px with 900px of rows measures at most 600px; the parent's own
            // height mode and size are not consulted.
            super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST));
        } else {
            super.onMeasure(widthSpec, heightSpec);
        }

    }
}
