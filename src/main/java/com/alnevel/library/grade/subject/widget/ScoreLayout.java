/*
 * Base frame that inflates the layout named by getLayoutId at full size and then binds the
 * subclass's annotated fields with ButterKnife, all inside its own constructor.
 */
package com.alnevel.library.grade.subject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

public abstract class ScoreLayout extends FrameLayout {

    public ScoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initView and getLayoutId run before subclass field initializers, so a subclass field
        // with an initializer would overwrite anything initView assigned.
        initView();
    }

    protected void initView() {
        // Inflates without a parent and adds it at MATCH_PARENT in both directions.
        addView(View.inflate(getContext(), getLayoutId(), null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this);
    }

    protected abstract int getLayoutId();
}
