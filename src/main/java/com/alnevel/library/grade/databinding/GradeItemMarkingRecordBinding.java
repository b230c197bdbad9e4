/*
 * Binds the marking-record item, a LinearLayout holding five text views, into final typed fields.
 * inflate builds the tree and delegates to bind, which looks up the date, order number, score
 * mark, score number and topic number views in that order. Only when all five exist is an instance
 * created; otherwise the first missing one is reported by resource name in a NullPointerException.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

public final class GradeItemMarkingRecordBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final AppCompatTextView tvItemMarkingRecordDate;

    public final AppCompatTextView tvItemMarkingRecordOrderNumber;

    public final AppCompatTextView tvItemMarkingRecordScoreMark;

    public final AppCompatTextView tvItemMarkingRecordScoreNumber;

    public final AppCompatTextView tvItemMarkingRecordTopicNumber;

    /**
     * Private; all five parameters share one type, so their order must match the call in bind
     * exactly or views end up in the wrong fields without any compile error.
     */
    private GradeItemMarkingRecordBinding(LinearLayout rootView,
            AppCompatTextView tvItemMarkingRecordDate,
            AppCompatTextView tvItemMarkingRecordOrderNumber,
            AppCompatTextView tvItemMarkingRecordScoreMark,
            AppCompatTextView tvItemMarkingRecordScoreNumber,
            AppCompatTextView tvItemMarkingRecordTopicNumber) {
        this.rootView = rootView;
        this.tvItemMarkingRecordDate = tvItemMarkingRecordDate;
        this.tvItemMarkingRecordOrderNumber = tvItemMarkingRecordOrderNumber;
        this.tvItemMarkingRecordScoreMark = tvItemMarkingRecordScoreMark;
        this.tvItemMarkingRecordScoreNumber = tvItemMarkingRecordScoreNumber;
        this.tvItemMarkingRecordTopicNumber = tvItemMarkingRecordTopicNumber;
    }

    /**
     * Stops at the first absent child: for example, if the date view exists but the order number
     * view does not, the remaining three lookups never run and the message names
     * tv_item_marking_record_order_number.
     */
    public static GradeItemMarkingRecordBinding bind(View rootView) {
        // Looks up each required child; the first missing one breaks out to report its id.
        int id;
        missingId: {
            id = R.id.tv_item_marking_record_date;
            AppCompatTextView tvItemMarkingRecordDate = ViewBindings.findChildViewById(rootView, id);
            if (tvItemMarkingRecordDate == null) {
                break missingId;
            }

            id = R.id.tv_item_marking_record_order_number;
            AppCompatTextView tvItemMarkingRecordOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvItemMarkingRecordOrderNumber == null) {
                break missingId;
            }

            id = R.id.tv_item_marking_record_score_mark;
            AppCompatTextView tvItemMarkingRecordScoreMark = ViewBindings.findChildViewById(rootView, id);
            if (tvItemMarkingRecordScoreMark == null) {
                break missingId;
            }

            id = R.id.tv_item_marking_record_score_number;
            AppCompatTextView tvItemMarkingRecordScoreNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvItemMarkingRecordScoreNumber == null) {
                break missingId;
            }

            id = R.id.tv_item_marking_record_topic_number;
            AppCompatTextView tvItemMarkingRecordTopicNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvItemMarkingRecordTopicNumber == null) {
                break missingId;
            }

            // The LinearLayout cast comes after every lookup, so a root of another type throws
            // ClassCastException even when all children exist.
            return new GradeItemMarkingRecordBinding((LinearLayout) rootView, tvItemMarkingRecordDate,
                    tvItemMarkingRecordOrderNumber, tvItemMarkingRecordScoreMark, tvItemMarkingRecordScoreNumber,
                    tvItemMarkingRecordTopicNumber);
        }
        // Only the break paths reach here, with id left at the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Detached inflate with no parent; the caller must attach getRoot itself.
     */
    public static GradeItemMarkingRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses parent for layout params without attaching, then calls addView only when attachToParent
     * is true, which requires parent to be non-null.
     */
    public static GradeItemMarkingRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.grade_item_marking_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
