/*
 * Shows two tab labels above a ViewPager2. Selecting a tab enlarges and fake-bolds its label,
 * shrinks the other, and moves the pager. The first tab comes from the bundle's 'replaceFragment'
 * value, and no presenter is used.
 */
package com.alnevel.library.paper.definition.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.alnevel.library.bridge.core.BaseMvpFragment;
import com.alnevel.library.paper.R;

import app.screen.ScreenUtils;
import app.util.AppUtils;

import mvp.BasePresenter;

import paper.adapter.CreatePaperPagerAdapter;

// 试卷管理
@Deprecated
public class DefinitionTestPaperFragment extends BaseMvpFragment {
    @BindView(R.id.debug_organize_paper_view_pager2)
    ViewPager2 mViewPager2;
    @BindArray(R.array.definition_test_paper_tab)
    String[] tabValues;

    @BindView(R.id.tv_definition_create_paper) AppCompatTextView tvCreatePaper; @BindView(R.id.tv_definition_test_paper_record) AppCompatTextView tvTestPaperRecord;

    /**
     * Position 0 makes the create label sp_18 and the record label sp_16, and any other position
     * does the reverse. The dimension pixels are converted to sp because setTextSize(float) takes
     * sp units.
     */
    private void updateTabSelection(int position) {
        tvCreatePaper.setTextSize(ScreenUtils.pxToSp(mActivity, AppUtils.getDimension(position == 0 ? R.dimen.sp_18 : R.dimen.sp_16)));
        tvTestPaperRecord.setTextSize(ScreenUtils.pxToSp(mActivity, AppUtils.getDimension(position == 0 ? R.dimen.sp_16 : R.dimen.sp_18)));
        // Only the fake bold flag is toggled, so any other flags on the label are kept.
        tvTestPaperRecord.getPaint().setFakeBoldText(position != 0);
        tvCreatePaper.getPaint().setFakeBoldText(position == 0);
        // The labels are styled first, then the pager moves to the same position.
        mViewPager2.setCurrentItem(position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.definition_fragment_test_paper;
    }

    /**
     * All setup waits for initActivityCreated.
     */
    @Override
    protected void initCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    @Override
    protected void initActivityCreated() {
        CreatePaperPagerAdapter adapter = new CreatePaperPagerAdapter(this, tabValues, bundle);
        // With the limit equal to the page count, every page stays created once built.
        mViewPager2.setOffscreenPageLimit(adapter.getItemCount());
        mViewPager2.setAdapter(adapter);
        // With no bundle or no key, the first tab is shown.
        updateTabSelection(bundle != null ? bundle.getInt("replaceFragment", 0) : 0);
    }

    @OnClick({R.id.tv_definition_create_paper, R.id.tv_definition_test_paper_record})
    public void onViewClick(View v) {
        // Each label id selects its own tab; any other id changes nothing.
        if (v.getId() == R.id.tv_definition_create_paper) updateTabSelection(0);
        if (v.getId() == R.id.tv_definition_test_paper_record) updateTabSelection(1);
    }

    @Override
    protected BasePresenter initPresenter() {
        // With no presenter, this fragment makes no requests.
        return null;
    }
}
