/*
 * Fills LiveCourseDetailActivity's indicator, pager and detail tab-string fields from the root
 * view, and clears the view fields on unbind. Binding fails if a required view id is missing.
 */
package com.alnevel.library.user.activity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.alnevel.library.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import butterknife.internal.Utils;

public class LiveCourseDetailActivity_ViewBinding implements Unbinder {

    private LiveCourseDetailActivity target;

    public LiveCourseDetailActivity_ViewBinding(LiveCourseDetailActivity target, View source) {
        this.target = target;
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_live_course_detail, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPaper2 = Utils.findRequiredViewAsType(source, R.id.view_paper_live_course_detail2, "field 'viewPaper2'", ViewPager2.class);
        target.tabValues = source.getContext().getResources().getStringArray(R.array.live_course_detail_tab_array);
    }

    @Override
    public void unbind() {
        // Unbinding twice throws, because target is nulled on the first call; the tab array is not
        // cleared, only the two views.
        LiveCourseDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.magicIndicator = null;
        target.viewPaper2 = null;
    }
}
