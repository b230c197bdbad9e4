/*
 * Provides a search screen whose toolbar is replaced by an inflated layout showing the first
 * string of a resource array. Tapping that text swaps it for the second string. No presenter is
 * created, and initCreate does nothing.
 */
package com.alnevel.library.paper.definition.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindArray;

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.paper.R;

import mvp.BasePresenter;

public class DefinitionSearchTopicActivity extends BaseMvpActivity {

    @BindArray(R.array.definition_search_topic_array)
    String[] strArray;

    @Override
    protected int getLayoutId() {
        return R.layout.definition_activity_search_topic;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {

    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void initToolBar() {
        toolBar.removeAllViews();
        // Inflating with a null parent ignores the layout root's own layout parameters, so addView
        // gives it the toolbar's defaults.
        View v = LayoutInflater.from(this).inflate(R.layout.definition_layout_search_topic_toolbar, null);
        AppCompatTextView textView = v.findViewById(R.id.tv_search_topic_toolbar);
        // The array needs at least two entries, since the click handler reads index 1.
        textView.setText(strArray[0]);
        textView.setOnClickListener(v_ -> bindSearchHint(textView, v_));
        toolBar.addView(v);
    }

    private void bindSearchHint(AppCompatTextView textView, View v_) {
        textView.setText(strArray[1]);
    }
}
