/*
 * Binds the fourteen child views of the grade_layout_score_land_toolbar layout, plus its
 * ConstraintLayout root, to public final fields. The children are five AppCompatImageView, eight
 * AppCompatTextView and one ScoreProgressLayout. Both inflate overloads reach bind. bind looks up
 * each id in declaration order and constructs the binding only after all fourteen are non-null. A
 * missing child makes bind throw a NullPointerException whose message names the first missing id.
 * A child of the wrong class under a known id fails with a ClassCastException at its assignment.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.widget.ScoreProgressLayout;

public final class GradeLayoutScoreLandToolbarBinding implements ViewBinding {
    
    /**
     * Private root, exposed through getRoot; its type fixes the cast applied in bind.
     */
    private final ConstraintLayout rootView;
    
    /**
     * One of the five image fields. The lookup in bind casts to AppCompatImageView, so the layout
     * must use that class or a subclass under score_land_toolbar_auto, as it must for the other
     * image ids.
     */
    public final AppCompatImageView scoreLandToolbarAuto;
    
    /**
     * Text fields such as this one are typed AppCompatTextView, so a plain TextView under the id
     * would fail the cast in bind.
     */
    public final AppCompatTextView scoreLandToolbarContinueMarking;
    
    public final AppCompatImageView scoreLandToolbarFinish;
    
    public final AppCompatTextView scoreLandToolbarFraction;
    
    public final AppCompatImageView scoreLandToolbarImageRotate;
    
    public final AppCompatImageView scoreLandToolbarIssues;
    
    public final AppCompatTextView scoreLandToolbarMarkingAnswer;
    
    public final AppCompatTextView scoreLandToolbarMarkingProgress;
    
    public final AppCompatTextView scoreLandToolbarMarkingRecord;
    
    public final AppCompatImageView scoreLandToolbarMore;
    
    public final AppCompatTextView scoreLandToolbarName;
    
    public final AppCompatTextView scoreLandToolbarOriginalVolume;
    
    public final AppCompatTextView scoreLandToolbarTopicCount;
    
    /**
     * Unlike the other children, its field name and id, score_progress_layout, carry no
     * score_land_toolbar prefix. Its lookup is the last one in bind.
     */
    public final ScoreProgressLayout scoreProgressLayout;
    
    /**
     * Private, so bind is the only caller. It passes fifteen arguments, the root and then the
     * fourteen children, in field declaration order.
     */
    private GradeLayoutScoreLandToolbarBinding(ConstraintLayout rootView, AppCompatImageView scoreLandToolbarAuto,
            AppCompatTextView scoreLandToolbarContinueMarking, AppCompatImageView scoreLandToolbarFinish,
            AppCompatTextView scoreLandToolbarFraction, AppCompatImageView scoreLandToolbarImageRotate,
            AppCompatImageView scoreLandToolbarIssues, AppCompatTextView scoreLandToolbarMarkingAnswer,
            AppCompatTextView scoreLandToolbarMarkingProgress, AppCompatTextView scoreLandToolbarMarkingRecord,
            AppCompatImageView scoreLandToolbarMore, AppCompatTextView scoreLandToolbarName,
            AppCompatTextView scoreLandToolbarOriginalVolume, AppCompatTextView scoreLandToolbarTopicCount,
            ScoreProgressLayout scoreProgressLayout) {
        this.rootView = rootView;
        this.scoreLandToolbarAuto = scoreLandToolbarAuto;
        this.scoreLandToolbarContinueMarking = scoreLandToolbarContinueMarking;
        this.scoreLandToolbarFinish = scoreLandToolbarFinish;
        this.scoreLandToolbarFraction = scoreLandToolbarFraction;
        this.scoreLandToolbarImageRotate = scoreLandToolbarImageRotate;
        this.scoreLandToolbarIssues = scoreLandToolbarIssues;
        this.scoreLandToolbarMarkingAnswer = scoreLandToolbarMarkingAnswer;
        this.scoreLandToolbarMarkingProgress = scoreLandToolbarMarkingProgress;
        this.scoreLandToolbarMarkingRecord = scoreLandToolbarMarkingRecord;
        this.scoreLandToolbarMore = scoreLandToolbarMore;
        this.scoreLandToolbarName = scoreLandToolbarName;
        this.scoreLandToolbarOriginalVolume = scoreLandToolbarOriginalVolume;
        this.scoreLandToolbarTopicCount = scoreLandToolbarTopicCount;
        this.scoreProgressLayout = scoreProgressLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static GradeLayoutScoreLandToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root has no container LayoutParams until the caller adds
        // it.
        return inflate(inflater, null, false);
    }

    
    @NonNull
    public static GradeLayoutScoreLandToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build LayoutParams for parent without
        // attaching. The attach is done by the addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.grade_layout_score_land_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a lookup fails the new root is already a child of
        // parent.
        return bind(root);
    }

    
    @NonNull
    public static GradeLayoutScoreLandToolbarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The fourteen lookups run in a fixed order that only decides which id is reported. For
        // example, if score_land_toolbar_more and score_land_toolbar_name are both absent, the
        // break happens at score_land_toolbar_more, checked first.
        missingId: {
            // The first lookup. Assigning id before each findChildViewById call is what lets the
            // code after the block name the exact view that failed.
            id = R.id.score_land_toolbar_auto;
            AppCompatImageView scoreLandToolbarAuto = ViewBindings.findChildViewById(rootView, id);
            if (scoreLandToolbarAuto == null) {
                break missingId;
            }

            id = R.id.score_land_toolbar_continue_marking;
            AppCompatTextView scoreLandToolbarContinueMarking = ViewBindings.findChildViewById(rootView, id);
            if (scoreLandToolbarContinueMarking == null) {
                break missingId;
            }

            id = R.id.score_land_toolbar_finish;
            AppCompatImageView scoreLandToolbarFinish = ViewBindings.findChildViewById(rootView, id);
            if (scoreLandToolbarFinish == null) {
                break missingId;
            }

            id = R.id.score_land_toolbar_fraction;
            AppCompatTextView scoreLandToolbarFraction = ViewBindings.findChildViewById(rootView, id);
            if (scoreLandToolbarFraction == null) {
                break missingId;
            }

            id = R.id.score_land_toolbar_image_rotate;
            AppCompatImageView scoreLandToolbarImageRotate = ViewBindings.findChildViewById(rootView, id);
            if (scoreLandToolbarImageRotate == null) {
                break missingId;
            }

            id = R.id.score_land_toolbar_issues;
            AppCompatImageView scoreLandToolbarIssues = ViewBindings.findChildViewById(rootView, id);
            if (scoreLandToolbarIssues == null) {
                break missingId;
            }

            id = R.id.score_land_toolbar_marking_answer;
            AppCompatTextView scoreLandToolbarMarkingAnswer = ViewBindings.findChildViewById(rootView, id);
            if (scoreLandToolbarMarkingAnswer == null) {
                break missingId;
            }

            id = R.id.score_land_toolbar_marking_progress;
            AppCompatTextView scoreLandToolbarMarkingProgress = ViewBindings.findChildViewById(rootView, id);
            if (scoreLandToolbarMarkingProgress == null) {
                break missingId;
            }

            id = R.id.score_land_toolbar_marking_record;
            AppCompatTextView scoreLandToolbarMarkingRecord = ViewBindings.findChildViewById(rootView, id);
            if (scoreLandToolbarMarkingRecord == null) {
                break missingId;
            }

            id = R.id.score_land_toolbar_more;
            AppCompatImageView scoreLandToolbarMore = ViewBindings.findChildViewById(rootView, id);
            if (scoreLandToolbarMore == null) {
                break missingId;
            }

            id = R.id.score_land_toolbar_name;
            AppCompatTextView scoreLandToolbarName = ViewBindings.findChildViewById(rootView, id);
            if (scoreLandToolbarName == null) {
                break missingId;
            }

            id = R.id.score_land_toolbar_original_volume;
            AppCompatTextView scoreLandToolbarOriginalVolume = ViewBindings.findChildViewById(rootView, id);
            if (scoreLandToolbarOriginalVolume == null) {
                break missingId;
            }

            id = R.id.score_land_toolbar_topic_count;
            AppCompatTextView scoreLandToolbarTopicCount = ViewBindings.findChildViewById(rootView, id);
            if (scoreLandToolbarTopicCount == null) {
                break missingId;
            }

            // The last required lookup. Reaching the constructor call below means all fourteen ids
            // resolved.
            id = R.id.score_progress_layout;
            ScoreProgressLayout scoreProgressLayout = ViewBindings.findChildViewById(rootView, id);
            if (scoreProgressLayout == null) {
                break missingId;
            }

            // The ConstraintLayout cast throws ClassCastException when the inflated root is of
            // another class, even though every child was found.
            return new GradeLayoutScoreLandToolbarBinding((ConstraintLayout) rootView, scoreLandToolbarAuto,
                    scoreLandToolbarContinueMarking, scoreLandToolbarFinish, scoreLandToolbarFraction,
                    scoreLandToolbarImageRotate, scoreLandToolbarIssues, scoreLandToolbarMarkingAnswer,
                    scoreLandToolbarMarkingProgress, scoreLandToolbarMarkingRecord, scoreLandToolbarMore,
                    scoreLandToolbarName, scoreLandToolbarOriginalVolume, scoreLandToolbarTopicCount,
                    scoreProgressLayout);
        }
        // id holds the failing value, and getResources().getResourceName expands it to a qualified
        // resource name. A missing score_progress_layout gives a message ending in that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
