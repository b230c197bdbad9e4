/*
 * Binds the subject_grade_item_marking_record layout, a LinearLayout root holding five required
 * text views. inflate builds the layout and passes its root to bind. bind looks up each child by
 * id in a fixed order, casts it, and builds the binding only when all five are found. The first
 * missing view stops the lookups and is named in a NullPointerException. A binding that exists
 * therefore always has every field non-null, and the binding holds only the root and those five
 * views.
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

public final class SubjectGradeItemMarkingRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvItemMarkingRecordDate;

    @NonNull
    public final AppCompatTextView tvItemMarkingRecordOrderNumber;

    @NonNull
    public final AppCompatTextView tvItemMarkingRecordScoreMark;

    @NonNull
    public final AppCompatTextView tvItemMarkingRecordScoreNumber;

    @NonNull
    public final AppCompatTextView tvItemMarkingRecordTopicNumber;

    /**
     * The constructor is private, so instances come only from bind after all five lookups succeed.
     */
    private SubjectGradeItemMarkingRecordBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView tvItemMarkingRecordDate,
            @NonNull AppCompatTextView tvItemMarkingRecordOrderNumber,
            @NonNull AppCompatTextView tvItemMarkingRecordScoreMark,
            @NonNull AppCompatTextView tvItemMarkingRecordScoreNumber,
            @NonNull AppCompatTextView tvItemMarkingRecordTopicNumber) {
        this.rootView = rootView;
        this.tvItemMarkingRecordDate = tvItemMarkingRecordDate;
        this.tvItemMarkingRecordOrderNumber = tvItemMarkingRecordOrderNumber;
        this.tvItemMarkingRecordScoreMark = tvItemMarkingRecordScoreMark;
        this.tvItemMarkingRecordScoreNumber = tvItemMarkingRecordScoreNumber;
        this.tvItemMarkingRecordTopicNumber = tvItemMarkingRecordTopicNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectGradeItemMarkingRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectGradeItemMarkingRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the inflated root itself; parent is used only to
        // build layout params here.
        View root = inflater.inflate(R.layout.subject_grade_item_marking_record, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectGradeItemMarkingRecordBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so the error can name the missing view.
        int id;
        // This labeled block exits early on the first missing view; success returns from inside
        // it, so the lines after it are the failure path only.
        missingId: {
            // Lookups run date, order number, score mark, score number, then topic number, and
            // stop at the first miss.
            id = R.id.tv_item_marking_record_date;
            AppCompatTextView tvItemMarkingRecordDate =
                (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvItemMarkingRecordDate == null) {
                break missingId;
            }
            // For example, if the date view exists but this one is missing, id holds
            // R.id.tv_item_marking_record_order_number at the break, and the message names that
            // id.
            id = R.id.tv_item_marking_record_order_number;
            AppCompatTextView tvItemMarkingRecordOrderNumber =
                (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvItemMarkingRecordOrderNumber == null) {
                break missingId;
            }
            // A view with this id but of another class fails the AppCompatTextView cast instead of
            // taking the missing-view path.
            id = R.id.tv_item_marking_record_score_mark;
            AppCompatTextView tvItemMarkingRecordScoreMark =
                (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvItemMarkingRecordScoreMark == null) {
                break missingId;
            }
            id = R.id.tv_item_marking_record_score_number;
            AppCompatTextView tvItemMarkingRecordScoreNumber =
                (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvItemMarkingRecordScoreNumber == null) {
                break missingId;
            }
            // This is the final lookup; getting past it means every required view is present.
            id = R.id.tv_item_marking_record_topic_number;
            AppCompatTextView tvItemMarkingRecordTopicNumber =
                (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvItemMarkingRecordTopicNumber == null) {
                break missingId;
            }

            // The root's LinearLayout type is checked only by this cast, after all lookups, so a
            // wrong root type ends in a ClassCastException.
            return new SubjectGradeItemMarkingRecordBinding((LinearLayout) rootView, tvItemMarkingRecordDate,
                tvItemMarkingRecordOrderNumber, tvItemMarkingRecordScoreMark, tvItemMarkingRecordScoreNumber,
                tvItemMarkingRecordTopicNumber);
        }
        // getResourceName converts the last id tried to its full resource name, so the exception
        // tells which view this layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
