/*
 * Base frame for score widgets: the constructor inflates the subclass's layout to fill the frame
 * and then binds annotated fields. Subclass views are therefore usable as soon as super returns.
 */
package com.alnevel.library.grade.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

public abstract class ScoreLayout extends FrameLayout {

    public ScoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    protected void initViews() {
        // The inflated layout fills this frame.
        addView(View.inflate(getContext(), getLayoutId(), null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this);
    }


    /**
     * Called from the superclass constructor, so an override must not read subclass fields that
     * are set by initializers.
     */
    protected abstract int getLayoutId();
}
