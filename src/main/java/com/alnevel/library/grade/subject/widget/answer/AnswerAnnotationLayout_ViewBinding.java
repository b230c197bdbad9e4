/*
 * Butter Knife style view binding for AnswerAnnotationLayout. The constructor looks up views
 * inside source and assigns five of them to layout fields. It routes clicks on nine views to
 * layout.onViewClicked through debouncing listeners. unbind undoes all of this and may run only
 * once per binding.
 */
package com.alnevel.library.grade.subject.widget.answer;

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
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private AnswerAnnotationLayout target;

  /**
   * Each clickable view is kept so unbind can detach its listener. The bare annotation, text,
   * undo, error and excellent views are held only here.
   */
  private View unfoldView;
  private View scribbleView;
  private View deleteView;
  private View reductionView;
  private View annotationView;
  private View annotationTextView;
  private View undoView;
  private View errorView;
  private View excellentView;

  public AnswerAnnotationLayout_ViewBinding(AnswerAnnotationLayout layout, View source) {
    this.target = layout;
    // findRequiredViewAsType fails with an exception when the id is missing or the view has
    // another type, using the quoted description in the message.
    layout.mScoreCallOut = Utils.findRequiredViewAsType(source, R.id.gone_score_iv_call_out, "field 'mScoreCallOut'", LinearLayout.class);
    View field = Utils.findRequiredView(source, R.id.score_annotation_unfold, "field 'scoreUnfold' and method 'onViewClicked'");
    layout.scoreUnfold = Utils.castView(field, R.id.score_annotation_unfold, "field 'scoreUnfold'", AppCompatImageView.class);
    this.unfoldView = field;
    // DebouncingOnClickListener drops rapid repeat clicks until the next frame before forwarding
    // to doClick.
    field.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicker) {
        layout.onViewClicked(clicker);
      }
    });
    field = Utils.findRequiredView(source, R.id.score_annotation_scribble, "field 'scoreScribble' and method 'onViewClicked'");
    layout.scoreScribble = Utils.castView(field, R.id.score_annotation_scribble, "field 'scoreScribble'", AppCompatImageView.class);
    this.scribbleView = field;
    field.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicker) {
        layout.onViewClicked(clicker);
      }
    });
    field = Utils.findRequiredView(source, R.id.score_annotation_delete, "field 'scoreDelete' and method 'onViewClicked'");
    layout.scoreDelete = Utils.castView(field, R.id.score_annotation_delete, "field 'scoreDelete'", AppCompatImageView.class);
    this.deleteView = field;
    field.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicker) {
        layout.onViewClicked(clicker);
      }
    });
    field = Utils.findRequiredView(source, R.id.score_annotation_reduction, "field 'scoreReduction' and method 'onViewClicked'");
    layout.scoreReduction = Utils.castView(field, R.id.score_annotation_reduction, "field 'scoreReduction'", AppCompatTextView.class);
    this.reductionView = field;
    field.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicker) {
        layout.onViewClicked(clicker);
      }
    });
    // From here on, views are bound only for clicks. All nine share onViewClicked, so that method
    // has to tell them apart by the clicked view.
    field = Utils.findRequiredView(source, R.id.score_annotation, "method 'onViewClicked'");
    this.annotationView = field;
    field.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicker) {
        layout.onViewClicked(clicker);
      }
    });
    field = Utils.findRequiredView(source, R.id.score_annotation_text, "method 'onViewClicked'");
    this.annotationTextView = field;
    field.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicker) {
        layout.onViewClicked(clicker);
      }
    });
    field = Utils.findRequiredView(source, R.id.score_annotation_undo, "method 'onViewClicked'");
    this.undoView = field;
    field.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicker) {
        layout.onViewClicked(clicker);
      }
    });
    field = Utils.findRequiredView(source, R.id.score_annotation_error, "method 'onViewClicked'");
    this.errorView = field;
    field.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicker) {
        layout.onViewClicked(clicker);
      }
    });
    field = Utils.findRequiredView(source, R.id.score_annotation_excellent, "method 'onViewClicked'");
    this.excellentView = field;
    field.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicker) {
        layout.onViewClicked(clicker);
      }
    });
  }

  @Override public void unbind() {
    AnswerAnnotationLayout layout = this.target;
    // A second unbind throws instead of failing later on the already-nulled view fields.
    if (layout == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // Nulling the layout's fields drops its references to the views.
    layout.mScoreCallOut = null;
    layout.scoreUnfold = null;
    layout.scoreScribble = null;
    layout.scoreDelete = null;
    layout.scoreReduction = null;

    // Removing each listener stops the views from keeping the anonymous listeners, and through
    // them the layout, reachable.
    this.unfoldView.setOnClickListener(null);
    this.unfoldView = null;
    this.scribbleView.setOnClickListener(null);
    this.scribbleView = null;
    this.deleteView.setOnClickListener(null);
    this.deleteView = null;
    this.reductionView.setOnClickListener(null);
    this.reductionView = null;
    this.annotationView.setOnClickListener(null);
    this.annotationView = null;
    this.annotationTextView.setOnClickListener(null);
    this.annotationTextView = null;
    this.undoView.setOnClickListener(null);
    this.undoView = null;
    this.errorView.setOnClickListener(null);
    this.errorView = null;
    this.excellentView.setOnClickListener(null);
    this.excellentView = null;
  }
}
