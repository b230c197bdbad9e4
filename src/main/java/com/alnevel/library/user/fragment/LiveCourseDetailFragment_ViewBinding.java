/*
 * Connects LiveCourseDetailFragment to its layout with ButterKnife. The constructor finds the
 * required list view by id and fills the three label strings from the view's resources. unbind
 * clears only the list view, leaves the strings set, and throws IllegalStateException on a second
 * call.
 */
package com.alnevel.library.user.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnevel.library.user.R;

public class LiveCourseDetailFragment_ViewBinding implements Unbinder {
    private LiveCourseDetailFragment target;

    public LiveCourseDetailFragment_ViewBinding(LiveCourseDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the id is missing or its view is not a
        // RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mEnterRoomStr = res.getString(R.string.user_live_course_enter_room);
        target.mLookVideoStr = res.getString(R.string.user_live_course_look_video);
        target.mVideoNumFormat = res.getString(R.string.user_live_course_video_num_format);
    }

    @Override
    public void unbind() {
        LiveCourseDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
