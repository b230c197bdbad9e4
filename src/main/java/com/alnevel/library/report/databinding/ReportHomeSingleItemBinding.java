/*
 * Connects one home list item layout to typed fields: a ConstraintLayout root holding 24 required
 * child views, among them text views, two LinearLayouts, a FrameLayout, an AppCompatImageView and
 * two plain Views. inflate builds the tree from R.layout.report_home_single_item and passes the
 * root to bind. bind looks up every id in a fixed order and returns a binding only if all of them
 * are found; otherwise it throws, naming the first missing one. Because the fields are final and
 * public, code that fills in an item works directly on these view references after binding.
 */
package com.alnevel.library.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnevel.library.report.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReportHomeSingleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView reportHomeEndSubject;

  /**
   * Typed as FrameLayout, so the view under report_home_info_layout must be a FrameLayout or a
   * subclass of it, or the cast in bind fails.
   */
  @NonNull
  public final FrameLayout reportHomeInfoLayout;

  @NonNull
  public final TextView reportHomeSingleClazz;

  @NonNull
  public final TextView reportHomeSingleClazzBest;

  @NonNull
  public final TextView reportHomeSingleClazzRank;

  @NonNull
  public final TextView reportHomeSingleClazzScore;

  @NonNull
  public final TextView reportHomeSingleDate;

  @NonNull
  public final TextView reportHomeSingleExamType;

  @NonNull
  public final TextView reportHomeSingleGradeBest;

  @NonNull
  public final TextView reportHomeSingleGradeRank;

  @NonNull
  public final TextView reportHomeSingleGradeScore;

  /**
   * Typed as LinearLayout, so adding or removing children works on this reference without a
   * further cast.
   */
  @NonNull
  public final LinearLayout reportHomeSingleLayout;

  @NonNull
  public final AppCompatImageView reportHomeSingleLookInfo;

  @NonNull
  public final LinearLayout reportHomeSingleNotEndLayout;

  @NonNull
  public final TextView reportHomeSingleSubject;

  @NonNull
  public final AppCompatTextView reportHomeSingleTitle;

  /**
   * Declared as plain View, so bind accepts any widget under test_view; callers must cast it
   * before using widget-specific methods.
   */
  @NonNull
  public final View testView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView122;

  @NonNull
  public final TextView textView123;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView133;

  @NonNull
  public final TextView textView134;

  /**
   * Also a plain View with no type requirement; R.id.view is found only beneath this root, so
   * other layouts that use the same id do not interfere.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to create an instance, and every field is non-null once an
   * instance exists.
   */
  private ReportHomeSingleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView reportHomeEndSubject, @NonNull FrameLayout reportHomeInfoLayout,
      @NonNull TextView reportHomeSingleClazz, @NonNull TextView reportHomeSingleClazzBest,
      @NonNull TextView reportHomeSingleClazzRank, @NonNull TextView reportHomeSingleClazzScore,
      @NonNull TextView reportHomeSingleDate, @NonNull TextView reportHomeSingleExamType,
      @NonNull TextView reportHomeSingleGradeBest, @NonNull TextView reportHomeSingleGradeRank,
      @NonNull TextView reportHomeSingleGradeScore, @NonNull LinearLayout reportHomeSingleLayout,
      @NonNull AppCompatImageView reportHomeSingleLookInfo,
      @NonNull LinearLayout reportHomeSingleNotEndLayout, @NonNull TextView reportHomeSingleSubject,
      @NonNull AppCompatTextView reportHomeSingleTitle, @NonNull View testView,
      @NonNull TextView textView12, @NonNull TextView textView122, @NonNull TextView textView123,
      @NonNull TextView textView13, @NonNull TextView textView133, @NonNull TextView textView134,
      @NonNull View view) {
    this.rootView = rootView;
    this.reportHomeEndSubject = reportHomeEndSubject;
    this.reportHomeInfoLayout = reportHomeInfoLayout;
    this.reportHomeSingleClazz = reportHomeSingleClazz;
    this.reportHomeSingleClazzBest = reportHomeSingleClazzBest;
    this.reportHomeSingleClazzRank = reportHomeSingleClazzRank;
    this.reportHomeSingleClazzScore = reportHomeSingleClazzScore;
    this.reportHomeSingleDate = reportHomeSingleDate;
    this.reportHomeSingleExamType = reportHomeSingleExamType;
    this.reportHomeSingleGradeBest = reportHomeSingleGradeBest;
    this.reportHomeSingleGradeRank = reportHomeSingleGradeRank;
    this.reportHomeSingleGradeScore = reportHomeSingleGradeScore;
    this.reportHomeSingleLayout = reportHomeSingleLayout;
    this.reportHomeSingleLookInfo = reportHomeSingleLookInfo;
    this.reportHomeSingleNotEndLayout = reportHomeSingleNotEndLayout;
    this.reportHomeSingleSubject = reportHomeSingleSubject;
    this.reportHomeSingleTitle = reportHomeSingleTitle;
    this.testView = testView;
    this.textView12 = textView12;
    this.textView122 = textView122;
    this.textView123 = textView123;
    this.textView13 = textView13;
    this.textView133 = textView133;
    this.textView134 = textView134;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportHomeSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no container LayoutParams, which a list usually assigns
    // when the item is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportHomeSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends LayoutParams; addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.report_home_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportHomeSingleItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The first check; if this id is absent, the message names report_home_end_subject even when
      // later ids are missing too.
      id = R.id.report_home_end_subject;
      TextView reportHomeEndSubject = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reportHomeEndSubject == null) {
        break missingId;
      }

      id = R.id.report_home_info_layout;
      // A view that exists but has the wrong class passes the null check and fails at the cast
      // with ClassCastException, not with the missing-view message.
      FrameLayout reportHomeInfoLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (reportHomeInfoLayout == null) {
        break missingId;
      }

      id = R.id.report_home_single_clazz;
      TextView reportHomeSingleClazz = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reportHomeSingleClazz == null) {
        break missingId;
      }

      id = R.id.report_home_single_clazz_best;
      TextView reportHomeSingleClazzBest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reportHomeSingleClazzBest == null) {
        break missingId;
      }

      id = R.id.report_home_single_clazz_rank;
      TextView reportHomeSingleClazzRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reportHomeSingleClazzRank == null) {
        break missingId;
      }

      id = R.id.report_home_single_clazz_score;
      TextView reportHomeSingleClazzScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reportHomeSingleClazzScore == null) {
        break missingId;
      }

      id = R.id.report_home_single_date;
      TextView reportHomeSingleDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reportHomeSingleDate == null) {
        break missingId;
      }

      id = R.id.report_home_single_exam_type;
      TextView reportHomeSingleExamType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reportHomeSingleExamType == null) {
        break missingId;
      }

      id = R.id.report_home_single_grade_best;
      TextView reportHomeSingleGradeBest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reportHomeSingleGradeBest == null) {
        break missingId;
      }

      id = R.id.report_home_single_grade_rank;
      TextView reportHomeSingleGradeRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reportHomeSingleGradeRank == null) {
        break missingId;
      }

      id = R.id.report_home_single_grade_score;
      TextView reportHomeSingleGradeScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reportHomeSingleGradeScore == null) {
        break missingId;
      }

      id = R.id.report_home_single_layout;
      LinearLayout reportHomeSingleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reportHomeSingleLayout == null) {
        break missingId;
      }

      id = R.id.report_home_single_look_info;
      // The cast requires the view to be an AppCompatImageView or a subclass of it.
      AppCompatImageView reportHomeSingleLookInfo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (reportHomeSingleLookInfo == null) {
        break missingId;
      }

      id = R.id.report_home_single_not_end_layout;
      LinearLayout reportHomeSingleNotEndLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reportHomeSingleNotEndLayout == null) {
        break missingId;
      }

      id = R.id.report_home_single_subject;
      TextView reportHomeSingleSubject = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reportHomeSingleSubject == null) {
        break missingId;
      }

      id = R.id.report_home_single_title;
      // The title is typed as AppCompatTextView, unlike most text fields here, which are plain
      // TextView.
      AppCompatTextView reportHomeSingleTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (reportHomeSingleTitle == null) {
        break missingId;
      }

      id = R.id.test_view;
      // No cast, so any View type satisfies this check; only absence fails it.
      View testView = ViewBindings.findChildViewById(rootView, id);
      if (testView == null) {
        break missingId;
      }

      // The six textView ids are checked in the same order as their fields; for example, if both
      // textView12 and textView13 are absent, only textView12 is reported.
      id = R.id.textView12;
      TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView122;
      TextView textView122 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView122 == null) {
        break missingId;
      }

      id = R.id.textView123;
      TextView textView123 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView123 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView133;
      TextView textView133 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView133 == null) {
        break missingId;
      }

      id = R.id.textView134;
      TextView textView134 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView134 == null) {
        break missingId;
      }

      id = R.id.view;
      // The last of 24 lookups; reaching it means the previous 23 were found.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Many arguments share the TextView type, so the compiler cannot catch a swapped pair. The
      // argument order must match the constructor's parameter order exactly, or fields will point
      // at the wrong views.
      return new ReportHomeSingleItemBinding((ConstraintLayout) rootView, reportHomeEndSubject,
          reportHomeInfoLayout, reportHomeSingleClazz, reportHomeSingleClazzBest,
          reportHomeSingleClazzRank, reportHomeSingleClazzScore, reportHomeSingleDate,
          reportHomeSingleExamType, reportHomeSingleGradeBest, reportHomeSingleGradeRank,
          reportHomeSingleGradeScore, reportHomeSingleLayout, reportHomeSingleLookInfo,
          reportHomeSingleNotEndLayout, reportHomeSingleSubject, reportHomeSingleTitle, testView,
          textView12, textView122, textView123, textView13, textView133, textView134, view);
    }
    // id holds the failed lookup's id; if report_home_single_date is the first absent one, the
    // message ends with that id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
