/*
 * Backs the custom paper-assembly screen. It gives BaseActivity its layout, title and toolbar
 * flag, and it turns taps on four views into launches of four other screens through
 * ActivityNavigator. The click wiring itself is done by CustomOrganizePaperActivity_ViewBinding,
 * which calls onViewClick for each of the four ids.
 */
package com.alnevel.library.paper.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alnevel.library.base.BaseActivity;
import com.alnevel.library.paper.R;
import mvp.BasePresenter;
import app.util.ActivityNavigator;

/**
 * 自定义组卷
 */
public class CustomOrganizePaperActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.paper_activity_custom_organize_paper;
    }

    @Override
    protected void initTitle() {
        titleBar.setCenterTvText(R.string.paper_custom_organize_paper);
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    /**
     * Dispatches on the tapped view's id. An id outside the four listed falls through every branch
     * and does nothing. Adding a target means listing its id here and adding a branch below.
     */
    @OnClick({R.id.tv_custom_organize_paper_setting,
            R.id.tv_custom_organize_paper_test_topic_order,
            R.id.iv_custom_organize_paper_test_paper_analysis,
            R.id.tv_custom_organize_paper_setting_test_paper_info})
    public void onViewClick(View view) {
        // Comparing ids with if/else rather than a switch keeps this working when R ids are not
        // compile-time constants.
        int id = view.getId();
        if (id == R.id.tv_custom_organize_paper_setting) {
            //设置分数
            ActivityNavigator.startActivity(ScoreSettingActivity.class);

        } else if (id == R.id.tv_custom_organize_paper_test_topic_order) {
            //调整题目顺序
            ActivityNavigator.startActivity(TestTopicOrderAdjustActivity.class);

        } else if (id == R.id.iv_custom_organize_paper_test_paper_analysis) {
            //试卷分析
            ActivityNavigator.startActivity(TestPaperAnalysisActivity.class);

        } else if (id == R.id.tv_custom_organize_paper_setting_test_paper_info) {
            //设置试卷属性
            ActivityNavigator.startActivity(SettingTestPaperAttributeActivity.class);

        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter, so null is returned.
        return null;
    }
}
