/*
 * Holds typed references to the five BLTextView children of the layout_audio_speed layout, whose
 * root is a BLLinearLayout. Callers either inflate a new tree, which always ends in bind, or call
 * bind on a tree they already have. bind searches for each child once, so later code reads fields
 * instead of searching the view tree.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAudioSpeedBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  /**
   * All five speed views are set once and are never null, because bind throws before construction
   * if any one is missing.
   */
  @NonNull
  public final BLTextView audioSpeed1;

  @NonNull
  public final BLTextView audioSpeed2;

  @NonNull
  public final BLTextView audioSpeed3;

  @NonNull
  public final BLTextView audioSpeed4;

  @NonNull
  public final BLTextView audioSpeed5;

  private LayoutAudioSpeedBinding(@NonNull BLLinearLayout rootView, @NonNull BLTextView audioSpeed1,
      @NonNull BLTextView audioSpeed2, @NonNull BLTextView audioSpeed3,
      @NonNull BLTextView audioSpeed4, @NonNull BLTextView audioSpeed5) {
    this.rootView = rootView;
    this.audioSpeed1 = audioSpeed1;
    this.audioSpeed2 = audioSpeed2;
    this.audioSpeed3 = audioSpeed3;
    this.audioSpeed4 = audioSpeed4;
    this.audioSpeed5 = audioSpeed5;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent while still
    // returning the root itself; attaching here would return parent instead, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.layout_audio_speed, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioSpeedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups stop at the first null, so only that view is reported. If audioSpeed3 is absent, id
    // still holds R.id.audioSpeed3 at the break, and audioSpeed4 and audioSpeed5 are never
    // searched.
    missingId: {
      id = R.id.audioSpeed1;
      BLTextView audioSpeed1 = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (audioSpeed1 == null) {
        break missingId;
      }

      id = R.id.audioSpeed2;
      BLTextView audioSpeed2 = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (audioSpeed2 == null) {
        break missingId;
      }

      id = R.id.audioSpeed3;
      BLTextView audioSpeed3 = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (audioSpeed3 == null) {
        break missingId;
      }

      id = R.id.audioSpeed4;
      BLTextView audioSpeed4 = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (audioSpeed4 == null) {
        break missingId;
      }

      id = R.id.audioSpeed5;
      BLTextView audioSpeed5 = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (audioSpeed5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a BLLinearLayout.
      return new LayoutAudioSpeedBinding((BLLinearLayout) rootView, audioSpeed1, audioSpeed2,
          audioSpeed3, audioSpeed4, audioSpeed5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
