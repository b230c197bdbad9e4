/*
 * Wraps the inflated subject_grade_activity_marking_record layout, a LinearLayout root holding two
 * LinearLayouts, five text views, a seek bar and a RecyclerView. Either inflate overload builds
 * the view tree and passes it to bind. bind finds the nine children by id in a fixed order and
 * returns a binding only when all are present; otherwise it throws a NullPointerException naming
 * the first one missing. The fields are final and set once in the private constructor, so a
 * binding never swaps the views it holds.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

/**
 * @desc:批阅记录
 */
public final class SubjectGradeActivityMarkingRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llLayoutRecordBottom;

    @NonNull
    public final LinearLayout llNetEmpty;

    @NonNull
    public final AppCompatTextView markingRecordNextPage;

    @NonNull
    public final AppCompatTextView markingRecordPrevPage;

    /**
     * An AppCompatSeekBar is required under marking_record_seek_bar; a view of another class there
     * fails the typed lookup in bind with ClassCastException.
     */
    @NonNull
    public final AppCompatSeekBar markingRecordSeekBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvMarkingRecordMark;

    @NonNull
    public final AppCompatTextView tvMarkingRecordScoreNumber;

    @NonNull
    public final AppCompatTextView tvMarkingRecordTopicNumber;

    /**
     * Seven parameters share a type with at least one other: five text views and two
     * LinearLayouts. Swapping two of them in bind still compiles but binds the wrong views, so the
     * call must keep this parameter order.
     */
    private SubjectGradeActivityMarkingRecordBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llLayoutRecordBottom,
            @NonNull LinearLayout llNetEmpty,
            @NonNull AppCompatTextView markingRecordNextPage,
            @NonNull AppCompatTextView markingRecordPrevPage,
            @NonNull AppCompatSeekBar markingRecordSeekBar,
            @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView tvMarkingRecordMark,
            @NonNull AppCompatTextView tvMarkingRecordScoreNumber,
            @NonNull AppCompatTextView tvMarkingRecordTopicNumber) {
        this.rootView = rootView;
        this.llLayoutRecordBottom = llLayoutRecordBottom;
        this.llNetEmpty = llNetEmpty;
        this.markingRecordNextPage = markingRecordNextPage;
        this.markingRecordPrevPage = markingRecordPrevPage;
        this.markingRecordSeekBar = markingRecordSeekBar;
        this.recyclerView = recyclerView;
        this.tvMarkingRecordMark = tvMarkingRecordMark;
        this.tvMarkingRecordScoreNumber = tvMarkingRecordScoreNumber;
        this.tvMarkingRecordTopicNumber = tvMarkingRecordTopicNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectGradeActivityMarkingRecordBinding inflate(@NonNull LayoutInflater inflate) {
        // The parameter shares the method's name. In call position Java still resolves
        // inflate(...) to the static overload, while inflate.inflate below calls the
        // LayoutInflater.
        return inflate(inflate, null, false);
    }

    @NonNull
    public static SubjectGradeActivityMarkingRecordBinding inflate(@NonNull LayoutInflater inflate,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false always goes to the inflater, so it returns the inflated root rather than parent;
        // parent only supplies layout params, and attaching happens next.
        View root = inflate.inflate(R.layout.subject_grade_activity_marking_record, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectGradeActivityMarkingRecordBinding bind(@NonNull View rootView) {
        // On leaving the block early, id holds the view that was not found.
        int id;
        missingId: {
            id = R.id.ll_layout_record_bottom;
            // Lookups run in this order and stop at the first miss. If ll_net_empty and
            // recyclerView were both absent, the second lookup fails, the message names
            // ll_net_empty, and the last seven ids are never searched.
            LinearLayout llLayoutRecordBottom = ViewBindings.findChildViewById(rootView, id);
            if (llLayoutRecordBottom == null) {
                break missingId;
            }

            id = R.id.ll_net_empty;
            LinearLayout llNetEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llNetEmpty == null) {
                break missingId;
            }

            id = R.id.marking_record_next_page;
            AppCompatTextView markingRecordNextPage = ViewBindings.findChildViewById(rootView, id);
            if (markingRecordNextPage == null) {
                break missingId;
            }

            id = R.id.marking_record_prev_page;
            AppCompatTextView markingRecordPrevPage = ViewBindings.findChildViewById(rootView, id);
            if (markingRecordPrevPage == null) {
                break missingId;
            }

            id = R.id.marking_record_seek_bar;
            AppCompatSeekBar markingRecordSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (markingRecordSeekBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // This id is also used by SubjectGradeActivityAnnotationBinding; the search covers
            // only the tree under rootView, so it finds this layout's list.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_marking_record_mark;
            AppCompatTextView tvMarkingRecordMark = ViewBindings.findChildViewById(rootView, id);
            if (tvMarkingRecordMark == null) {
                break missingId;
            }

            id = R.id.tv_marking_record_score_number;
            // The result type follows this assignment; a view with this id that is not an
            // AppCompatTextView throws ClassCastException here instead of being reported as
            // missing.
            AppCompatTextView tvMarkingRecordScoreNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvMarkingRecordScoreNumber == null) {
                break missingId;
            }

            id = R.id.tv_marking_record_topic_number;
            AppCompatTextView tvMarkingRecordTopicNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvMarkingRecordTopicNumber == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new SubjectGradeActivityMarkingRecordBinding((LinearLayout) rootView,
                    llLayoutRecordBottom, llNetEmpty, markingRecordNextPage, markingRecordPrevPage,
                    markingRecordSeekBar, recyclerView, tvMarkingRecordMark,
                    tvMarkingRecordScoreNumber, tvMarkingRecordTopicNumber);
        }
        // getResourceName produces the package:id/name form, for example ending in
        // :id/ll_net_empty, so the exception message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
