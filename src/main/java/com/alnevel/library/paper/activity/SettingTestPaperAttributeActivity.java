/*
 * Steps through the pages of an AttributePagerAdapter using one submit button. Each click advances
 * currentPage and moves the pager there. On reaching the last page the button text switches to the
 * send-printing label, and the click after that only logs.
 */
package com.alnevel.library.paper.activity;

import android.os.Bundle;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import app.support.Logger;
import com.alnevel.library.base.BaseActivity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.adapter.AttributePagerAdapter;
import mvp.BasePresenter;
import app.util.ActivityNavigator;
import com.alnevel.library.widget.custom.CustomViewPager;

public class SettingTestPaperAttributeActivity extends BaseActivity {

    @BindView(R.id.view_pager_attribute)
    CustomViewPager viewPager;
    @BindView(R.id.tv_submit_attribute)
    AppCompatTextView tvSubmit;
    /**
     * Index of the page being shown, counted only by submit clicks.
     */
    private int currentPage = 0;
    private AttributePagerAdapter pagerAdapter;

    @Override
    protected boolean showTitleBar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.paper_activity_setting_test_paper_attribute;
    }

    @Override
    protected void initTitleBar() {
        titleBar.setCenterTvText(R.string.paper_setting_test_paper_attribute);
    }

    @Override
    protected
    void initCreate(Bundle savedInstanceState) {
        pagerAdapter = new AttributePagerAdapter(getSupportFragmentManager());
        // An offscreen limit equal to the adapter's page count keeps every page's fragment alive
        // while paging.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setAdapter(pagerAdapter);
        tvSubmit.setOnClickListener(v -> onSubmitClick(v));
    }

    @Override
    protected
    BasePresenter initPresenter() {
        return null;
    }

    private void onSubmitClick(View v) {
        // Traced from 0: the first click shows page 1, the second shows page 2 and relabels the
        // button, and the third sets 3 and just logs.
        currentPage += 1;
        if (currentPage == 3) {
            Logger.debug("发送打印");
            return;
        }

        if (currentPage == 2) {
            tvSubmit.setText(ActivityNavigator.getString(R.string.paper_attribute_send_printing));
        }

        viewPager.setCurrentItem(currentPage); // 拿到 position 的 item 并且显示。
    }
}
