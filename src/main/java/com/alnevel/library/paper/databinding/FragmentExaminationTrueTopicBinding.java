/*
 * Binds a layout rooted at a LinearLayoutCompat that contains an AppBarLayout, an image view,
 * several LinearLayout and LinearLayoutCompat containers and text views, and exposes thirteen of
 * these children as final fields. inflate builds the view tree and hands its root to bind. bind
 * alone checks that every child exists and creates the instance through the private constructor,
 * so no caller can hold a partially filled binding. Each field is set once and never reassigned.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.alnevel.library.paper.R;

/**
 * Only bind creates instances, and it does so only after all thirteen lookups have returned a
 * view.
 */
public final class FragmentExaminationTrueTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView examinationTrueTopicBottomTv;

  @NonNull
  public final LinearLayoutCompat examinationTrueTopicChoiceLl;

  @NonNull
  public final AppCompatTextView examinationTrueTopicChoiceTv;

  @NonNull
  public final AppCompatTextView examinationTrueTopicSee;

  /**
   * Differs from examinationTrueTopicChoiceLl only in its suffix, and both are LinearLayoutCompat,
   * so mixing the two up compiles without any warning.
   */
  @NonNull
  public final LinearLayoutCompat examinationTrueTopicll;

  /**
   * Typed as the Material AppBarLayout, so the layout must declare that class under this id or its
   * assignment in bind fails.
   */
  @NonNull
  public final AppBarLayout fiftyHomeAppBar;

  @NonNull
  public final LinearLayout trueTopicDifficulty;

  @NonNull
  public final AppCompatTextView trueTopicDifficultyTv;

  @NonNull
  public final AppCompatImageView trueTopicTopBg;

  @NonNull
  public final LinearLayout trueTopicVolumeArea;

  @NonNull
  public final AppCompatTextView trueTopicVolumeAreaTv;

  @NonNull
  public final LinearLayout trueTopicYear;

  @NonNull
  public final AppCompatTextView trueTopicYearTv;

  /**
   * Takes the views in the same order in which bind looks them up. Swapping two arguments of the
   * same type, such as two AppCompatTextViews, would still compile and would silently cross the
   * fields.
   */
  private FragmentExaminationTrueTopicBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView examinationTrueTopicBottomTv,
      @NonNull LinearLayoutCompat examinationTrueTopicChoiceLl,
      @NonNull AppCompatTextView examinationTrueTopicChoiceTv,
      @NonNull AppCompatTextView examinationTrueTopicSee,
      @NonNull LinearLayoutCompat examinationTrueTopicll, @NonNull AppBarLayout fiftyHomeAppBar,
      @NonNull LinearLayout trueTopicDifficulty,
      @NonNull AppCompatTextView trueTopicDifficultyTv,
      @NonNull AppCompatImageView trueTopicTopBg, @NonNull LinearLayout trueTopicVolumeArea,
      @NonNull AppCompatTextView trueTopicVolumeAreaTv, @NonNull LinearLayout trueTopicYear,
      @NonNull AppCompatTextView trueTopicYearTv) {
    this.rootView = rootView;
    this.examinationTrueTopicBottomTv = examinationTrueTopicBottomTv;
    this.examinationTrueTopicChoiceLl = examinationTrueTopicChoiceLl;
    this.examinationTrueTopicChoiceTv = examinationTrueTopicChoiceTv;
    this.examinationTrueTopicSee = examinationTrueTopicSee;
    this.examinationTrueTopicll = examinationTrueTopicll;
    this.fiftyHomeAppBar = fiftyHomeAppBar;
    this.trueTopicDifficulty = trueTopicDifficulty;
    this.trueTopicDifficultyTv = trueTopicDifficultyTv;
    this.trueTopicTopBg = trueTopicTopBg;
    this.trueTopicVolumeArea = trueTopicVolumeArea;
    this.trueTopicVolumeAreaTv = trueTopicVolumeAreaTv;
    this.trueTopicYear = trueTopicYear;
    this.trueTopicYearTv = trueTopicYearTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExaminationTrueTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExaminationTrueTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's own root; the parent,
    // when present, is used only for layout params here and for addView below.
    View root = inflater.inflate(R.layout.fragment_examination_true_topic, parent, false);
    // A true flag with a null parent throws from addView before any lookup is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides a null lookup, a child whose class does not match its declared type fails at its
   * assignment with ClassCastException rather than reaching the missing-view path below.
   */
  @NonNull
  public static FragmentExaminationTrueTopicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.examinationTrueTopicBottomTv;
      AppCompatTextView examinationTrueTopicBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (examinationTrueTopicBottomTv == null) {
        break missingId;
      }

      id = R.id.examinationTrueTopicChoiceLl;
      LinearLayoutCompat examinationTrueTopicChoiceLl = ViewBindings.findChildViewById(rootView, id);
      if (examinationTrueTopicChoiceLl == null) {
        break missingId;
      }

      id = R.id.examinationTrueTopicChoiceTv;
      AppCompatTextView examinationTrueTopicChoiceTv = ViewBindings.findChildViewById(rootView, id);
      if (examinationTrueTopicChoiceTv == null) {
        break missingId;
      }

      id = R.id.examinationTrueTopicSee;
      AppCompatTextView examinationTrueTopicSee = ViewBindings.findChildViewById(rootView, id);
      if (examinationTrueTopicSee == null) {
        break missingId;
      }

      id = R.id.examinationTrueTopicll;
      LinearLayoutCompat examinationTrueTopicll = ViewBindings.findChildViewById(rootView, id);
      if (examinationTrueTopicll == null) {
        break missingId;
      }

      id = R.id.fiftyHomeAppBar;
      AppBarLayout fiftyHomeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (fiftyHomeAppBar == null) {
        break missingId;
      }

      // The container and its text view have separate ids and are checked independently, so either
      // one can be the view reported missing.
      id = R.id.trueTopicDifficulty;
      LinearLayout trueTopicDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDifficulty == null) {
        break missingId;
      }

      id = R.id.trueTopicDifficultyTv;
      AppCompatTextView trueTopicDifficultyTv = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDifficultyTv == null) {
        break missingId;
      }

      id = R.id.trueTopicTopBg;
      AppCompatImageView trueTopicTopBg = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicTopBg == null) {
        break missingId;
      }

      id = R.id.trueTopicVolumeArea;
      LinearLayout trueTopicVolumeArea = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicVolumeArea == null) {
        break missingId;
      }

      id = R.id.trueTopicVolumeAreaTv;
      AppCompatTextView trueTopicVolumeAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicVolumeAreaTv == null) {
        break missingId;
      }

      id = R.id.trueTopicYear;
      LinearLayout trueTopicYear = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicYear == null) {
        break missingId;
      }

      id = R.id.trueTopicYearTv;
      AppCompatTextView trueTopicYearTv = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicYearTv == null) {
        break missingId;
      }

      // Casts the root only after every lookup has succeeded; a root of any other class throws
      // ClassCastException here.
      return new FragmentExaminationTrueTopicBinding((LinearLayoutCompat) rootView,
          examinationTrueTopicBottomTv, examinationTrueTopicChoiceLl, examinationTrueTopicChoiceTv,
          examinationTrueTopicSee, examinationTrueTopicll, fiftyHomeAppBar, trueTopicDifficulty,
          trueTopicDifficultyTv, trueTopicTopBg, trueTopicVolumeArea, trueTopicVolumeAreaTv,
          trueTopicYear, trueTopicYearTv);
    }
    // Example: if the first twelve lookups succeed and trueTopicYearTv is absent, id holds that
    // view's id and the message ends with its package:id/trueTopicYearTv name. An earlier absent
    // view would be reported instead, because the block exits at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
