/*
 * Loads one course-and-date statistics response, shows its student totals in a collapsible header,
 * caches its grade list and then builds the tabbed pager that holds the analysis pages. initCreate
 * reads the arguments and starts the first load through onStatusRetry, which is also the retry
 * path. On success, the grade list is cached under LiveClazzAnalysisFragment's simple name before
 * the pager adapter is attached, so a LiveClazzAnalysisFragment created afterwards finds it.
 * Children can push newer counts back through the public showStudentStats.
 */
package com.alnevel.library.user.fragment;

import app.network.RxRequestManager;
import app.net.ResponseCodeChecker;
import app.shared.IndicatorUtils;
import app.support.WeakCache;
import app.util.AppUtils;
import app.live.adapter.LiveAnalysisPagerAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindArray;
import butterknife.BindView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.alnevel.library.bridge.core.BaseMvpFragment2;
import com.alnevel.library.net.entity.BaseEntity;
import com.alnevel.library.net.entity.LiveClazzAnalysisEntity;
import com.alnevel.library.user.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import mvp.BasePresenter;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.observer.BaseNetCallback;

/**
 * 用于整合数据传递
 */
public class LiveBridgeFragment extends BaseMvpFragment2 {

    /**
     * Filled by LiveBridgeFragment_ViewBinding; the header is hidden unless the response's isShow
     * equals 1.
     */
    @BindView(R.id.ive_course_student_collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.tv_live_course_student_total_num_content)
    AppCompatTextView tvLiveStudentTotalNum;
    @BindView(R.id.tv_live_live_course_student_online_num_content)
    AppCompatTextView tvLiveStudentOnlineNum;
    @BindView(R.id.tv_live_live_course_student_offline_num_content)
    AppCompatTextView tvLiveStudentOfflineNum;
    @BindView(R.id.live_course_analysis_magic)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.live_course_analysis_view_pager2)
    ViewPager2 mViewPager2;

    /**
     * The same titles feed both the pager adapter and the indicator, so the tab count matches the
     * page count.
     */
    @BindArray(R.array.live_course_analysis_tab_array)
    String[] tabValues;


    /**
     * courseId defaults to "0" and date to "" when the arguments lack them; both go into the
     * request path and into every page.
     */
    private String courseId, date;
    /**
     * Holds only the request path, passed as context to WeakCache.buildBugLog; it is nulled in
     * onDestroyView.
     */
    private Map<String, Object> requestParams = new HashMap<>();

    /**
     * 设置显示状态
     */
    private void setCollapsingToolbarVisible(boolean visible) {

        // GONE rather than INVISIBLE, so a hidden header takes no space.
        collapsingToolbarLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置数据展示
     */
    public void showStudentStats(LiveClazzAnalysisEntity data) {

        // Only isShow == 1 shows the header; 0 or any other value hides it.
        setCollapsingToolbarVisible(data.getIsShow() == 1);
        // String.valueOf is needed because setText(int) would treat a count such as 5 as a string
        // resource id.
        tvLiveStudentTotalNum.setText(String.valueOf(data.getStudentCount()));
        tvLiveStudentOnlineNum.setText(String.valueOf(data.getJoinCount()));
        tvLiveStudentOfflineNum.setText(String.valueOf(data.getAbsentCount()));
    }

    @Override
    protected BasePresenter initPresenter() {

        // No presenter; the request is made directly in onStatusRetry.
        return null;
    }

    @Override
    protected int getLayoutId() {

        return R.layout.user_fragment_bridge_course_analysis;
    }

    @Override
    protected void initCreate(LayoutInflater mInflater, ViewGroup container, Bundle savedInstanceState) {

        // Without arguments nothing is requested and the empty state stays.
        if (bundle == null) {

            onChangeRootUI("StatusLayout:Empty");
            return;
        }

        courseId = bundle.getString("courseId", "0");
        date = bundle.getString("date", "");

        // The first load reuses the retry path, so both behave identically.
        onStatusRetry();
    }

    @Override
    public void onDestroyView() {

        // Released before base teardown; onStatusRetry always builds a fresh map, so a later retry
        // does not depend on this one.
        requestParams = null;
        super.onDestroyView();
    }

    @Override
    protected void onStatusRetry() {

        requestParams = null;
        requestParams = new HashMap<>();
        // Example: courseId "12" with no date argument gives
        // "v1/course/class-statistics?courseId=12&date=".
        String path = "v1/course/class-statistics?courseId=" + courseId + "&date=" + date;
        requestParams.put("path", path);
        // The request is tagged with this class's simple name, and each response passes through
        // ResponseCodeChecker before reaching the callback.
        RxRequestManager.getInstance().request(this.getClass().getSimpleName(),
                RxRequestManager.getInstance().getService().getClassStatistics(path).map(new ResponseCodeChecker<>()),
                new BaseNetCallback<BaseEntity<LiveClazzAnalysisEntity>>(WeakCache.buildBugLog("business/convert-request/zbkte", requestParams)) {
                    @Override
                    public void onNetWorkStart() {

                        onChangeRootUI("StatusLayout:Loading");
                    }

                    @Override
                    public void onNetWorkSuccess(BaseEntity<LiveClazzAnalysisEntity> liveClazzAnalysisEntityBaseEntity) {

                        // A null envelope, null data or a finishing activity shows the empty state
                        // and renders nothing.
                        if (AppUtils.isNull(liveClazzAnalysisEntityBaseEntity)
                                || AppUtils.isNull(liveClazzAnalysisEntityBaseEntity.getData())
                                || mActivity.isFinishing()) {

                            onChangeRootUI("StatusLayout:Empty");
                            return;
                        }

                        onChangeRootUI("StatusLayout:Success");

                        setCollapsingToolbarVisible(liveClazzAnalysisEntityBaseEntity.getData().getIsShow() == 1);

                        //存储班级缓存信息
                        if (AppUtils.isListEmpty(liveClazzAnalysisEntityBaseEntity.getData().getGradeList()))
                            WeakCache.getInstance().put(LiveClazzAnalysisFragment.class.getSimpleName(), new ArrayList<>());
                        else
                            WeakCache.getInstance().put(LiveClazzAnalysisFragment.class.getSimpleName(), liveClazzAnalysisEntityBaseEntity.getData().getGradeList());

                        // The grade list cached just above is an empty list when the response has
                        // none, so readers of that key never get null from this path.
                        showStudentStats(liveClazzAnalysisEntityBaseEntity.getData());


                        // Built anew on each success, replacing any earlier adapter; every page
                        // receives the same courseId and date.
                        LiveAnalysisPagerAdapter tabPagerAdapter = new LiveAnalysisPagerAdapter(LiveBridgeFragment.this, tabValues, courseId, date);
                        // The offscreen limit equals the page count; with three tabs, all three
                        // pages stay alive and are not recreated when switching.
                        mViewPager2.setOffscreenPageLimit(tabPagerAdapter.getItemCount());
                        mViewPager2.setAdapter(tabPagerAdapter);
                        IndicatorUtils.bindIndicator(mActivity, mMagicIndicator, mViewPager2, Arrays.asList(tabValues));


                    }

                    @Override
                    public void onNetWorkError(Throwable error) {

                        super.onNetWorkError(error);
                        // The error state's retry lands back in onStatusRetry.
                        onChangeRootUI("StatusLayout:Error");
                    }

                    // Nothing to do here, because success and error already set the final state.
                    @Override
                    public void onNetWorkComplete() {

                    }
                });


    }
}
