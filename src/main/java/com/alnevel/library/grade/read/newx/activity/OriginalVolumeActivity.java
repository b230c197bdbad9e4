/*
 * Loads a student's paper images for one exam group and shows them as swipeable pages with an
 * indicator that follows the current page. The exam group and student ids arrive as launch extras,
 * the presenter fetches the files, and showFiles builds the pager from them.
 */
package com.alnevel.library.grade.read.newx.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.read.newx.impl.OriginalVolumePresenterImpl;
import com.alnevel.library.grade.subject.widget.IndicatorView;
import com.alnevel.library.net.entity.FileEntity;

import app.grade.scoreimage.ScaleImagePagerAdapter;
import app.util.AppUtils;
import grade.marking.view.FileListView;

import java.util.List;

public class OriginalVolumeActivity extends BaseMvpActivity<OriginalVolumePresenterImpl, Object> implements FileListView {
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.indicator_view)
    IndicatorView mIndicatorView;

    private String examGroupId;
    private String studentId;

    @Override
    protected OriginalVolumePresenterImpl initPresenter() {
        return new OriginalVolumePresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grade_activity_original_volume;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        if (extras == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        titleBar.setCenterTvText(AppUtils.getString(R.string.score_header_read_original_page));
        examGroupId = extras.getString("examGroupId", "");
        studentId = extras.getString("studentId", "");
        onStatusRetry();
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void onStatusRetry() {
        presenter.loadPaperImages(examGroupId, studentId, this);
    }

    /**
     * Launches the screen with the two ids under the keys that initCreate reads.
     */
    public static void start(String examGroupId, String studentId) {
        Bundle bundle = new Bundle();
        bundle.putString("examGroupId", examGroupId);
        bundle.putString("studentId", studentId);
        AppUtils.startActivityWithExtras(OriginalVolumeActivity.class, bundle);
    }

    @Override
    public void showFiles(List<FileEntity> entities) {
        if (isFinishing()) {
            return;
        }
        mIndicatorView.setIndicatorCount(entities.size());
        mIndicatorView.setCurrentIndicatorIndex(0);
        ScaleImagePagerAdapter pagerAdapter = new ScaleImagePagerAdapter(entities,false);
        mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mIndicatorView.setCurrentIndicatorIndex(position);
            }
        });
    }
}
