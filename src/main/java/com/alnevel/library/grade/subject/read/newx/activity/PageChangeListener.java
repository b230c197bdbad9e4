/*
 * Keeps the original-paper popup's indicator in step with its ViewPager by passing each selected
 * page index to the IndicatorView.
 */
package com.alnevel.library.grade.subject.read.newx.activity;

import androidx.viewpager.widget.ViewPager;

import com.alnevel.library.grade.subject.widget.IndicatorView;

/**
 * 原卷ViewPager监听
 */
class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final ScoreActivity scoreActivity;
    final IndicatorView indicatorView;

    PageChangeListener(ScoreActivity scoreActivity, IndicatorView indicatorView) {
        this.scoreActivity = scoreActivity;
        this.indicatorView = indicatorView;
    }

    /**
     * Indices start at 0, like the index set when the pager is built.
     */
    @Override public void onPageSelected(int i) {
        indicatorView.setCurrentIndicatorIndex(i);
    }
}
