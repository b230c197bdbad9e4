/*
 * Connects an OldAnswerAnnotationLayout to its view tree. It stores the call-out container and
 * three annotation buttons in the target's fields, and gives seven views debounced clicks that all
 * go to onViewClicked. Each handler passes the tapped view, so one method serves every control.
 * The seven clickable views are also kept in this binding so that unbind can detach each listener
 * after clearing the target's fields. unbind works once and throws if called again.
 */
package com.alnevel.library.grade.widget.answer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OldAnswerAnnotationLayout_ViewBinding implements Unbinder {
    private OldAnswerAnnotationLayout target;

    /**
     * One field for each of the seven views that receive a click listener. Only unfold, scribble
     * and delete are also exposed on the target.
     */
    private View unfoldView;
    private View scribbleView;
    private View deleteView;
    private View annotationView;
    private View annotationTextView;
    private View reductionView;
    private View undoView;

    public OldAnswerAnnotationLayout_ViewBinding(OldAnswerAnnotationLayout target, View source) {
        this.target = target;

        // The call-out container is only stored in a field and gets no click listener.
        target.mScoreCallOut = Utils.findRequiredViewAsType(source, R.id.gone_score_iv_call_out, "field 'mScoreCallOut'", LinearLayout.class);

        // The local is reused for every lookup, so each view is saved to its own field before the
        // next findRequiredView replaces it.
        View view;
        view = Utils.findRequiredView(source, R.id.score_annotation_unfold, "field 'scoreUnfold' and method 'onViewClicked'");
        target.scoreUnfold = Utils.castView(view, R.id.score_annotation_unfold, "field 'scoreUnfold'", AppCompatImageView.class);
        unfoldView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.score_annotation_scribble, "field 'scoreScribble' and method 'onViewClicked'");
        target.scoreScribble = Utils.castView(view, R.id.score_annotation_scribble, "field 'scoreScribble'", AppCompatImageView.class);
        scribbleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.score_annotation_delete, "field 'scoreDelete' and method 'onViewClicked'");
        target.scoreDelete = Utils.castView(view, R.id.score_annotation_delete, "field 'scoreDelete'", AppCompatImageView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // This control has no target field, so the error message names only the method. The same
        // holds for the text, reduction and undo controls below.
        view = Utils.findRequiredView(source, R.id.score_annotation, "method 'onViewClicked'");
        annotationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.score_annotation_text, "method 'onViewClicked'");
        annotationTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.score_annotation_reduction, "method 'onViewClicked'");
        reductionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.score_annotation_undo, "method 'onViewClicked'");
        undoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

    }


    @Override
    public void unbind() {
        OldAnswerAnnotationLayout target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Setting target to null first is what makes a second unbind call throw.
        this.target = null;

        // Only the four fields that the constructor assigned on the target are cleared here.
        target.mScoreCallOut = null;
        target.scoreUnfold = null;
        target.scoreScribble = null;
        target.scoreDelete = null;

        // All seven stored views have their listeners removed, so taps after unbind no longer
        // reach the target.
        unfoldView.setOnClickListener(null);
        unfoldView = null;
        scribbleView.setOnClickListener(null);
        scribbleView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        annotationView.setOnClickListener(null);
        annotationView = null;
        annotationTextView.setOnClickListener(null);
        annotationTextView = null;
        reductionView.setOnClickListener(null);
        reductionView = null;
        undoView.setOnClickListener(null);
        undoView = null;
    }
}
