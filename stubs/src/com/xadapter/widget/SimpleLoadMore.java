// Stand-in for XAdapter's com.xadapter.widget.SimpleLoadMore (library not served): a footer with a
// progress bar and a line of text for each load-more state.
package com.xadapter.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class SimpleLoadMore extends XLoadMoreView {
    private ProgressBar progressBar;
    private TextView textView;

    public SimpleLoadMore(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        layout.setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(getContext());
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        layout.addView(progressBar, new LinearLayout.LayoutParams(size, size));
        textView = new TextView(getContext());
        textView.setPadding(padding, 0, 0, 0);
        layout.addView(textView);
        addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        onStateChanged(getState());
    }

    @Override
    protected void onStateChanged(int state) {
        if (textView == null) {
            return;
        }
        progressBar.setVisibility(state == LOAD ? VISIBLE : GONE);
        switch (state) {
            case LOAD:
                textView.setText("正在加载...");
                break;
            case NOMORE:
                textView.setText("没有更多数据了");
                break;
            case ERROR:
                textView.setText("加载失败，点击重试");
                break;
            case SUCCESS:
                textView.setText("加载成功");
                break;
            default:
                textView.setText("上拉加载更多");
                break;
        }
    }

    public TextView getTextView() {
        return textView;
    }
}
