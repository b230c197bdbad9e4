/*
 * Binds the views of the audio layout to typed fields, so callers reach each control without their
 * own lookups. Both inflate overloads load the layout and hand the root to bind. bind looks up
 * each required child by id in a fixed order and builds the binding only when every one is found.
 * A missing view stops the lookup and throws NullPointerException with that view's resource name,
 * and the root must be a ConstraintLayout.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.litao.slider.NiftySlider;
import com.noober.background.view.BLLinearLayout;
import com.alnevel.library.paper.R;

public final class ActivityAudioBinding implements ViewBinding {
  /**
   * The root of the inflated layout; getRoot returns it, and it is the view that was passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioBack;

  @NonNull
  public final ImageView audioCenterBgImg;

  @NonNull
  public final ImageView audioCenterImg;

  @NonNull
  public final AppCompatImageView audioClose;

  @NonNull
  public final AppCompatImageView audioDismiss;

  @NonNull
  public final BLLinearLayout audioDownload;

  @NonNull
  public final TextView audioEndTime;

  @NonNull
  public final ImageView audioPlay;

  /**
   * Declared as NiftySlider, so the layout's audioSeeker view must be that slider type, or the
   * assignment in bind fails with a cast error.
   */
  @NonNull
  public final NiftySlider audioSeeker;

  @NonNull
  public final BLLinearLayout audioSpeed;

  @NonNull
  public final TextView audioStartTime;

  @NonNull
  public final ImageView audioStep;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  private ActivityAudioBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView audioBack,
      @NonNull ImageView audioCenterBgImg, @NonNull ImageView audioCenterImg,
      @NonNull AppCompatImageView audioClose, @NonNull AppCompatImageView audioDismiss,
      @NonNull BLLinearLayout audioDownload, @NonNull TextView audioEndTime,
      @NonNull ImageView audioPlay, @NonNull NiftySlider audioSeeker,
      @NonNull BLLinearLayout audioSpeed, @NonNull TextView audioStartTime,
      @NonNull ImageView audioStep, @NonNull Guideline guideline3,
      @NonNull LinearLayoutCompat linearLayoutCompat) {
    this.rootView = rootView;
    this.audioBack = audioBack;
    this.audioCenterBgImg = audioCenterBgImg;
    this.audioCenterImg = audioCenterImg;
    this.audioClose = audioClose;
    this.audioDismiss = audioDismiss;
    this.audioDownload = audioDownload;
    this.audioEndTime = audioEndTime;
    this.audioPlay = audioPlay;
    this.audioSeeker = audioSeeker;
    this.audioSpeed = audioSpeed;
    this.audioStartTime = audioStartTime;
    this.audioStep = audioStep;
    this.guideline3 = guideline3;
    this.linearLayoutCompat = linearLayoutCompat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout root that
    // bind expects; attaching, when asked for, is done afterwards by hand.
    View root = inflater.inflate(R.layout.activity_audio, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so on a break it still holds the id that was not found.
   */
  @NonNull
  public static ActivityAudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup leaves this block through break, which skips the constructor and reaches the
    // throw below.
    missingId: {
      id = R.id.audioBack;
      // findChildViewById searches the children of rootView, not rootView itself, and casts the
      // result to the declared type on assignment.
      ImageView audioBack = ViewBindings.findChildViewById(rootView, id);
      if (audioBack == null) {
        break missingId;
      }

      id = R.id.audioCenterBgImg;
      ImageView audioCenterBgImg = ViewBindings.findChildViewById(rootView, id);
      if (audioCenterBgImg == null) {
        break missingId;
      }

      id = R.id.audioCenterImg;
      ImageView audioCenterImg = ViewBindings.findChildViewById(rootView, id);
      if (audioCenterImg == null) {
        break missingId;
      }

      id = R.id.audioClose;
      AppCompatImageView audioClose = ViewBindings.findChildViewById(rootView, id);
      if (audioClose == null) {
        break missingId;
      }

      id = R.id.audioDismiss;
      AppCompatImageView audioDismiss = ViewBindings.findChildViewById(rootView, id);
      if (audioDismiss == null) {
        break missingId;
      }

      id = R.id.audioDownload;
      BLLinearLayout audioDownload = ViewBindings.findChildViewById(rootView, id);
      if (audioDownload == null) {
        break missingId;
      }

      id = R.id.audioEndTime;
      TextView audioEndTime = ViewBindings.findChildViewById(rootView, id);
      if (audioEndTime == null) {
        break missingId;
      }

      id = R.id.audioPlay;
      ImageView audioPlay = ViewBindings.findChildViewById(rootView, id);
      if (audioPlay == null) {
        break missingId;
      }

      id = R.id.audioSeeker;
      NiftySlider audioSeeker = ViewBindings.findChildViewById(rootView, id);
      if (audioSeeker == null) {
        break missingId;
      }

      id = R.id.audioSpeed;
      BLLinearLayout audioSpeed = ViewBindings.findChildViewById(rootView, id);
      if (audioSpeed == null) {
        break missingId;
      }

      id = R.id.audioStartTime;
      TextView audioStartTime = ViewBindings.findChildViewById(rootView, id);
      if (audioStartTime == null) {
        break missingId;
      }

      id = R.id.audioStep;
      ImageView audioStep = ViewBindings.findChildViewById(rootView, id);
      if (audioStep == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means that binding a root of any other type throws
      // ClassCastException.
      return new ActivityAudioBinding((ConstraintLayout) rootView, audioBack, audioCenterBgImg,
          audioCenterImg, audioClose, audioDismiss, audioDownload, audioEndTime, audioPlay,
          audioSeeker, audioSpeed, audioStartTime, audioStep, guideline3, linearLayoutCompat);
    }
    // For example, if audioSpeed is missing, id still equals R.id.audioSpeed, and the message
    // gives its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
