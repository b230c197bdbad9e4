/*
 * Binds the seven child views of the intellect_activity_exam_type layout, which has a
 * ConstraintLayout root, to public final fields. Inflating through either inflate overload leads
 * into bind, and bind is also the entry point for a root inflated elsewhere. bind checks the ids
 * one at a time in declaration order, and only when every view is present does it pass them all,
 * with the root, to the private constructor. A missing view stops the checks at that id and
 * produces a NullPointerException carrying its resource name.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IntellectActivityExamTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every field of this class, it is assigned once by bind and is never null, because bind
   * throws instead of building a partial instance.
   */
  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatImageView imageView9;

  @NonNull
  public final RecyclerView intellectExamTypeNumberRv;

  @NonNull
  public final RecyclerView intellectExamTypeRv;

  @NonNull
  public final AppCompatTextView intellectExamTypeSubmit;

  @NonNull
  public final AppCompatTextView intellectExamTypeText;

  @NonNull
  public final AppCompatTextView textView4;

  /**
   * Only bind calls this, so the seven views and the root always come from one successful lookup
   * pass.
   */
  private IntellectActivityExamTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView4, @NonNull AppCompatImageView imageView9,
      @NonNull RecyclerView intellectExamTypeNumberRv, @NonNull RecyclerView intellectExamTypeRv,
      @NonNull AppCompatTextView intellectExamTypeSubmit,
      @NonNull AppCompatTextView intellectExamTypeText, @NonNull AppCompatTextView textView4) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.imageView9 = imageView9;
    this.intellectExamTypeNumberRv = intellectExamTypeNumberRv;
    this.intellectExamTypeRv = intellectExamTypeRv;
    this.intellectExamTypeSubmit = intellectExamTypeSubmit;
    this.intellectExamTypeText = intellectExamTypeText;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntellectActivityExamTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntellectActivityExamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the layout root rather than parent; parent only
    // supplies layout params. The root is added to parent by hand when attachToParent is true,
    // which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.intellect_activity_exam_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntellectActivityExamTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView4;
      // The search covers the views below rootView. A view found under this id but of another
      // class makes the cast throw ClassCastException rather than the NullPointerException below.
      AppCompatImageView imageView4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      AppCompatImageView imageView9 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.intellectExamTypeNumberRv;
      RecyclerView intellectExamTypeNumberRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (intellectExamTypeNumberRv == null) {
        break missingId;
      }

      id = R.id.intellectExamTypeRv;
      RecyclerView intellectExamTypeRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (intellectExamTypeRv == null) {
        break missingId;
      }

      id = R.id.intellectExamTypeSubmit;
      AppCompatTextView intellectExamTypeSubmit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (intellectExamTypeSubmit == null) {
        break missingId;
      }

      id = R.id.intellectExamTypeText;
      AppCompatTextView intellectExamTypeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (intellectExamTypeText == null) {
        break missingId;
      }

      id = R.id.textView4;
      AppCompatTextView textView4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // All seven lookups succeeded at this point. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new IntellectActivityExamTypeBinding((ConstraintLayout) rootView, imageView4,
          imageView9, intellectExamTypeNumberRv, intellectExamTypeRv, intellectExamTypeSubmit,
          intellectExamTypeText, textView4);
    }
    // Only the earliest missing id is reported. If imageView4 and imageView9 are found but
    // intellectExamTypeNumberRv is not, id holds that RecyclerView's id, and the later four
    // lookups are never tried, even if they would also fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
