/*
 * Replaces the title bar's content with an inflated search toolbar. Its text view first shows
 * strArray[0] and switches to strArray[1] when tapped. strArray therefore needs at least two
 * entries. The screen has no presenter and no view setup of its own.
 */
package com.alnevel.library.paper.activity;

import android.os.Bundle;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindArray;

import com.alnevel.library.base.BaseActivity;
import com.alnevel.library.paper.R;
import mvp.BasePresenter;

/**
 * 搜索试题
 */
public class SearchTopicActivity extends BaseActivity {

    @BindArray(R.array.paper_search_topic_array)
    String[] strArray;

    @Override
    protected int getLayoutId() {
        return R.layout.paper_activity_search_topic;
    }

    @Override
    protected void initTitle() {
        // Clears the title bar so the inflated layout becomes its only child.
        titleBar.removeAllViews();
        // With a null parent, the root's layout_ attributes are not applied, so addView below
        // gives it default layout parameters.
        View layoutToolBar = LayoutInflater.from(this).inflate(R.layout.paper_layout_search_topic_toolbar,null);
        AppCompatTextView tvText = layoutToolBar.findViewById(R.id.tv_search_topic_toolbar);
        tvText.setText(strArray[0]);
        tvText.setOnClickListener(v -> switchText(tvText,v));
        titleBar.addView(layoutToolBar);
    }

    /**
     * Always sets the second entry, so later taps leave the text unchanged.
     */
    private void switchText(AppCompatTextView tvText, View v) {
        tvText.setText(strArray[1]);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
