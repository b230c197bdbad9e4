/*
 * Binds the RecyclerView and the three format strings of LiveCourseChildFragment, and clears the
 * view on unbind, which may run only once per instance.
 */
package com.alnevel.library.user.fragment;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.user.R;

import butterknife.internal.Utils;

public class LiveCourseChildFragment_ViewBinding implements Unbinder {

    private LiveCourseChildFragment target;

    public LiveCourseChildFragment_ViewBinding(LiveCourseChildFragment targets, View source) {
        target = targets;

        // Fails at bind time if recyclerView is missing or has the wrong type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);

        // The format strings come from the source view's resources; bindItem later fills them with
        // String.format.
        Resources resources = source.getContext().getResources();
        target.liveCourseStartDateFormat = resources.getString(R.string.user_live_course_start_date_format);
        target.liveCourseEndDateFormat = resources.getString(R.string.user_live_course_end_date_format);
        target.liveCourseStudentNumAndCourseLengthFormat = resources.getString(R.string.user_live_course_student_num_and_course_length_format);
    }

    @Override
    public void unbind() {

        LiveCourseChildFragment liveCourseChildFragment = target;
        if (liveCourseChildFragment == null) {

            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Only the view is nulled; the format strings stay set after unbind.
        liveCourseChildFragment.mRecyclerView = null;
    }
}
