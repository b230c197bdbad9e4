/*
 * Wraps the views of the stage_activity_setting layout, exposing twenty-nine required children of
 * a ConstraintLayout root as final fields. The two inflate methods create the layout and delegate
 * to bind. bind looks each child up by id in the same order the fields are declared. It then
 * either hands all of them to the private constructor or throws, naming the first id it could not
 * find. The binding holds only references; reading or changing the views, including the text in
 * the AppCompatEditText, is left to the code that owns the binding.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;

public final class StageActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so the layout's top element
   * must be one, or bind fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView stageSettingCancel;

  @NonNull
  public final AppCompatTextView stageSettingClazz;

  @NonNull
  public final AppCompatImageView stageSettingClazzArrow;

  @NonNull
  public final AppCompatTextView stageSettingClazzTitle;

  @NonNull
  public final BLTextView stageSettingConfirm;

  @NonNull
  public final AppCompatTextView stageSettingCount;

  @NonNull
  public final BLTextView stageSettingEndTime;

  /**
   * Typed as AppCompatEditText, so the view under this id in the layout must be that class or a
   * subclass, or the lookup in bind fails at the cast.
   */
  @NonNull
  public final AppCompatEditText stageSettingExamNumEt;

  @NonNull
  public final BLLinearLayout stageSettingExamNumLayout;

  @NonNull
  public final AppCompatTextView stageSettingExamNumLeft;

  @NonNull
  public final AppCompatTextView stageSettingExamNumRight;

  @NonNull
  public final AppCompatTextView stageSettingExamNumTitle;

  @NonNull
  public final AppCompatTextView stageSettingExamTimeMiddleLine;

  @NonNull
  public final AppCompatTextView stageSettingExamTimeTitle;

  /**
   * This container and the text view declared after it are separate required ids. Each is searched
   * from the root, so the text view is found wherever it sits below the root, not only inside this
   * layout.
   */
  @NonNull
  public final BLLinearLayout stageSettingMaxScoreRatio;

  @NonNull
  public final AppCompatTextView stageSettingMaxScoreRatioText;

  @NonNull
  public final BLLinearLayout stageSettingMinScoreRatio;

  @NonNull
  public final AppCompatTextView stageSettingMinScoreRatioText;

  @NonNull
  public final AppCompatTextView stageSettingSemester;

  @NonNull
  public final AppCompatImageView stageSettingSemesterArrow;

  @NonNull
  public final AppCompatTextView stageSettingSemesterTitle;

  /**
   * Group is a ConstraintLayout helper that is itself a View, which is why findChildViewById can
   * find it. Visibility set on it is applied to the views it references.
   */
  @NonNull
  public final Group stageSettingSiteAnalyze;

  @NonNull
  public final BLTextView stageSettingStartTime;

  @NonNull
  public final BLLinearLayout stageSettingWordCountLayout;

  @NonNull
  public final AppCompatTextView stageSettingWordCountLeft;

  @NonNull
  public final AppCompatTextView stageSettingWordCountRight;

  @NonNull
  public final AppCompatTextView stageSettingWordCountTitle;

  @NonNull
  public final AppCompatTextView stageSettingWrongScoreRatioMiddleLine;

  @NonNull
  public final AppCompatTextView stageSettingWrongScoreRatioTitle;

  /**
   * Most parameters share the type AppCompatTextView, so swapping two of them in a call would
   * still compile. The argument order in bind is the only thing tying each field to its id, so
   * fields, parameters and lookups must be kept in the same order.
   */
  private StageActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView stageSettingCancel, @NonNull AppCompatTextView stageSettingClazz,
      @NonNull AppCompatImageView stageSettingClazzArrow,
      @NonNull AppCompatTextView stageSettingClazzTitle, @NonNull BLTextView stageSettingConfirm,
      @NonNull AppCompatTextView stageSettingCount, @NonNull BLTextView stageSettingEndTime,
      @NonNull AppCompatEditText stageSettingExamNumEt,
      @NonNull BLLinearLayout stageSettingExamNumLayout,
      @NonNull AppCompatTextView stageSettingExamNumLeft,
      @NonNull AppCompatTextView stageSettingExamNumRight,
      @NonNull AppCompatTextView stageSettingExamNumTitle,
      @NonNull AppCompatTextView stageSettingExamTimeMiddleLine,
      @NonNull AppCompatTextView stageSettingExamTimeTitle,
      @NonNull BLLinearLayout stageSettingMaxScoreRatio,
      @NonNull AppCompatTextView stageSettingMaxScoreRatioText,
      @NonNull BLLinearLayout stageSettingMinScoreRatio,
      @NonNull AppCompatTextView stageSettingMinScoreRatioText,
      @NonNull AppCompatTextView stageSettingSemester,
      @NonNull AppCompatImageView stageSettingSemesterArrow,
      @NonNull AppCompatTextView stageSettingSemesterTitle,
      @NonNull Group stageSettingSiteAnalyze, @NonNull BLTextView stageSettingStartTime,
      @NonNull BLLinearLayout stageSettingWordCountLayout,
      @NonNull AppCompatTextView stageSettingWordCountLeft,
      @NonNull AppCompatTextView stageSettingWordCountRight,
      @NonNull AppCompatTextView stageSettingWordCountTitle,
      @NonNull AppCompatTextView stageSettingWrongScoreRatioMiddleLine,
      @NonNull AppCompatTextView stageSettingWrongScoreRatioTitle) {
    this.rootView = rootView;
    this.stageSettingCancel = stageSettingCancel;
    this.stageSettingClazz = stageSettingClazz;
    this.stageSettingClazzArrow = stageSettingClazzArrow;
    this.stageSettingClazzTitle = stageSettingClazzTitle;
    this.stageSettingConfirm = stageSettingConfirm;
    this.stageSettingCount = stageSettingCount;
    this.stageSettingEndTime = stageSettingEndTime;
    this.stageSettingExamNumEt = stageSettingExamNumEt;
    this.stageSettingExamNumLayout = stageSettingExamNumLayout;
    this.stageSettingExamNumLeft = stageSettingExamNumLeft;
    this.stageSettingExamNumRight = stageSettingExamNumRight;
    this.stageSettingExamNumTitle = stageSettingExamNumTitle;
    this.stageSettingExamTimeMiddleLine = stageSettingExamTimeMiddleLine;
    this.stageSettingExamTimeTitle = stageSettingExamTimeTitle;
    this.stageSettingMaxScoreRatio = stageSettingMaxScoreRatio;
    this.stageSettingMaxScoreRatioText = stageSettingMaxScoreRatioText;
    this.stageSettingMinScoreRatio = stageSettingMinScoreRatio;
    this.stageSettingMinScoreRatioText = stageSettingMinScoreRatioText;
    this.stageSettingSemester = stageSettingSemester;
    this.stageSettingSemesterArrow = stageSettingSemesterArrow;
    this.stageSettingSemesterTitle = stageSettingSemesterTitle;
    this.stageSettingSiteAnalyze = stageSettingSiteAnalyze;
    this.stageSettingStartTime = stageSettingStartTime;
    this.stageSettingWordCountLayout = stageSettingWordCountLayout;
    this.stageSettingWordCountLeft = stageSettingWordCountLeft;
    this.stageSettingWordCountRight = stageSettingWordCountRight;
    this.stageSettingWordCountTitle = stageSettingWordCountTitle;
    this.stageSettingWrongScoreRatioMiddleLine = stageSettingWrongScoreRatioMiddleLine;
    this.stageSettingWrongScoreRatioTitle = stageSettingWrongScoreRatioTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view given to bind. This is the view to place in a window or parent when
    // inflate was called without attaching.
    return rootView;
  }

  @NonNull
  public static StageActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StageActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout's own root. With true, the
    // inflater would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.stage_activity_setting, parent, false);
    // A null parent with attachToParent true reaches addView on null and throws
    // NullPointerException, so a parent is required whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach. If a child is missing, the root has already been added to the
    // parent by the time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static StageActivitySettingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // id is reassigned before each search, so at a break it names the failing view. Take the
    // eighth id, stage_setting_exam_num_et, as absent: the first seven views are found and
    // dropped, and the block exits with id equal to that id. The remaining twenty-one are never
    // searched, so one call reports only one missing id even when several are absent.
    missingId: {
      id = R.id.stage_setting_cancel;
      // findChildViewById returns a generic type, so a view with this id but of an unrelated class
      // fails here with ClassCastException instead of reaching the null check.
      BLTextView stageSettingCancel = ViewBindings.findChildViewById(rootView, id);
      if (stageSettingCancel == null) {
        break missingId;
      }

      id = R.id.stage_setting_clazz;
      AppCompatTextView stageSettingClazz = ViewBindings.findChildViewById(rootView, id);
      if (stageSettingClazz == null) {
        break missingId;
      }

      id = R.id.stage_setting_clazz_arrow;
      AppCompatImageView stageSettingClazzArrow = ViewBindings.findChildViewById(rootView, id);
      if (stageSettingClazzArrow == null) {
        break missingId;
      }

      id = R.id.stage_setting_clazz_title;
      AppCompatTextView stageSettingClazzTitle = ViewBindings.findChildViewById(rootView, id);
      if (stageSettingClazzTitle == null) {
        break missingId;
      }

      id = R.id.stage_setting_confirm;
      BLTextView stageSettingConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stageSettingConfirm == null) {
        break missingId;
      }

      id = R.id.stage_setting_count;
      AppCompatTextView stageSettingCount = ViewBindings.findChildViewById(rootView, id);
      if (stageSettingCount == null) {
        break missingId;
      }

      id = R.id.stage_setting_end_time;
      BLTextView stageSettingEndTime = ViewBindings.findChildViewById(rootView, id);
      if (stageSettingEndTime == null) {
        break missingId;
      }

      id = R.id.stage_setting_exam_num_et;
      AppCompatEditText stageSettingExamNumEt = ViewBindings.findChildViewById(rootView, id);
      if (stageSettingExamNumEt == null) {
        break missingId;
      }

      id = R.id.stage_setting_exam_num_layout;
      BLLinearLayout stageSettingExamNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (stageSettingExamNumLayout == null) {
        break missingId;
      }

      id = R.id.stage_setting_exam_num_left;
      AppCompatTextView stageSettingExamNumLeft = ViewBindings.findChildViewById(rootView, id);
      if (stageSettingExamNumLeft == null) {
        break missingId;
      }

      id = R.id.stage_setting_exam_num_right;
      AppCompatTextView stageSettingExamNumRight = ViewBindings.findChildViewById(rootView, id);
      if (stageSettingExamNumRight == null) {
        break missingId;
      }

      id = R.id.stage_setting_exam_num_title;
      AppCompatTextView stageSettingExamNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (stageSettingExamNumTitle == null) {
        break missingId;
      }

      id = R.id.stage_setting_exam_time_middle_line;
      AppCompatTextView stageSettingExamTimeMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (stageSettingExamTimeMiddleLine == null) {
        break missingId;
      }

      id = R.id.stage_setting_exam_time_title;
      AppCompatTextView stageSettingExamTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (stageSettingExamTimeTitle == null) {
        break missingId;
      }

      id = R.id.stage_setting_max_score_ratio;
      BLLinearLayout stageSettingMaxScoreRatio = ViewBindings.findChildViewById(rootView, id);
      if (stageSettingMaxScoreRatio == null) {
        break missingId;
      }

      id = R.id.stage_setting_max_score_ratio_text;
      AppCompatTextView stageSettingMaxScoreRatioText = ViewBindings.findChildViewById(rootView, id);
      if (stageSettingMaxScoreRatioText == null) {
        break missingId;
      }

      id = R.id.stage_setting_min_score_ratio;
      BLLinearLayout stageSettingMinScoreRatio = ViewBindings.findChildViewById(rootView, id);
      if (stageSettingMinScoreRatio == null) {
        break missingId;
      }

      id = R.id.stage_setting_min_score_ratio_text;
      AppCompatTextView stageSettingMinScoreRatioText = ViewBindings.findChildViewById(rootView, id);
      if (stageSettingMinScoreRatioText == null) {
        break missingId;
      }

      id = R.id.stage_setting_semester;
      AppCompatTextView stageSettingSemester = ViewBindings.findChildViewById(rootView, id);
      if (stageSettingSemester == null) {
        break missingId;
      }

      id = R.id.stage_setting_semester_arrow;
      AppCompatImageView stageSettingSemesterArrow = ViewBindings.findChildViewById(rootView, id);
      if (stageSettingSemesterArrow == null) {
        break missingId;
      }

      id = R.id.stage_setting_semester_title;
      AppCompatTextView stageSettingSemesterTitle = ViewBindings.findChildViewById(rootView, id);
      if (stageSettingSemesterTitle == null) {
        break missingId;
      }

      id = R.id.stage_setting_site_analyze;
      // Looked up like any other child. If the Group's id is absent, bind throws even when the
      // views it references are present.
      Group stageSettingSiteAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (stageSettingSiteAnalyze == null) {
        break missingId;
      }

      id = R.id.stage_setting_start_time;
      BLTextView stageSettingStartTime = ViewBindings.findChildViewById(rootView, id);
      if (stageSettingStartTime == null) {
        break missingId;
      }

      id = R.id.stage_setting_word_count_layout;
      BLLinearLayout stageSettingWordCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (stageSettingWordCountLayout == null) {
        break missingId;
      }

      id = R.id.stage_setting_word_count_left;
      AppCompatTextView stageSettingWordCountLeft = ViewBindings.findChildViewById(rootView, id);
      if (stageSettingWordCountLeft == null) {
        break missingId;
      }

      id = R.id.stage_setting_word_count_right;
      AppCompatTextView stageSettingWordCountRight = ViewBindings.findChildViewById(rootView, id);
      if (stageSettingWordCountRight == null) {
        break missingId;
      }

      id = R.id.stage_setting_word_count_title;
      AppCompatTextView stageSettingWordCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (stageSettingWordCountTitle == null) {
        break missingId;
      }

      id = R.id.stage_setting_wrong_score_ratio_middle_line;
      AppCompatTextView stageSettingWrongScoreRatioMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (stageSettingWrongScoreRatioMiddleLine == null) {
        break missingId;
      }

      id = R.id.stage_setting_wrong_score_ratio_title;
      AppCompatTextView stageSettingWrongScoreRatioTitle = ViewBindings.findChildViewById(rootView, id);
      if (stageSettingWrongScoreRatioTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-nine checks passed. The arguments follow the constructor's
      // parameter order, so the two must change together.
      return new StageActivitySettingBinding((ConstraintLayout) rootView, stageSettingCancel,
          stageSettingClazz, stageSettingClazzArrow, stageSettingClazzTitle, stageSettingConfirm,
          stageSettingCount, stageSettingEndTime, stageSettingExamNumEt, stageSettingExamNumLayout,
          stageSettingExamNumLeft, stageSettingExamNumRight, stageSettingExamNumTitle,
          stageSettingExamTimeMiddleLine, stageSettingExamTimeTitle, stageSettingMaxScoreRatio,
          stageSettingMaxScoreRatioText, stageSettingMinScoreRatio, stageSettingMinScoreRatioText,
          stageSettingSemester, stageSettingSemesterArrow, stageSettingSemesterTitle,
          stageSettingSiteAnalyze, stageSettingStartTime, stageSettingWordCountLayout,
          stageSettingWordCountLeft, stageSettingWordCountRight, stageSettingWordCountTitle,
          stageSettingWrongScoreRatioMiddleLine, stageSettingWrongScoreRatioTitle);
    }
    // The label missingId and this local share a name legally, because Java keeps labels and
    // variables in separate namespaces. getResourceName converts the int id into its
    // package:type/entry form, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means neither bind nor inflate ever returns a partly built binding or null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
