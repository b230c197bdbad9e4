/*
 * Holds the views of the grade_fragment_answer_score layout: annotation, scoring, paging, rotation
 * and header controls, each bound by id. Both inflate overloads inflate the layout and pass its
 * root to bind. bind checks seventeen child ids in a fixed order, throws on the first absent one,
 * and otherwise passes everything to the private constructor. The root is stored twice, as
 * rootView and as testConstraintLayout, so those two fields always point at the same view. Every
 * field is final and non-null once an instance exists.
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

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.widget.GridStepScoreLayout;
import com.alnevel.library.grade.widget.answer.AnswerAnnotationLayout;
import com.alnevel.library.grade.widget.answer.AnswerRotateKeyboardLayout;
import com.alnevel.library.grade.widget.answer.AnswerStepScoreLayout;
import com.alnevel.library.widget.custom.CustomViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GradeFragmentAnswerScoreBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot(). It is the same object as
   * testConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnswerAnnotationLayout annotationRootView;

  @NonNull
  public final AppCompatTextView annotationRootViewSubmit;

  @NonNull
  public final AppCompatTextView answerContinueMarking;

  /**
   * Two step-score widgets are bound side by side: this GridStepScoreLayout and the
   * AnswerStepScoreLayout below. They come from separate ids, answer_grid_step_score_layout and
   * answer_step_score_layout, so each must exist in the layout.
   */
  @NonNull
  public final GridStepScoreLayout answerGridStepScoreLayout;

  @NonNull
  public final AppCompatTextView answerHeaderFraction;

  @NonNull
  public final AppCompatTextView answerHeaderName;

  @NonNull
  public final AppCompatImageView answerImageAuto;

  @NonNull
  public final AppCompatImageView answerImageRotate;

  @NonNull
  public final AppCompatImageView answerNextPage;

  @NonNull
  public final AppCompatImageView answerPreviousPage;

  @NonNull
  public final AnswerRotateKeyboardLayout answerRotateKeyBoardLayout;

  @NonNull
  public final AnswerStepScoreLayout answerStepScoreLayout;

  @NonNull
  public final AppCompatImageView answerTopicTag;

  /**
   * Typed only as View, like scoreAnswerGuideLine, so callers must cast it to use anything beyond
   * View methods.
   */
  @NonNull
  public final View answerTransparentView;

  @NonNull
  public final AppCompatImageView fillImageEnlarge;

  @NonNull
  public final View scoreAnswerGuideLine;

  @NonNull
  public final CustomViewPager scoreChildViewpager;

  /**
   * Not looked up as a child. bind assigns the root itself to this field, so changing it also
   * changes getRoot().
   */
  @NonNull
  public final ConstraintLayout testConstraintLayout;

  /**
   * Arguments are matched by position only. Six share the type AppCompatImageView and three share
   * AppCompatTextView, so a swapped argument in bind still compiles but binds the wrong view.
   */
  private GradeFragmentAnswerScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnswerAnnotationLayout annotationRootView,
      @NonNull AppCompatTextView annotationRootViewSubmit,
      @NonNull AppCompatTextView answerContinueMarking,
      @NonNull GridStepScoreLayout answerGridStepScoreLayout,
      @NonNull AppCompatTextView answerHeaderFraction,
      @NonNull AppCompatTextView answerHeaderName,
      @NonNull AppCompatImageView answerImageAuto,
      @NonNull AppCompatImageView answerImageRotate,
      @NonNull AppCompatImageView answerNextPage,
      @NonNull AppCompatImageView answerPreviousPage,
      @NonNull AnswerRotateKeyboardLayout answerRotateKeyBoardLayout,
      @NonNull AnswerStepScoreLayout answerStepScoreLayout,
      @NonNull AppCompatImageView answerTopicTag, @NonNull View answerTransparentView,
      @NonNull AppCompatImageView fillImageEnlarge, @NonNull View scoreAnswerGuideLine,
      @NonNull CustomViewPager scoreChildViewpager,
      @NonNull ConstraintLayout testConstraintLayout) {
    this.rootView = rootView;
    this.annotationRootView = annotationRootView;
    this.annotationRootViewSubmit = annotationRootViewSubmit;
    this.answerContinueMarking = answerContinueMarking;
    this.answerGridStepScoreLayout = answerGridStepScoreLayout;
    this.answerHeaderFraction = answerHeaderFraction;
    this.answerHeaderName = answerHeaderName;
    this.answerImageAuto = answerImageAuto;
    this.answerImageRotate = answerImageRotate;
    this.answerNextPage = answerNextPage;
    this.answerPreviousPage = answerPreviousPage;
    this.answerRotateKeyBoardLayout = answerRotateKeyBoardLayout;
    this.answerStepScoreLayout = answerStepScoreLayout;
    this.answerTopicTag = answerTopicTag;
    this.answerTransparentView = answerTransparentView;
    this.fillImageEnlarge = fillImageEnlarge;
    this.scoreAnswerGuideLine = scoreAnswerGuideLine;
    this.scoreChildViewpager = scoreChildViewpager;
    this.testConstraintLayout = testConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static GradeFragmentAnswerScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeFragmentAnswerScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The add, if requested, happens explicitly
    // below, and a true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.grade_fragment_answer_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a lookup throws, the root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static GradeFragmentAnswerScoreBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    // A failed check breaks out of this labeled block past the return, with id still set to the id
    // just tried. The checks run in field order, so the earliest absent id in this order is the
    // one reported.
    missingId: {
      id = R.id.annotation_root_view;
      AnswerAnnotationLayout annotationRootView = ViewBindings.findChildViewById(rootView, id);
      if (annotationRootView == null) {
        break missingId;
      }

      id = R.id.annotation_root_view_submit;
      AppCompatTextView annotationRootViewSubmit = ViewBindings.findChildViewById(rootView, id);
      if (annotationRootViewSubmit == null) {
        break missingId;
      }

      id = R.id.answer_continue_marking;
      AppCompatTextView answerContinueMarking = ViewBindings.findChildViewById(rootView, id);
      if (answerContinueMarking == null) {
        break missingId;
      }

      id = R.id.answer_grid_step_score_layout;
      GridStepScoreLayout answerGridStepScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerGridStepScoreLayout == null) {
        break missingId;
      }

      id = R.id.answer_header_fraction;
      AppCompatTextView answerHeaderFraction = ViewBindings.findChildViewById(rootView, id);
      if (answerHeaderFraction == null) {
        break missingId;
      }

      id = R.id.answer_header_name;
      AppCompatTextView answerHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (answerHeaderName == null) {
        break missingId;
      }

      id = R.id.answer_image_auto;
      AppCompatImageView answerImageAuto = ViewBindings.findChildViewById(rootView, id);
      if (answerImageAuto == null) {
        break missingId;
      }

      id = R.id.answer_image_rotate;
      AppCompatImageView answerImageRotate = ViewBindings.findChildViewById(rootView, id);
      if (answerImageRotate == null) {
        break missingId;
      }

      id = R.id.answer_next_page;
      AppCompatImageView answerNextPage = ViewBindings.findChildViewById(rootView, id);
      if (answerNextPage == null) {
        break missingId;
      }

      id = R.id.answer_previous_page;
      AppCompatImageView answerPreviousPage = ViewBindings.findChildViewById(rootView, id);
      if (answerPreviousPage == null) {
        break missingId;
      }

      id = R.id.answer_rotate_key_board_layout;
      // findChildViewById returns whatever type the assignment expects. If a view exists under
      // this id but is not an AnswerRotateKeyboardLayout, the assignment throws ClassCastException
      // instead of reaching the missing-view path.
      AnswerRotateKeyboardLayout answerRotateKeyBoardLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerRotateKeyBoardLayout == null) {
        break missingId;
      }

      id = R.id.answer_step_score_layout;
      AnswerStepScoreLayout answerStepScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerStepScoreLayout == null) {
        break missingId;
      }

      id = R.id.answer_topic_tag;
      AppCompatImageView answerTopicTag = ViewBindings.findChildViewById(rootView, id);
      if (answerTopicTag == null) {
        break missingId;
      }

      id = R.id.answer_transparent_view;
      View answerTransparentView = ViewBindings.findChildViewById(rootView, id);
      if (answerTransparentView == null) {
        break missingId;
      }

      id = R.id.fill_image_enlarge;
      AppCompatImageView fillImageEnlarge = ViewBindings.findChildViewById(rootView, id);
      if (fillImageEnlarge == null) {
        break missingId;
      }

      id = R.id.score_answer_guide_line;
      View scoreAnswerGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (scoreAnswerGuideLine == null) {
        break missingId;
      }

      id = R.id.score_child_viewpager;
      CustomViewPager scoreChildViewpager = ViewBindings.findChildViewById(rootView, id);
      if (scoreChildViewpager == null) {
        break missingId;
      }

      // The root is used directly rather than searched for. findChildViewById looks only below the
      // root, so the root could never be found by that lookup.
      ConstraintLayout testConstraintLayout = (ConstraintLayout) rootView;

      // Reached only after all seventeen lookups succeed. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new GradeFragmentAnswerScoreBinding((ConstraintLayout) rootView, annotationRootView,
          annotationRootViewSubmit, answerContinueMarking, answerGridStepScoreLayout,
          answerHeaderFraction, answerHeaderName, answerImageAuto, answerImageRotate,
          answerNextPage, answerPreviousPage, answerRotateKeyBoardLayout, answerStepScoreLayout,
          answerTopicTag, answerTransparentView, fillImageEnlarge, scoreAnswerGuideLine,
          scoreChildViewpager, testConstraintLayout);
    }
    // getResourceName gives package:type/entry. For example, if answer_next_page and
    // score_child_viewpager are both absent, only answer_next_page is named, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
