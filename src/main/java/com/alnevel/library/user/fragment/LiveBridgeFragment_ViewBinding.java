/*
 * Binds LiveBridgeFragment's views and tab titles from an inflated layout and clears the view
 * fields again on unbind. The constructor requires each view id to be present with the right type
 * and loads the string array from the source view's resources. unbind may run only once per
 * instance.
 */
package com.alnevel.library.user.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.alnevel.library.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import butterknife.internal.Utils;

public class LiveBridgeFragment_ViewBinding implements Unbinder {

    /**
     * Null after unbind; this is what detects a second unbind.
     */
    private LiveBridgeFragment target;

    public LiveBridgeFragment_ViewBinding(LiveBridgeFragment targets, View source) {
        target = targets;

        // findRequiredViewAsType fails at bind time if the id is missing or has another type,
        // rather than leaving a null field.
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.ive_course_student_collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.tvLiveStudentTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_live_course_student_total_num_content, "field 'tvLiveStudentTotalNum'", AppCompatTextView.class);
        target.tvLiveStudentOnlineNum = Utils.findRequiredViewAsType(source, R.id.tv_live_live_course_student_online_num_content, "field 'tvLiveStudentOnlineNum'", AppCompatTextView.class);
        target.tvLiveStudentOfflineNum = Utils.findRequiredViewAsType(source, R.id.tv_live_live_course_student_offline_num_content, "field 'tvLiveStudentOfflineNum'", AppCompatTextView.class);
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.live_course_analysis_magic, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewPager2 = Utils.findRequiredViewAsType(source, R.id.live_course_analysis_view_pager2, "field 'mViewPager2'", ViewPager2.class);

        // Loaded from resources rather than looked up as a view, so it needs only the context.
        target.tabValues = source.getContext().getResources().getStringArray(R.array.live_course_analysis_tab_array);
    }

    @Override
    public void unbind() {

        LiveBridgeFragment bridgeFragment = target;
        if (bridgeFragment == null) {

            // A second unbind is an error, not a no-op.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so the instance is marked unbound even while
        // the fields are being nulled.
        target = null;

        // tabValues is left in place; only view references are dropped.
        bridgeFragment.collapsingToolbarLayout = null;
        bridgeFragment.tvLiveStudentTotalNum = null;
        bridgeFragment.tvLiveStudentOnlineNum = null;
        bridgeFragment.tvLiveStudentOfflineNum = null;
        bridgeFragment.mMagicIndicator = null;
        bridgeFragment.mViewPager2 = null;
    }
}
