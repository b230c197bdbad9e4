/*
 * Gives typed access to the views of the intellect_activity_exam_range layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and bind also accepts a root that was inflated
 * elsewhere. bind looks up five child views by id in a fixed order and builds an instance only
 * when all five are found. The first id that is not found ends the lookup with a
 * NullPointerException that names it.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;
import com.alnevel.library.paper.intellect.widget.TagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IntellectActivityExamRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView intellectExamRangeClear;

  @NonNull
  public final AppCompatTextView intellectExamRangeCount;

  @NonNull
  public final AppCompatTextView intellectExamRangeSubmit;

  @NonNull
  public final TagView intellectExamRangeTagView;

  @NonNull
  public final LinearLayout intellectExamRangeTree;

  /**
   * Private, so bind is the only way to build an instance, and each public final field is non-null
   * from then on.
   */
  private IntellectActivityExamRangeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView intellectExamRangeClear,
      @NonNull AppCompatTextView intellectExamRangeCount,
      @NonNull AppCompatTextView intellectExamRangeSubmit,
      @NonNull TagView intellectExamRangeTagView, @NonNull LinearLayout intellectExamRangeTree) {
    this.rootView = rootView;
    this.intellectExamRangeClear = intellectExamRangeClear;
    this.intellectExamRangeCount = intellectExamRangeCount;
    this.intellectExamRangeSubmit = intellectExamRangeSubmit;
    this.intellectExamRangeTagView = intellectExamRangeTagView;
    this.intellectExamRangeTree = intellectExamRangeTree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntellectActivityExamRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root gets no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntellectActivityExamRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false instead of attachToParent so the inflater returns the layout root itself rather
    // than the parent, using parent only to create layout params; attaching is then done by hand.
    // A non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.intellect_activity_exam_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntellectActivityExamRangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.intellectExamRangeClear;
      // Each lookup searches the views below rootView. If the id belongs to a view of another
      // class, the cast throws ClassCastException.
      AppCompatTextView intellectExamRangeClear = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (intellectExamRangeClear == null) {
        break missingId;
      }

      id = R.id.intellectExamRangeCount;
      AppCompatTextView intellectExamRangeCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (intellectExamRangeCount == null) {
        break missingId;
      }

      id = R.id.intellectExamRangeSubmit;
      AppCompatTextView intellectExamRangeSubmit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (intellectExamRangeSubmit == null) {
        break missingId;
      }

      id = R.id.intellectExamRangeTagView;
      TagView intellectExamRangeTagView = (TagView) ViewBindings.findChildViewById(rootView, id);
      if (intellectExamRangeTagView == null) {
        break missingId;
      }

      id = R.id.intellectExamRangeTree;
      LinearLayout intellectExamRangeTree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (intellectExamRangeTree == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. This cast requires the layout root to be a
      // LinearLayout.
      return new IntellectActivityExamRangeBinding((LinearLayout) rootView,
          intellectExamRangeClear, intellectExamRangeCount, intellectExamRangeSubmit,
          intellectExamRangeTagView, intellectExamRangeTree);
    }
    // For example, if the first three lookups succeed and the TagView is absent, id still holds
    // R.id.intellectExamRangeTagView, so the message ends with a resource name of the form
    // package:id/intellectExamRangeTagView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
