/*
 * Connects an AnswerAnnotationLayout to child views found under a source view. Five views are
 * stored in the target's fields, and nine views get click listeners that all call the target's one
 * onViewClicked, so that method has to tell taps apart by the view it receives. The constructor
 * does every lookup and every listener hookup at once. unbind then reverses this, and it can run
 * only once per instance.
 */
package com.alnevel.library.grade.widget.answer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AnswerAnnotationLayout_ViewBinding implements Unbinder {
    /**
     * Holds the bound layout until unbind; null afterwards marks the bindings as cleared.
     */
    private AnswerAnnotationLayout target;

    /**
     * Each listened-to view is kept here so unbind can detach its listener, including the five
     * views the target has no field for.
     */
    private View scoreUnfoldView;
    private View scoreScribbleView;
    private View scoreDeleteView;
    private View scoreReductionView;
    private View scoreAnnotationView;
    private View scoreAnnotationTextView;
    private View scoreAnnotationUndoView;
    private View scoreAnnotationErrorView;
    private View scoreAnnotationExcellentView;

    public AnswerAnnotationLayout_ViewBinding(final AnswerAnnotationLayout target, View source) {
        this.target = target;

        // This view is only stored on the target and gets no click listener, so it has no entry
        // among the fields above.
        target.mScoreCallOut = Utils.findRequiredViewAsType(source, R.id.gone_score_iv_call_out, "field 'mScoreCallOut'", LinearLayout.class);
        // The description string names the field and method, and it appears in the failure message
        // if no view with this id exists under source.
        View view = Utils.findRequiredView(source, R.id.score_annotation_unfold, "field 'scoreUnfold' and method 'onViewClicked'");
        target.scoreUnfold = Utils.castView(view, R.id.score_annotation_unfold, "field 'scoreUnfold'", AppCompatImageView.class);
        scoreUnfoldView = view;
        // The debouncing listener drops a click that arrives while an earlier debounced click is
        // still being handled, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_annotation_scribble, "field 'scoreScribble' and method 'onViewClicked'");
        target.scoreScribble = Utils.castView(view, R.id.score_annotation_scribble, "field 'scoreScribble'", AppCompatImageView.class);
        scoreScribbleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_annotation_delete, "field 'scoreDelete' and method 'onViewClicked'");
        target.scoreDelete = Utils.castView(view, R.id.score_annotation_delete, "field 'scoreDelete'", AppCompatImageView.class);
        scoreDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_annotation_reduction, "field 'scoreReduction' and method 'onViewClicked'");
        target.scoreReduction = Utils.castView(view, R.id.score_annotation_reduction, "field 'scoreReduction'", AppCompatTextView.class);
        scoreReductionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // From here on the views are found only to attach listeners, and none is assigned to a
        // target field.
        view = Utils.findRequiredView(source, R.id.score_annotation, "method 'onViewClicked'");
        scoreAnnotationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_annotation_text, "method 'onViewClicked'");
        scoreAnnotationTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_annotation_undo, "method 'onViewClicked'");
        scoreAnnotationUndoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_annotation_error, "method 'onViewClicked'");
        scoreAnnotationErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_annotation_excellent, "method 'onViewClicked'");
        scoreAnnotationExcellentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AnswerAnnotationLayout target = this.target;
        // A second call finds target already null and fails here, so each binding can be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is nulled before the views are cleared, so the state counts as unbound even if
        // a later step throws.
        this.target = null;

        target.mScoreCallOut = null;
        target.scoreUnfold = null;
        target.scoreScribble = null;
        target.scoreDelete = null;
        target.scoreReduction = null;

        // Setting the listener to null drops the anonymous listener and, with it, the listener's
        // reference to the target.
        scoreUnfoldView.setOnClickListener(null);
        scoreUnfoldView = null;
        scoreScribbleView.setOnClickListener(null);
        scoreScribbleView = null;
        scoreDeleteView.setOnClickListener(null);
        scoreDeleteView = null;
        scoreReductionView.setOnClickListener(null);
        scoreReductionView = null;
        scoreAnnotationView.setOnClickListener(null);
        scoreAnnotationView = null;
        scoreAnnotationTextView.setOnClickListener(null);
        scoreAnnotationTextView = null;
        scoreAnnotationUndoView.setOnClickListener(null);
        scoreAnnotationUndoView = null;
        scoreAnnotationErrorView.setOnClickListener(null);
        scoreAnnotationErrorView = null;
        scoreAnnotationExcellentView.setOnClickListener(null);
        scoreAnnotationExcellentView = null;
    }
}
