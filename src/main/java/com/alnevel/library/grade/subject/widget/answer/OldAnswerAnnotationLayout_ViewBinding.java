/*
 * Binds an OldAnswerAnnotationLayout to its child views found under a source view, and sends their
 * clicks back to it. The constructor looks up each view by id and stores four of them in the
 * target's fields. It keeps all seven clickable views in private fields and gives each one a
 * debouncing listener that calls target.onViewClicked. unbind clears the target's fields and
 * detaches those listeners through the kept views; it may run only once per binding.
 */
package com.alnevel.library.grade.subject.widget.answer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OldAnswerAnnotationLayout_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards, which is how unbind detects a second call.
     */
    private OldAnswerAnnotationLayout target;

    /**
     * Each of these seven fields keeps a clickable view only so unbind can remove its listener
     * later.
     */
    private View scoreUnfoldView;
    private View scoreScribbleView;
    private View scoreDeleteView;
    private View scoreAnnotationView;
    private View scoreAnnotationTextView;
    private View scoreAnnotationReductionView;
    private View scoreAnnotationUndoView;

    public OldAnswerAnnotationLayout_ViewBinding(final OldAnswerAnnotationLayout target, View source) {
        this.target = target;

        // Fails with an exception that includes the quoted description if the id is absent under
        // source or the view is not a LinearLayout.
        target.mScoreCallOut = Utils.findRequiredViewAsType(source, R.id.gone_score_iv_call_out, "field 'mScoreCallOut'", LinearLayout.class);
        View view;
        // A single lookup serves both the field and the click binding; castView then checks the
        // type against AppCompatImageView.
        view = Utils.findRequiredView(source, R.id.score_annotation_unfold, "field 'scoreUnfold' and method 'onViewClicked'");
        target.scoreUnfold = Utils.castView(view, R.id.score_annotation_unfold, "field 'scoreUnfold'", AppCompatImageView.class);
        scoreUnfoldView = view;
        // DebouncingOnClickListener drops rapid repeat clicks. All seven views forward to the same
        // onViewClicked, so the target must tell them apart by the id of v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_annotation_scribble, "field 'scoreScribble' and method 'onViewClicked'");
        target.scoreScribble = Utils.castView(view, R.id.score_annotation_scribble, "field 'scoreScribble'", AppCompatImageView.class);
        scoreScribbleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_annotation_delete, "field 'scoreDelete' and method 'onViewClicked'");
        target.scoreDelete = Utils.castView(view, R.id.score_annotation_delete, "field 'scoreDelete'", AppCompatImageView.class);
        scoreDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The next four views get a click binding but no field on the target, so only this class
        // holds references to them.
        view = Utils.findRequiredView(source, R.id.score_annotation, "method 'onViewClicked'");
        scoreAnnotationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_annotation_text, "method 'onViewClicked'");
        scoreAnnotationTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_annotation_reduction, "method 'onViewClicked'");
        scoreAnnotationReductionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_annotation_undo, "method 'onViewClicked'");
        scoreAnnotationUndoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        OldAnswerAnnotationLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the rest of the work makes any later call fail at the
        // check above.
        this.target = null;

        // Only the four fields that the constructor assigned are nulled here.
        target.mScoreCallOut = null;
        target.scoreUnfold = null;
        target.scoreScribble = null;
        target.scoreDelete = null;


        // Removing each listener drops the anonymous class that captures target, then the view
        // reference is released.
        scoreUnfoldView.setOnClickListener(null);
        scoreUnfoldView = null;
        scoreScribbleView.setOnClickListener(null);
        scoreScribbleView = null;
        scoreDeleteView.setOnClickListener(null);
        scoreDeleteView = null;
        scoreAnnotationView.setOnClickListener(null);
        scoreAnnotationView = null;
        scoreAnnotationTextView.setOnClickListener(null);
        scoreAnnotationTextView = null;
        scoreAnnotationReductionView.setOnClickListener(null);
        scoreAnnotationReductionView = null;
        scoreAnnotationUndoView.setOnClickListener(null);
        scoreAnnotationUndoView = null;
    }
}
