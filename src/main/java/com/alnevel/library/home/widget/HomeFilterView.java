/*
 * Shows a pair of up and down indicator images whose drawables mirror two boolean flags, for a
 * sort control that is off, ascending or descending. Every setter stores the flags and then calls
 * updateImages, so the images always match the last stored state. toggleState moves through those
 * setters from off to up, then alternates between down and up. The only constructor takes an
 * AttributeSet, so the view is built from XML.
 */
package com.alnevel.library.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alnevel.library.home.R;

public class HomeFilterView extends FrameLayout {

    private boolean upChecked, downChecked;

    private ImageView upImageView;
    private ImageView downImageView;

    public HomeFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public void initViews() {
        // Inflating with a null parent drops the layout root's own layout attributes, and addView
        // then gives it this FrameLayout's default parameters.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_filter, null);

        upImageView = view.findViewById(R.id.home_filter_up);
        downImageView = view.findViewById(R.id.home_filter_down);

        addView(view);
    }

    public void setCheckState(boolean up, boolean down) {
        this.upChecked = up;
        this.downChecked = down;

        updateImages();
    }

    /**
     * 切换排序状态：未选中时选中升序，之后在升序与降序之间切换
     */
    public void toggleState() {
        // When both flags are true, the second branch runs and leaves only down checked.
        if (!upChecked && !downChecked) {
            setUpCheck(true);
        } else if (upChecked) {
            setCheckState(false, true);
        } else {
            setCheckState(true, false);
        }
    }

    public void updateImages() {
        if (upChecked) {
            upImageView.setImageResource(R.drawable.home_ic_math_analysis_up_check);
        } else {
            upImageView.setImageResource(R.drawable.home_ic_math_analysis_up_uncheck);
        }

        if (downChecked) {
            downImageView.setImageResource(R.drawable.home_ic_math_analysis_down_check);
        } else {
            downImageView.setImageResource(R.drawable.home_ic_math_analysis_down_uncheck);
        }
    }

    public boolean getDownCheck() {
        return downChecked;
    }

    public boolean getUpCheck() {
        return upChecked;
    }

    public void setDownCheck(boolean downChecked) {
        this.downChecked = downChecked;
        updateImages();
    }

    public void setUpCheck(boolean upChecked) {
        this.upChecked = upChecked;
        updateImages();
    }
}
