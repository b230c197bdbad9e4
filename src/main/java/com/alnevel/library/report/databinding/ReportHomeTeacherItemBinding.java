/*
 * Connects one teacher home item layout to typed fields: a ShadowLayout root with an
 * AppCompatImageView, four AppCompatTextViews and a plain View. inflate builds the tree from
 * R.layout.report_home_teacher_item and passes the root to bind. bind searches beneath that root
 * for six ids in order and returns a binding only if all are found; otherwise it throws, naming
 * the first missing id. After binding, callers set content through the public final fields.
 */
package com.alnevel.library.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.bridge.shadowlayout.ShadowLayout;
import com.alnevel.library.report.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReportHomeTeacherItemBinding implements ViewBinding {
  /**
   * The root type is ShadowLayout, so getRoot() returns it with that type and callers need no cast
   * to use its API.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final AppCompatImageView reportHomeTeacherItemImg;

  @NonNull
  public final AppCompatTextView reportHomeTeacherItemImgValue;

  @NonNull
  public final AppCompatTextView reportHomeTeacherItemNumber;

  @NonNull
  public final AppCompatTextView reportHomeTeacherItemTips;

  @NonNull
  public final AppCompatTextView reportHomeTeacherItemTitle;

  /**
   * Declared as plain View, so any widget under R.id.view is accepted; cast it before using
   * type-specific methods.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ReportHomeTeacherItemBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatImageView reportHomeTeacherItemImg,
      @NonNull AppCompatTextView reportHomeTeacherItemImgValue,
      @NonNull AppCompatTextView reportHomeTeacherItemNumber,
      @NonNull AppCompatTextView reportHomeTeacherItemTips,
      @NonNull AppCompatTextView reportHomeTeacherItemTitle, @NonNull View view) {
    this.rootView = rootView;
    this.reportHomeTeacherItemImg = reportHomeTeacherItemImg;
    this.reportHomeTeacherItemImgValue = reportHomeTeacherItemImgValue;
    this.reportHomeTeacherItemNumber = reportHomeTeacherItemNumber;
    this.reportHomeTeacherItemTips = reportHomeTeacherItemTips;
    this.reportHomeTeacherItemTitle = reportHomeTeacherItemTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportHomeTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no container LayoutParams; the caller adds getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportHomeTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a parent only provides LayoutParams; addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.report_home_teacher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportHomeTeacherItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The image is checked first; if it is absent, the message names
      // report_home_teacher_item_img regardless of any other missing ids.
      id = R.id.report_home_teacher_item_img;
      AppCompatImageView reportHomeTeacherItemImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (reportHomeTeacherItemImg == null) {
        break missingId;
      }

      id = R.id.report_home_teacher_item_img_value;
      // A view that exists under this id but is not an AppCompatTextView fails at the cast rather
      // than at the null check.
      AppCompatTextView reportHomeTeacherItemImgValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (reportHomeTeacherItemImgValue == null) {
        break missingId;
      }

      id = R.id.report_home_teacher_item_number;
      AppCompatTextView reportHomeTeacherItemNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (reportHomeTeacherItemNumber == null) {
        break missingId;
      }

      id = R.id.report_home_teacher_item_tips;
      AppCompatTextView reportHomeTeacherItemTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (reportHomeTeacherItemTips == null) {
        break missingId;
      }

      id = R.id.report_home_teacher_item_title;
      AppCompatTextView reportHomeTeacherItemTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (reportHomeTeacherItemTitle == null) {
        break missingId;
      }

      // The search stays beneath this root, so the same id used in ReportHomeSingleItemBinding's
      // layout does not clash.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ShadowLayout; the arguments must keep
      // the constructor's parameter order because five of them share AppCompat types.
      return new ReportHomeTeacherItemBinding((ShadowLayout) rootView, reportHomeTeacherItemImg,
          reportHomeTeacherItemImgValue, reportHomeTeacherItemNumber, reportHomeTeacherItemTips,
          reportHomeTeacherItemTitle, view);
    }
    // id holds the failed lookup; for example, a missing title produces a message ending with
    // report_home_teacher_item_title in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
