/*
 * Binds the subject_grade_item_marking_info layout, a LinearLayout root holding five required text
 * views. inflate builds the layout and hands the root to bind. bind looks up each view by id in a
 * fixed order, casts it to AppCompatTextView, and passes all five to the private constructor. The
 * first missing id stops the lookups and becomes the subject of a NullPointerException. So a
 * returned binding always has all five fields non-null, and the binding keeps no state beyond
 * those views and the root.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.grade.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectGradeItemMarkingInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView itemMarkingInfoMyAverageTv;

    @NonNull
    public final AppCompatTextView itemMarkingInfoNumberTv;

    @NonNull
    public final AppCompatTextView itemMarkingInfoScoreCurveTv;

    @NonNull
    public final AppCompatTextView itemMarkingInfoTopicProgressTv;

    @NonNull
    public final AppCompatTextView itemMarkingInfoTotalAverageTv;

    /**
     * The constructor is private, so instances come only from bind after all five text views have
     * been found.
     */
    private SubjectGradeItemMarkingInfoBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView itemMarkingInfoMyAverageTv,
            @NonNull AppCompatTextView itemMarkingInfoNumberTv,
            @NonNull AppCompatTextView itemMarkingInfoScoreCurveTv,
            @NonNull AppCompatTextView itemMarkingInfoTopicProgressTv,
            @NonNull AppCompatTextView itemMarkingInfoTotalAverageTv) {
        this.rootView = rootView;
        this.itemMarkingInfoMyAverageTv = itemMarkingInfoMyAverageTv;
        this.itemMarkingInfoNumberTv = itemMarkingInfoNumberTv;
        this.itemMarkingInfoScoreCurveTv = itemMarkingInfoScoreCurveTv;
        this.itemMarkingInfoTopicProgressTv = itemMarkingInfoTopicProgressTv;
        this.itemMarkingInfoTotalAverageTv = itemMarkingInfoTotalAverageTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectGradeItemMarkingInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectGradeItemMarkingInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the inflated root instead of parent, while parent
        // still shapes its layout params.
        View root = inflater.inflate(R.layout.subject_grade_item_marking_info, parent, false);
        // Requires a non-null parent whenever attachToParent is true, because addView is called on
        // it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectGradeItemMarkingInfoBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so the error can name the missing view.
        int id;
        // Each failed lookup breaks to the code after this block, so that code runs only for a
        // missing view.
        missingId: {
            // The lookups run in the same order as the fields and stop at the first miss, so later
            // views are never searched once one is absent.
            id = R.id.item_marking_info_my_average_tv;
            AppCompatTextView itemMarkingInfoMyAverageTv =
                (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemMarkingInfoMyAverageTv == null) {
                break missingId;
            }
            // For example, if my_average_tv is found but number_tv is missing, the break leaves id
            // at R.id.item_marking_info_number_tv, and that name is reported.
            id = R.id.item_marking_info_number_tv;
            AppCompatTextView itemMarkingInfoNumberTv =
                (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemMarkingInfoNumberTv == null) {
                break missingId;
            }
            // A view with this id that is not an AppCompatTextView fails the cast with a
            // ClassCastException instead of breaking out.
            id = R.id.item_marking_info_score_curve_tv;
            AppCompatTextView itemMarkingInfoScoreCurveTv =
                (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemMarkingInfoScoreCurveTv == null) {
                break missingId;
            }
            id = R.id.item_marking_info_topic_progress_tv;
            AppCompatTextView itemMarkingInfoTopicProgressTv =
                (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemMarkingInfoTopicProgressTv == null) {
                break missingId;
            }
            // This is the last lookup, so passing it means all five views are present.
            id = R.id.item_marking_info_total_average_tv;
            AppCompatTextView itemMarkingInfoTotalAverageTv =
                (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemMarkingInfoTotalAverageTv == null) {
                break missingId;
            }

            // The LinearLayout cast is checked only here, after every lookup, so a root of another
            // type throws a ClassCastException and not the missing-view message.
            return new SubjectGradeItemMarkingInfoBinding((LinearLayout) rootView, itemMarkingInfoMyAverageTv,
                itemMarkingInfoNumberTv, itemMarkingInfoScoreCurveTv, itemMarkingInfoTopicProgressTv,
                itemMarkingInfoTotalAverageTv);
        }
        // getResourceName turns the last id tried into its full package:type/entry form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
