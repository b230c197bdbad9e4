/*
 * Keeps an indicator view in step with a ViewPager: each time a page is selected, its index
 * becomes the indicator's current position.
 */
package com.alnevel.library.grade.read.newx.activity;

import androidx.viewpager.widget.ViewPager;

import com.alnevel.library.grade.subject.widget.IndicatorView;

class IndicatorPageListener extends ViewPager.SimpleOnPageChangeListener {

    final IndicatorView indicatorView;

    IndicatorPageListener(IndicatorView indicatorView) {
        this.indicatorView = indicatorView;
    }

    @Override
    public void onPageSelected(int position) {
        indicatorView.setCurrentIndicatorIndex(position);
    }
}
