/*
 * Binds one student row in a live-lesson analysis list, made of five labels: row number, student
 * name, enter time, leave time and actual listening time. inflate creates the row and calls bind.
 * bind looks up each label by id under the LinearLayout root and passes all five to the private
 * constructor. Callers then write text into the public fields, since this class formats nothing
 * itself. Any missing label aborts bind with a NullPointerException naming that label's id.
 */
package com.alnevel.library.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.user.R;

/**
 * 直播课分析明细学生列表
 */
public final class UserItemLiveDetailAnalysisBinding implements ViewBinding {
    /**
     * Returned by getRoot; this is the view a list places on screen for the row.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView itemAnalysisDetailActualListenTime;

    @NonNull
    public final AppCompatTextView itemAnalysisDetailEnterTime;

    @NonNull
    public final AppCompatTextView itemAnalysisDetailLeaveTime;

    /**
     * Label for the row's number. What number it shows is decided by whoever sets its text.
     */
    @NonNull
    public final AppCompatTextView itemAnalysisDetailNo;

    @NonNull
    public final AppCompatTextView itemAnalysisDetailStudentName;

    private UserItemLiveDetailAnalysisBinding(@NonNull LinearLayout rootView,
                                              @NonNull AppCompatTextView itemAnalysisDetailActualListenTime,
                                              @NonNull AppCompatTextView itemAnalysisDetailEnterTime,
                                              @NonNull AppCompatTextView itemAnalysisDetailLeaveTime,
                                              @NonNull AppCompatTextView itemAnalysisDetailNo,
                                              @NonNull AppCompatTextView itemAnalysisDetailStudentName) {
        this.rootView = rootView;
        this.itemAnalysisDetailActualListenTime = itemAnalysisDetailActualListenTime;
        this.itemAnalysisDetailEnterTime = itemAnalysisDetailEnterTime;
        this.itemAnalysisDetailLeaveTime = itemAnalysisDetailLeaveTime;
        this.itemAnalysisDetailNo = itemAnalysisDetailNo;
        this.itemAnalysisDetailStudentName = itemAnalysisDetailStudentName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserItemLiveDetailAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserItemLiveDetailAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached. parent is used only for layout params, and attachment is a
        // separate addView below.
        View root = inflater.inflate(R.layout.user_item_live_detail_analysis, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in declaration order: actual listen time, enter time, leave time, number,
     * student name. For example, if the enter and leave times are both missing, the search stops
     * at the enter time and reports that one.
     */
    @NonNull
    public static UserItemLiveDetailAnalysisBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so the error path knows which one failed.
        int id;
        missingId:
        {
            id = R.id.item_analysis_detail_actual_listen_time;
            AppCompatTextView itemAnalysisDetailActualListenTime = ViewBindings.findChildViewById(rootView, id);
            if (itemAnalysisDetailActualListenTime == null) {
                break missingId;
            }

            id = R.id.item_analysis_detail_enter_time;
            AppCompatTextView itemAnalysisDetailEnterTime = ViewBindings.findChildViewById(rootView, id);
            if (itemAnalysisDetailEnterTime == null) {
                break missingId;
            }

            id = R.id.item_analysis_detail_leave_time;
            AppCompatTextView itemAnalysisDetailLeaveTime = ViewBindings.findChildViewById(rootView, id);
            if (itemAnalysisDetailLeaveTime == null) {
                break missingId;
            }

            id = R.id.item_analysis_detail_no;
            AppCompatTextView itemAnalysisDetailNo = ViewBindings.findChildViewById(rootView, id);
            if (itemAnalysisDetailNo == null) {
                break missingId;
            }

            id = R.id.item_analysis_detail_student_name;
            AppCompatTextView itemAnalysisDetailStudentName = ViewBindings.findChildViewById(rootView, id);
            if (itemAnalysisDetailStudentName == null) {
                break missingId;
            }

            // Reached only when all five labels were found. The root cast throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new UserItemLiveDetailAnalysisBinding((LinearLayout) rootView,
                    itemAnalysisDetailActualListenTime, itemAnalysisDetailEnterTime,
                    itemAnalysisDetailLeaveTime, itemAnalysisDetailNo, itemAnalysisDetailStudentName);
        }
        // The integer id becomes its resource name. getResourceName itself throws
        // Resources.NotFoundException for an id those resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
