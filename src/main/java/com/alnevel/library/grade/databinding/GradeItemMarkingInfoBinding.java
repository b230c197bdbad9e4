/*
 * Binds the marking-info item, a LinearLayout holding five text views, into final typed fields.
 * inflate builds the tree and calls bind, which looks up the five children in a fixed order and
 * builds the instance only when all are present. A missing child stops the lookups at that point
 * and raises an exception naming it, so callers never get a partially filled binding.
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

public final class GradeItemMarkingInfoBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final AppCompatTextView itemMarkingInfoMyAverageTv;

    public final AppCompatTextView itemMarkingInfoNumberTv;

    public final AppCompatTextView itemMarkingInfoScoreCurveTv;

    public final AppCompatTextView itemMarkingInfoTopicProgressTv;

    public final AppCompatTextView itemMarkingInfoTotalAverageTv;

    /**
     * Private; parameter order must match the argument order in bind, since all five children
     * share one type and a swap would compile but wire the wrong views.
     */
    private GradeItemMarkingInfoBinding(LinearLayout rootView,
            AppCompatTextView itemMarkingInfoMyAverageTv,
            AppCompatTextView itemMarkingInfoNumberTv,
            AppCompatTextView itemMarkingInfoScoreCurveTv,
            AppCompatTextView itemMarkingInfoTopicProgressTv,
            AppCompatTextView itemMarkingInfoTotalAverageTv) {
        this.rootView = rootView;
        this.itemMarkingInfoMyAverageTv = itemMarkingInfoMyAverageTv;
        this.itemMarkingInfoNumberTv = itemMarkingInfoNumberTv;
        this.itemMarkingInfoScoreCurveTv = itemMarkingInfoScoreCurveTv;
        this.itemMarkingInfoTopicProgressTv = itemMarkingInfoTopicProgressTv;
        this.itemMarkingInfoTotalAverageTv = itemMarkingInfoTotalAverageTv;
    }

    /**
     * Lookup order decides which id is reported when several children are absent: for example,
     * with both the score curve and total average views missing, the break comes at the third
     * lookup and only the score curve id is named.
     */
    public static GradeItemMarkingInfoBinding bind(View rootView) {
        // Looks up each required child; the first missing one breaks out to report its id.
        int id;
        missingId: {
            id = R.id.item_marking_info_my_average_tv;
            AppCompatTextView itemMarkingInfoMyAverageTv = ViewBindings.findChildViewById(rootView, id);
            if (itemMarkingInfoMyAverageTv == null) {
                break missingId;
            }

            // Reached only if the my-average view was found; each later lookup likewise depends on
            // every earlier one succeeding.
            id = R.id.item_marking_info_number_tv;
            AppCompatTextView itemMarkingInfoNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (itemMarkingInfoNumberTv == null) {
                break missingId;
            }

            id = R.id.item_marking_info_score_curve_tv;
            AppCompatTextView itemMarkingInfoScoreCurveTv = ViewBindings.findChildViewById(rootView, id);
            if (itemMarkingInfoScoreCurveTv == null) {
                break missingId;
            }

            id = R.id.item_marking_info_topic_progress_tv;
            AppCompatTextView itemMarkingInfoTopicProgressTv = ViewBindings.findChildViewById(rootView, id);
            if (itemMarkingInfoTopicProgressTv == null) {
                break missingId;
            }

            id = R.id.item_marking_info_total_average_tv;
            AppCompatTextView itemMarkingInfoTotalAverageTv = ViewBindings.findChildViewById(rootView, id);
            if (itemMarkingInfoTotalAverageTv == null) {
                break missingId;
            }

            // The root cast to LinearLayout happens only here, after all five lookups, so a wrong
            // root type throws ClassCastException rather than the missing-view exception.
            return new GradeItemMarkingInfoBinding((LinearLayout) rootView, itemMarkingInfoMyAverageTv,
                    itemMarkingInfoNumberTv, itemMarkingInfoScoreCurveTv, itemMarkingInfoTopicProgressTv,
                    itemMarkingInfoTotalAverageTv);
        }
        // id holds whichever lookup broke out; getResourceName turns it into the full
        // package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static GradeItemMarkingInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the returned root is the item's own LinearLayout;
     * attachToParent true then adds it and requires a non-null parent.
     */
    public static GradeItemMarkingInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.grade_item_marking_info, parent, false);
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
