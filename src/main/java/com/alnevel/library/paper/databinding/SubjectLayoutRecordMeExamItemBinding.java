/*
 * Gives typed access to the four children of the subject_layout_record_me_exam_item layout: two
 * AppCompatTextViews and two AppCompatImageViews on a ConstraintLayout root. inflate builds the
 * tree, optionally adds it to a parent, and calls bind. bind returns a holder only after all four
 * ids resolve, and otherwise throws with the first missing id's name. A holder stays tied to one
 * view tree, so a caller that reuses a root should keep the holder bound to it rather than bind
 * again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class SubjectLayoutRecordMeExamItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView recordMeExamItemDate;

  @NonNull
  public final AppCompatImageView recordMeExamItemIntellect;

  @NonNull
  public final AppCompatImageView recordMeExamItemThirdPart;

  @NonNull
  public final AppCompatTextView recordMeExamItemTitle;

  private SubjectLayoutRecordMeExamItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView recordMeExamItemDate,
      @NonNull AppCompatImageView recordMeExamItemIntellect,
      @NonNull AppCompatImageView recordMeExamItemThirdPart,
      @NonNull AppCompatTextView recordMeExamItemTitle) {
    this.rootView = rootView;
    this.recordMeExamItemDate = recordMeExamItemDate;
    this.recordMeExamItemIntellect = recordMeExamItemIntellect;
    this.recordMeExamItemThirdPart = recordMeExamItemThirdPart;
    this.recordMeExamItemTitle = recordMeExamItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectLayoutRecordMeExamItemBinding bind(@NonNull View rootView) {
    // After a failed lookup, id keeps the value assigned just before that lookup. A miss on the
    // third view leaves it at R.id.record_me_exam_item_third_part.
    int id;
    missingId: {
      id = R.id.record_me_exam_item_date;
      AppCompatTextView recordMeExamItemDate = ViewBindings.findChildViewById(rootView, id);
      if (recordMeExamItemDate == null) {
        break missingId;
      }

      id = R.id.record_me_exam_item_intellect;
      AppCompatImageView recordMeExamItemIntellect = ViewBindings.findChildViewById(rootView, id);
      if (recordMeExamItemIntellect == null) {
        break missingId;
      }

      // When this lookup fails, the date view and the other image view found above are dropped,
      // and control moves to the error path at the end.
      id = R.id.record_me_exam_item_third_part;
      AppCompatImageView recordMeExamItemThirdPart = ViewBindings.findChildViewById(rootView, id);
      if (recordMeExamItemThirdPart == null) {
        break missingId;
      }

      id = R.id.record_me_exam_item_title;
      AppCompatTextView recordMeExamItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordMeExamItemTitle == null) {
        break missingId;
      }

      // Only reached when all four lookups returned views, which is what allows the constructor
      // parameters to be marked NonNull.
      return new SubjectLayoutRecordMeExamItemBinding((ConstraintLayout) rootView,
          recordMeExamItemDate, recordMeExamItemIntellect, recordMeExamItemThirdPart,
          recordMeExamItemTitle);
    }
    // The name is looked up from the root's Resources, so it resolves against the same resource
    // set that the layout was inflated from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SubjectLayoutRecordMeExamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectLayoutRecordMeExamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and adding the root by hand means that, when attachToParent is
    // true, the root is added as the last child of parent.
    View root = inflater.inflate(R.layout.subject_layout_record_me_exam_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
