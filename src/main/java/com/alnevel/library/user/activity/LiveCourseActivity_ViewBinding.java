/*
 * Fills LiveCourseActivity's indicator, pager and tab-string fields from the inflated root view,
 * and clears the view fields again on unbind. Binding fails if a required view id is absent from
 * the layout.
 */
package com.alnevel.library.user.activity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.alnevel.library.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import butterknife.internal.Utils;

public class LiveCourseActivity_ViewBinding implements Unbinder {

    private LiveCourseActivity target;

    public LiveCourseActivity_ViewBinding(LiveCourseActivity target, View source) {
        this.target = target;
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_live_course, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPaper2 = Utils.findRequiredViewAsType(source, R.id.view_paper_live_course2, "field 'viewPaper2'", ViewPager2.class);
        target.tabValues = source.getContext().getResources().getStringArray(R.array.live_course_tab_array);
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws; only the two view fields are
        // cleared, and the tab array stays on the activity.
        LiveCourseActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.magicIndicator = null;
        target.viewPaper2 = null;
    }
}
