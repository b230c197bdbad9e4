/*
 * Holds typed references to the root LinearLayoutCompat of the activity_home_work_release layout
 * and to twenty-one views inside it, so callers use fields instead of repeated id lookups. Either
 * inflate overload inflates the layout, optionally adds it to a parent, and hands the root to
 * bind. bind can also be called directly on a root already built from that layout. bind resolves
 * every id in a fixed order and constructs the object only when all are present; otherwise it
 * throws, naming the first id it could not find. All fields are final, so the references stay
 * fixed for the life of the object.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root view through
 * getRoot.
 */
public final class ActivityHomeWorkReleaseBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot; its type is LinearLayoutCompat because bind casts
   * the root to that class before construction.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The public fields come in groups sharing a prefix (Class, EndTime, Mode, SetSubmit,
   * StartTime), each with an image view, a ConstraintLayout suffixed Cl and one or two text views
   * suffixed Text or Tv; the Class group also has ClassEnd.
   */
  @NonNull
  public final AppCompatImageView homeWorkReleaseClass;

  @NonNull
  public final ConstraintLayout homeWorkReleaseClassCl;

  @NonNull
  public final AppCompatImageView homeWorkReleaseClassEnd;

  @NonNull
  public final AppCompatTextView homeWorkReleaseClassText;

  @NonNull
  public final AppCompatTextView homeWorkReleaseClassTv;

  @NonNull
  public final AppCompatImageView homeWorkReleaseEndTime;

  @NonNull
  public final ConstraintLayout homeWorkReleaseEndTimeCl;

  @NonNull
  public final AppCompatTextView homeWorkReleaseEndTimeText;

  @NonNull
  public final AppCompatTextView homeWorkReleaseEndTimeTv;

  @NonNull
  public final AppCompatImageView homeWorkReleaseMode;

  @NonNull
  public final ConstraintLayout homeWorkReleaseModeCl;

  @NonNull
  public final AppCompatTextView homeWorkReleaseModeText;

  @NonNull
  public final AppCompatTextView homeWorkReleaseModeTv;

  @NonNull
  public final AppCompatImageView homeWorkReleaseSetSubmit;

  @NonNull
  public final ConstraintLayout homeWorkReleaseSetSubmitCl;

  @NonNull
  public final AppCompatTextView homeWorkReleaseSetSubmitTv;

  @NonNull
  public final AppCompatImageView homeWorkReleaseStartTime;

  @NonNull
  public final ConstraintLayout homeWorkReleaseStartTimeCl;

  @NonNull
  public final AppCompatTextView homeWorkReleaseStartTimeText;

  @NonNull
  public final AppCompatTextView homeWorkReleaseStartTimeTv;

  /**
   * Unlike the other text fields, this one is a BLTextView from the com.noober.background library,
   * so code that needs that class can use it without a cast.
   */
  @NonNull
  public final BLTextView homeWorkReleaseSubmit;

  private ActivityHomeWorkReleaseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView homeWorkReleaseClass,
      @NonNull ConstraintLayout homeWorkReleaseClassCl,
      @NonNull AppCompatImageView homeWorkReleaseClassEnd,
      @NonNull AppCompatTextView homeWorkReleaseClassText,
      @NonNull AppCompatTextView homeWorkReleaseClassTv,
      @NonNull AppCompatImageView homeWorkReleaseEndTime,
      @NonNull ConstraintLayout homeWorkReleaseEndTimeCl,
      @NonNull AppCompatTextView homeWorkReleaseEndTimeText,
      @NonNull AppCompatTextView homeWorkReleaseEndTimeTv,
      @NonNull AppCompatImageView homeWorkReleaseMode,
      @NonNull ConstraintLayout homeWorkReleaseModeCl,
      @NonNull AppCompatTextView homeWorkReleaseModeText,
      @NonNull AppCompatTextView homeWorkReleaseModeTv,
      @NonNull AppCompatImageView homeWorkReleaseSetSubmit,
      @NonNull ConstraintLayout homeWorkReleaseSetSubmitCl,
      @NonNull AppCompatTextView homeWorkReleaseSetSubmitTv,
      @NonNull AppCompatImageView homeWorkReleaseStartTime,
      @NonNull ConstraintLayout homeWorkReleaseStartTimeCl,
      @NonNull AppCompatTextView homeWorkReleaseStartTimeText,
      @NonNull AppCompatTextView homeWorkReleaseStartTimeTv,
      @NonNull BLTextView homeWorkReleaseSubmit) {
    this.rootView = rootView;
    this.homeWorkReleaseClass = homeWorkReleaseClass;
    this.homeWorkReleaseClassCl = homeWorkReleaseClassCl;
    this.homeWorkReleaseClassEnd = homeWorkReleaseClassEnd;
    this.homeWorkReleaseClassText = homeWorkReleaseClassText;
    this.homeWorkReleaseClassTv = homeWorkReleaseClassTv;
    this.homeWorkReleaseEndTime = homeWorkReleaseEndTime;
    this.homeWorkReleaseEndTimeCl = homeWorkReleaseEndTimeCl;
    this.homeWorkReleaseEndTimeText = homeWorkReleaseEndTimeText;
    this.homeWorkReleaseEndTimeTv = homeWorkReleaseEndTimeTv;
    this.homeWorkReleaseMode = homeWorkReleaseMode;
    this.homeWorkReleaseModeCl = homeWorkReleaseModeCl;
    this.homeWorkReleaseModeText = homeWorkReleaseModeText;
    this.homeWorkReleaseModeTv = homeWorkReleaseModeTv;
    this.homeWorkReleaseSetSubmit = homeWorkReleaseSetSubmit;
    this.homeWorkReleaseSetSubmitCl = homeWorkReleaseSetSubmitCl;
    this.homeWorkReleaseSetSubmitTv = homeWorkReleaseSetSubmitTv;
    this.homeWorkReleaseStartTime = homeWorkReleaseStartTime;
    this.homeWorkReleaseStartTimeCl = homeWorkReleaseStartTimeCl;
    this.homeWorkReleaseStartTimeText = homeWorkReleaseStartTimeText;
    this.homeWorkReleaseStartTimeTv = homeWorkReleaseStartTimeTv;
    this.homeWorkReleaseSubmit = homeWorkReleaseSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and nothing attached, so the root's layout attributes are not turned
   * into parent-specific layout params until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityHomeWorkReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeWorkReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build matching layout params for the
    // root; attachToRoot is always false here, and attaching, if wanted, is done by the addView
    // below.
    View root = inflater.inflate(R.layout.activity_home_work_release, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException; the root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root in both cases, so a layout missing any expected id fails here,
    // after an attach has already happened.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeWorkReleaseBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message below reports.
    int id;
    // Each lookup breaks out of this block on null, which skips every later lookup and the
    // constructor; the only way out without a break is the return at its end.
    missingId: {
      id = R.id.home_work_release_class;
      // findChildViewById looks beneath rootView for the id; if the view found is of another class
      // than the declared variable, the assignment throws ClassCastException instead of reaching
      // the null check.
      AppCompatImageView homeWorkReleaseClass = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkReleaseClass == null) {
        break missingId;
      }

      id = R.id.home_work_release_class_cl;
      ConstraintLayout homeWorkReleaseClassCl = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkReleaseClassCl == null) {
        break missingId;
      }

      id = R.id.home_work_release_class_end;
      AppCompatImageView homeWorkReleaseClassEnd = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkReleaseClassEnd == null) {
        break missingId;
      }

      id = R.id.home_work_release_class_text;
      AppCompatTextView homeWorkReleaseClassText = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkReleaseClassText == null) {
        break missingId;
      }

      id = R.id.home_work_release_class_tv;
      AppCompatTextView homeWorkReleaseClassTv = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkReleaseClassTv == null) {
        break missingId;
      }

      id = R.id.home_work_release_end_time;
      AppCompatImageView homeWorkReleaseEndTime = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkReleaseEndTime == null) {
        break missingId;
      }

      id = R.id.home_work_release_end_time_cl;
      ConstraintLayout homeWorkReleaseEndTimeCl = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkReleaseEndTimeCl == null) {
        break missingId;
      }

      id = R.id.home_work_release_end_time_text;
      AppCompatTextView homeWorkReleaseEndTimeText = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkReleaseEndTimeText == null) {
        break missingId;
      }

      id = R.id.home_work_release_end_time_tv;
      AppCompatTextView homeWorkReleaseEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkReleaseEndTimeTv == null) {
        break missingId;
      }

      id = R.id.home_work_release_mode;
      AppCompatImageView homeWorkReleaseMode = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkReleaseMode == null) {
        break missingId;
      }

      id = R.id.home_work_release_mode_cl;
      ConstraintLayout homeWorkReleaseModeCl = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkReleaseModeCl == null) {
        break missingId;
      }

      id = R.id.home_work_release_mode_text;
      AppCompatTextView homeWorkReleaseModeText = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkReleaseModeText == null) {
        break missingId;
      }

      id = R.id.home_work_release_mode_tv;
      AppCompatTextView homeWorkReleaseModeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkReleaseModeTv == null) {
        break missingId;
      }

      id = R.id.home_work_release_set_submit;
      AppCompatImageView homeWorkReleaseSetSubmit = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkReleaseSetSubmit == null) {
        break missingId;
      }

      id = R.id.home_work_release_set_submit_cl;
      ConstraintLayout homeWorkReleaseSetSubmitCl = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkReleaseSetSubmitCl == null) {
        break missingId;
      }

      id = R.id.home_work_release_set_submit_tv;
      AppCompatTextView homeWorkReleaseSetSubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkReleaseSetSubmitTv == null) {
        break missingId;
      }

      id = R.id.home_work_release_start_time;
      AppCompatImageView homeWorkReleaseStartTime = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkReleaseStartTime == null) {
        break missingId;
      }

      id = R.id.home_work_release_start_time_cl;
      ConstraintLayout homeWorkReleaseStartTimeCl = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkReleaseStartTimeCl == null) {
        break missingId;
      }

      id = R.id.home_work_release_start_time_text;
      AppCompatTextView homeWorkReleaseStartTimeText = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkReleaseStartTimeText == null) {
        break missingId;
      }

      id = R.id.home_work_release_start_time_tv;
      AppCompatTextView homeWorkReleaseStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkReleaseStartTimeTv == null) {
        break missingId;
      }

      // Last of twenty-one lookups, done in the same order as the constructor's parameters;
      // reordering them only changes which id is reported when several are missing.
      id = R.id.home_work_release_submit;
      BLTextView homeWorkReleaseSubmit = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkReleaseSubmit == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayoutCompat; a root of another class
      // throws ClassCastException here, after all lookups have succeeded.
      return new ActivityHomeWorkReleaseBinding((LinearLayoutCompat) rootView, homeWorkReleaseClass,
          homeWorkReleaseClassCl, homeWorkReleaseClassEnd, homeWorkReleaseClassText,
          homeWorkReleaseClassTv, homeWorkReleaseEndTime, homeWorkReleaseEndTimeCl,
          homeWorkReleaseEndTimeText, homeWorkReleaseEndTimeTv, homeWorkReleaseMode,
          homeWorkReleaseModeCl, homeWorkReleaseModeText, homeWorkReleaseModeTv,
          homeWorkReleaseSetSubmit, homeWorkReleaseSetSubmitCl, homeWorkReleaseSetSubmitTv,
          homeWorkReleaseStartTime, homeWorkReleaseStartTimeCl, homeWorkReleaseStartTimeText,
          homeWorkReleaseStartTimeTv, homeWorkReleaseSubmit);
    }
    // getResourceName turns the failed id into its package:id/name form. For example, if only
    // home_work_release_mode_cl is absent, the first ten lookups pass, id holds
    // R.id.home_work_release_mode_cl, and the message ends in id/home_work_release_mode_cl.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers are not forced to handle it, and it propagates
    // out of inflate as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
