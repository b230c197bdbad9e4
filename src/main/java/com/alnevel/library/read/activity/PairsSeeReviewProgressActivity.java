/*
 * Shows completed pair-review progress as tabs over a classic ViewPager. start maps the mark type
 * to 0 or 1 and passes it, with examGroupId, in the launch extras. initCreate reads both back to
 * build a ProgressPagerAdapter titled by a resource array. The toolbar's right icon opens the exam
 * and topic details screen with the same extras.
 */
package com.alnevel.library.read.activity;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.alnevel.library.bridge.core.CustomToolBar;
import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.read.R;

import app.adapter.ProgressPagerAdapter;
import app.util.AppUtils;

import mvp.BasePresenter;

public class PairsSeeReviewProgressActivity extends BaseMvpActivity {

    @BindView(R.id.read_pairs_complete_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.read_pairs_complete_view_pager)
    ViewPager mViewPager;
    @BindArray(R.array.read_pairs_complete_tab_value)
    String[] tabValues;

    public static void start(int markType, String examGroupId) {
        final Bundle data = new Bundle();
        // Mark type 3 becomes 0 and every other value becomes 1; initCreate reads back only this
        // mapped value.
        data.putInt("markType", markType == 3 ? 0 : 1);
        data.putString("examGroupId", examGroupId);
        AppUtils.startActivityWithExtras(PairsSeeReviewProgressActivity.class, data);
    }

    public CustomToolBar getToolBar() {
        return mToolBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.read_activity_pairs_see_review_progress;
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter; this screen only hosts pager pages.
        return null;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        String examGroupId = mBundle.getString("examGroupId");
        int markType = mBundle.getInt("markType", 0);
        // The adapter takes the tab titles, the mapped mark type and the exam group, and
        // setupWithViewPager then takes its labels from that adapter.
        ProgressPagerAdapter adapter = new ProgressPagerAdapter(getSupportFragmentManager(), tabValues, markType, examGroupId);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void initToolBar() {
        mToolBar.setCenterTvText(R.string.read_tab_already_complete);

        mToolBar.getRightIv().setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mToolBar.getRightIv().getLayoutParams();
        params.width = (int) AppUtils.getDimension(R.dimen.dp_23);
        params.height = (int) AppUtils.getDimension(R.dimen.dp_23);
        mToolBar.getRightIv().setLayoutParams(params);

        mToolBar.setRightIvIcon(R.drawable.read_ic_pairs_detail);

        // The icon is still shown without extras, but with no bundle the click listener is never
        // attached.
        if (mBundle == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }

        mToolBar.getRightIv().setOnClickListener(this::onRightIconClick);
    }

    private void onRightIconClick(View view) {
        // Forwards the whole launch bundle unchanged.
        AppUtils.startActivityWithExtras(ExamAndTopicDetailsActivity.class, mBundle);
    }
}
