/*
 * Wraps the word_activity_setting layout in one object with typed, final references to its
 * ConstraintLayout root and twenty-three descendants found by id. inflate builds the tree from
 * that layout, optionally adds it to a parent, and passes it to bind. bind can also be called on a
 * tree the caller already inflated. It checks the ids one at a time in a fixed order and builds an
 * instance only when all are present, so a binding is either complete or not made at all.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;

public final class WordActivitySettingBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, which is how callers reach the top view through the
   * ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the view found in bind for the id of the same name, for example
   * imageView21 for R.id.imageView21. It is never reassigned because it is final.
   */
  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView47;

  /**
   * BLTextView and BLLinearLayout come from the com.noober.background library. The layout must
   * declare these classes or subclasses at these ids, or the typed lookup in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final BLTextView wordSettingCancel;

  @NonNull
  public final TextView wordSettingClazz;

  @NonNull
  public final BLTextView wordSettingConfirm;

  /**
   * Typed as AppCompatTextView, not TextView, so the view at word_setting_count must be an
   * AppCompatTextView; a plain TextView there fails the cast in bind.
   */
  @NonNull
  public final AppCompatTextView wordSettingCount;

  @NonNull
  public final BLLinearLayout wordSettingCountLayout;

  @NonNull
  public final BLTextView wordSettingEndTime;

  @NonNull
  public final BLLinearLayout wordSettingRatio1;

  @NonNull
  public final AppCompatTextView wordSettingRatio1Text;

  @NonNull
  public final BLLinearLayout wordSettingRatio2;

  @NonNull
  public final AppCompatTextView wordSettingRatio2Text;

  @NonNull
  public final TextView wordSettingSemester;

  @NonNull
  public final BLTextView wordSettingStartTime;

  /**
   * Private, with bind as its single caller. bind reaches it only after all twenty-three lookups
   * returned views, so every field of an instance is non-null.
   */
  private WordActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView21, @NonNull ImageView imageView22, @NonNull TextView textView29,
      @NonNull TextView textView32, @NonNull TextView textView35, @NonNull TextView textView38,
      @NonNull TextView textView40, @NonNull TextView textView41, @NonNull TextView textView44,
      @NonNull TextView textView45, @NonNull TextView textView47,
      @NonNull BLTextView wordSettingCancel, @NonNull TextView wordSettingClazz,
      @NonNull BLTextView wordSettingConfirm, @NonNull AppCompatTextView wordSettingCount,
      @NonNull BLLinearLayout wordSettingCountLayout, @NonNull BLTextView wordSettingEndTime,
      @NonNull BLLinearLayout wordSettingRatio1, @NonNull AppCompatTextView wordSettingRatio1Text,
      @NonNull BLLinearLayout wordSettingRatio2, @NonNull AppCompatTextView wordSettingRatio2Text,
      @NonNull TextView wordSettingSemester, @NonNull BLTextView wordSettingStartTime) {
    this.rootView = rootView;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.textView29 = textView29;
    this.textView32 = textView32;
    this.textView35 = textView35;
    this.textView38 = textView38;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView47 = textView47;
    this.wordSettingCancel = wordSettingCancel;
    this.wordSettingClazz = wordSettingClazz;
    this.wordSettingConfirm = wordSettingConfirm;
    this.wordSettingCount = wordSettingCount;
    this.wordSettingCountLayout = wordSettingCountLayout;
    this.wordSettingEndTime = wordSettingEndTime;
    this.wordSettingRatio1 = wordSettingRatio1;
    this.wordSettingRatio1Text = wordSettingRatio1Text;
    this.wordSettingRatio2 = wordSettingRatio2;
    this.wordSettingRatio2Text = wordSettingRatio2Text;
    this.wordSettingSemester = wordSettingSemester;
    this.wordSettingStartTime = wordSettingStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is built with no container, so layout_
    // attributes on the layout's root tag are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only to build fitting layout params, and attachment is left
    // to the addView call below. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.word_activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordActivitySettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error code after it. The
    // return inside is the only way out when all views are found.
    missingId: {
      id = R.id.imageView21;
      // findChildViewById is generic and takes its type from this assignment. A view with the
      // right id but the wrong class throws ClassCastException here rather than giving a null
      // result.
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      // Worked case: if the eleven lookups above succeed and this one fails, id still holds
      // R.id.word_setting_cancel. The error then names word_setting_cancel, and no later id is
      // checked.
      id = R.id.word_setting_cancel;
      BLTextView wordSettingCancel = ViewBindings.findChildViewById(rootView, id);
      if (wordSettingCancel == null) {
        break missingId;
      }

      id = R.id.word_setting_clazz;
      TextView wordSettingClazz = ViewBindings.findChildViewById(rootView, id);
      if (wordSettingClazz == null) {
        break missingId;
      }

      id = R.id.word_setting_confirm;
      BLTextView wordSettingConfirm = ViewBindings.findChildViewById(rootView, id);
      if (wordSettingConfirm == null) {
        break missingId;
      }

      id = R.id.word_setting_count;
      AppCompatTextView wordSettingCount = ViewBindings.findChildViewById(rootView, id);
      if (wordSettingCount == null) {
        break missingId;
      }

      id = R.id.word_setting_count_layout;
      BLLinearLayout wordSettingCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordSettingCountLayout == null) {
        break missingId;
      }

      id = R.id.word_setting_end_time;
      BLTextView wordSettingEndTime = ViewBindings.findChildViewById(rootView, id);
      if (wordSettingEndTime == null) {
        break missingId;
      }

      // The ratio rows and their texts are looked up under separate ids, so the BLLinearLayout and
      // the AppCompatTextView must each carry their own id in the layout.
      id = R.id.word_setting_ratio1;
      BLLinearLayout wordSettingRatio1 = ViewBindings.findChildViewById(rootView, id);
      if (wordSettingRatio1 == null) {
        break missingId;
      }

      id = R.id.word_setting_ratio1_text;
      AppCompatTextView wordSettingRatio1Text = ViewBindings.findChildViewById(rootView, id);
      if (wordSettingRatio1Text == null) {
        break missingId;
      }

      id = R.id.word_setting_ratio2;
      BLLinearLayout wordSettingRatio2 = ViewBindings.findChildViewById(rootView, id);
      if (wordSettingRatio2 == null) {
        break missingId;
      }

      id = R.id.word_setting_ratio2_text;
      AppCompatTextView wordSettingRatio2Text = ViewBindings.findChildViewById(rootView, id);
      if (wordSettingRatio2Text == null) {
        break missingId;
      }

      id = R.id.word_setting_semester;
      TextView wordSettingSemester = ViewBindings.findChildViewById(rootView, id);
      if (wordSettingSemester == null) {
        break missingId;
      }

      id = R.id.word_setting_start_time;
      BLTextView wordSettingStartTime = ViewBindings.findChildViewById(rootView, id);
      if (wordSettingStartTime == null) {
        break missingId;
      }

      // The cast needs the layout's root tag to be a ConstraintLayout. bind on any other root
      // passes the lookups and then throws ClassCastException here.
      return new WordActivitySettingBinding((ConstraintLayout) rootView, imageView21, imageView22,
          textView29, textView32, textView35, textView38, textView40, textView41, textView44,
          textView45, textView47, wordSettingCancel, wordSettingClazz, wordSettingConfirm,
          wordSettingCount, wordSettingCountLayout, wordSettingEndTime, wordSettingRatio1,
          wordSettingRatio1Text, wordSettingRatio2, wordSettingRatio2Text, wordSettingSemester,
          wordSettingStartTime);
    }
    // id is always set before its lookup, so here it holds the id that just failed.
    // getResourceName returns it in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
