/*
 * Shows one live course's detail tabs, passing courseId and liveType from the start extras into
 * LiveCoursePagerAdapter along with the live_course_detail_tab_array labels. Without extras,
 * initCreate shows the Empty state and skips the pager setup. Otherwise it wires the pager and
 * indicator and registers a callback that logs a student-list event when the second tab is chosen.
 */
package com.alnevel.library.user.activity;

import app.shared.IndicatorUtils;
import app.support.TrackingUtils;
import app.util.AppUtils;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import app.live.adapter.LiveCoursePagerAdapter;

import butterknife.BindArray;
import butterknife.BindView;

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.user.R;

import java.util.Arrays;

import mvp.BasePresenter;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 直播课程详情
 */
public class LiveCourseDetailActivity extends BaseMvpActivity {

    /**
     * liveType travels as an int extra; the tracking below treats 0 as in progress and 1 as ended.
     */
    public static void start(final String courseId, int liveType) {
        final Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        bundle.putInt("liveType", liveType);
        AppUtils.startActivityWithExtras(LiveCourseDetailActivity.class, bundle);
    }

    @BindView(R.id.magic_live_course_detail)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_paper_live_course_detail2)
    ViewPager2 viewPaper2;

    @BindArray(R.array.live_course_detail_tab_array)
    String[] tabValues;

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_live_course_detail;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        toolbar.setCenterTvText(R.string.user_live_course_title);
        final Bundle bundle = extras;
        if (bundle == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        // An absent courseId becomes an empty string, and an absent liveType becomes 0, which is
        // the in-progress case.
        final String courseId = extras.getString("courseId", "");
        final int liveType = extras.getInt("liveType", 0);
        final LiveCoursePagerAdapter adapter = new LiveCoursePagerAdapter(this, tabValues, courseId, liveType);
        // An offscreen limit equal to the page count keeps all detail pages created instead of
        // rebuilding them on swipe.
        viewPaper2.setOffscreenPageLimit(adapter.getItemCount());
        viewPaper2.setAdapter(adapter);
        IndicatorUtils.bindIndicator(this, magicIndicator, viewPaper2, Arrays.asList(tabValues));

        viewPaper2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Only position 1 is tracked, and only for liveType 0 or 1; any other liveType, or
                // any other tab, sends nothing.
                if (position == 1) {
                    switch (liveType) {
                        case 0:
                            TrackingUtils.onEventWithTopic(getApplicationContext(), TrackingUtils.PersonalEvents.live, "个人中心/直播课程/正在进行/详情/学生列表");
                            break;
                        case 1:
                            TrackingUtils.onEventWithTopic(getApplicationContext(), TrackingUtils.PersonalEvents.live, "个人中心/直播课程/已结束/详情/学生列表");
                            break;
                        default:
                            break;
                    }
                }
            }
        });

    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }
}
