/*
 * Overlay that inflates a progress layout into itself and consumes every touch while visible, so
 * views beneath it cannot be tapped. Callers may recolor the box and root backgrounds, then hide
 * or release it; release also clears any animation set on this view.
 */
package com.alnevel.library.widget.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.widget.R;

public class CustomLoadingView extends FrameLayout {
    private View boxView;
    private View rootView;
    private AppCompatTextView messageView;

    public CustomLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * 初始化view
     */
    private void initViews() {
        // Inflated without a parent and then added, so the layout root's own width and height
        // attributes are dropped and addView applies FrameLayout's default params.
        View view = inflate(getContext(), R.layout.layout_progress, null);
        messageView = view.findViewById(R.id.progress_message);
        rootView = view.findViewById(R.id.progress_root_view);
        boxView = view.findViewById(R.id.progress_box_view);
        addView(view);
    }

    /**
     * 隐藏
     */
    public void hide() {
        setVisibility(GONE);
    }

    /**
     * 设置盒子背景颜色
     *
     * @param color 颜色
     */
    public void setBoxViewColor(int color) {
        boxView.setBackgroundColor(color);
    }

    /**
     * 设置根布局背景颜色
     *
     * @param color 颜色
     */
    public void setRootViewColor(int color) {
        rootView.setBackgroundColor(color);
    }

    /**
     * 释放: stops any running animation and hides the view; the owner removes it afterwards.
     */
    public void release() {
        clearAnimation();
        hide();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {//禁用
        // Returning true consumes each touch that reaches this view; a GONE view receives none, so
        // hiding ends the blocking.
        return true;
    }

}
