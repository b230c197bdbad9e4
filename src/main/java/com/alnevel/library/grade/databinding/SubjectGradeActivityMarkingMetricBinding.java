/*
 * Wraps the inflated subject_grade_activity_marking_metric layout, a LinearLayout root holding a
 * nested LinearLayout, six text views, an image view and a RecyclerView. The inflate overloads
 * produce the view tree and hand it to bind. bind resolves all eight children by id in a fixed
 * order and returns a binding only when every one is present; otherwise it throws a
 * NullPointerException naming the first one not found. All references are final and assigned once
 * in the private constructor.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

/**
 * @desc:指标
 */
public final class SubjectGradeActivityMarkingMetricBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout markingInfoLlLayout;

    @NonNull
    public final AppCompatTextView markingInfoMyAverageTv;

    /**
     * Unlike the other children this is an AppCompatImageView, so a text view left under
     * marking_info_net_status in the layout fails the typed lookup in bind with
     * ClassCastException.
     */
    @NonNull
    public final AppCompatImageView markingInfoNetStatus;

    @NonNull
    public final AppCompatTextView markingInfoNumberTv;

    @NonNull
    public final RecyclerView markingInfoRecyclerView;

    @NonNull
    public final AppCompatTextView markingInfoScoreCurveTv;

    @NonNull
    public final AppCompatTextView markingInfoTopicProgressTv;

    @NonNull
    public final AppCompatTextView markingInfoTotalAverageTv;

    /**
     * Six parameters are AppCompatTextView, so the compiler cannot catch two of them passed in
     * swapped order; the call in bind must follow this exact parameter order.
     */
    private SubjectGradeActivityMarkingMetricBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout markingInfoLlLayout,
            @NonNull AppCompatTextView markingInfoMyAverageTv,
            @NonNull AppCompatImageView markingInfoNetStatus,
            @NonNull AppCompatTextView markingInfoNumberTv,
            @NonNull RecyclerView markingInfoRecyclerView,
            @NonNull AppCompatTextView markingInfoScoreCurveTv,
            @NonNull AppCompatTextView markingInfoTopicProgressTv,
            @NonNull AppCompatTextView markingInfoTotalAverageTv) {
        this.rootView = rootView;
        this.markingInfoLlLayout = markingInfoLlLayout;
        this.markingInfoMyAverageTv = markingInfoMyAverageTv;
        this.markingInfoNetStatus = markingInfoNetStatus;
        this.markingInfoNumberTv = markingInfoNumberTv;
        this.markingInfoRecyclerView = markingInfoRecyclerView;
        this.markingInfoScoreCurveTv = markingInfoScoreCurveTv;
        this.markingInfoTopicProgressTv = markingInfoTopicProgressTv;
        this.markingInfoTotalAverageTv = markingInfoTotalAverageTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectGradeActivityMarkingMetricBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves the root without container layout params and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectGradeActivityMarkingMetricBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed so the inflater returns the inflated root and never attaches.
        // parent only supplies layout params, and the attach step follows below.
        View root = inflater.inflate(R.layout.subject_grade_activity_marking_metric, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectGradeActivityMarkingMetricBinding bind(@NonNull View rootView) {
        // On leaving the block early, id holds the view that was not found.
        int id;
        missingId: {
            id = R.id.marking_info_ll_layout;
            // The checks run in this order and stop at the first miss. If marking_info_number_tv
            // and marking_info_recycler_view were both absent, the fourth check fails, the message
            // names marking_info_number_tv, and the last four ids are never searched.
            LinearLayout markingInfoLlLayout = ViewBindings.findChildViewById(rootView, id);
            if (markingInfoLlLayout == null) {
                break missingId;
            }

            id = R.id.marking_info_my_average_tv;
            AppCompatTextView markingInfoMyAverageTv = ViewBindings.findChildViewById(rootView, id);
            if (markingInfoMyAverageTv == null) {
                break missingId;
            }

            id = R.id.marking_info_net_status;
            // The generic lookup takes its type from this assignment; a view with this id that is
            // not an AppCompatImageView throws ClassCastException here rather than being reported
            // as missing.
            AppCompatImageView markingInfoNetStatus = ViewBindings.findChildViewById(rootView, id);
            if (markingInfoNetStatus == null) {
                break missingId;
            }

            id = R.id.marking_info_number_tv;
            AppCompatTextView markingInfoNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (markingInfoNumberTv == null) {
                break missingId;
            }

            id = R.id.marking_info_recycler_view;
            // A RecyclerView is required here too; a bare View or other list type under
            // marking_info_recycler_view fails the cast at this assignment.
            RecyclerView markingInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (markingInfoRecyclerView == null) {
                break missingId;
            }

            id = R.id.marking_info_score_curve_tv;
            AppCompatTextView markingInfoScoreCurveTv = ViewBindings.findChildViewById(rootView, id);
            if (markingInfoScoreCurveTv == null) {
                break missingId;
            }

            id = R.id.marking_info_topic_progress_tv;
            AppCompatTextView markingInfoTopicProgressTv = ViewBindings.findChildViewById(rootView, id);
            if (markingInfoTopicProgressTv == null) {
                break missingId;
            }

            id = R.id.marking_info_total_average_tv;
            AppCompatTextView markingInfoTotalAverageTv = ViewBindings.findChildViewById(rootView, id);
            if (markingInfoTotalAverageTv == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout or this cast throws ClassCastException;
            // argument order follows the constructor's parameter list.
            return new SubjectGradeActivityMarkingMetricBinding((LinearLayout) rootView,
                    markingInfoLlLayout, markingInfoMyAverageTv, markingInfoNetStatus,
                    markingInfoNumberTv, markingInfoRecyclerView, markingInfoScoreCurveTv,
                    markingInfoTopicProgressTv, markingInfoTotalAverageTv);
        }
        // getResourceName gives the id in package:id/name form, for example ending in
        // :id/marking_info_number_tv, so the message names the view instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
