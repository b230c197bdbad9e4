/*
 * Binds the record-item layout to typed view fields. inflate builds the view tree from its layout
 * resource and passes the root to bind. bind finds five required children by id and keeps them,
 * with the root, in final fields of a new instance. Views are looked up once, at bind time; after
 * that, callers read the public fields or getRoot. A missing child makes bind throw rather than
 * return a partial binding.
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

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectLayoutRecordMePaperItemBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to ConstraintLayout, so a root of any other type
   * fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView recordMePaperItemDate;

  @NonNull
  public final AppCompatImageView recordMePaperItemDel;

  @NonNull
  public final AppCompatImageView recordMePaperItemIntellect;

  @NonNull
  public final AppCompatImageView recordMePaperItemLine;

  @NonNull
  public final AppCompatTextView recordMePaperItemTitle;

  /**
   * Private, so the only way to get an instance is through bind, after all five children were
   * found.
   */
  private SubjectLayoutRecordMePaperItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView recordMePaperItemDate, @NonNull AppCompatImageView recordMePaperItemDel,
      @NonNull AppCompatImageView recordMePaperItemIntellect,
      @NonNull AppCompatImageView recordMePaperItemLine,
      @NonNull AppCompatTextView recordMePaperItemTitle) {
    this.rootView = rootView;
    this.recordMePaperItemDate = recordMePaperItemDate;
    this.recordMePaperItemDel = recordMePaperItemDel;
    this.recordMePaperItemIntellect = recordMePaperItemIntellect;
    this.recordMePaperItemLine = recordMePaperItemLine;
    this.recordMePaperItemTitle = recordMePaperItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectLayoutRecordMePaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The view comes back detached, and its root layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectLayoutRecordMePaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here stops the inflater from attaching. The parent only supplies layout params, and
    // attaching, if asked for, is done once below with addView.
    View root = inflater.inflate(R.layout.subject_layout_record_me_paper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectLayoutRecordMePaperItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.record_me_paper_item_date;
      // findChildViewById searches below rootView, so a match on the root itself does not count.
      AppCompatTextView recordMePaperItemDate = ViewBindings.findChildViewById(rootView, id);
      if (recordMePaperItemDate == null) {
        break missingId;
      }

      id = R.id.record_me_paper_item_del;
      AppCompatImageView recordMePaperItemDel = ViewBindings.findChildViewById(rootView, id);
      if (recordMePaperItemDel == null) {
        break missingId;
      }

      id = R.id.record_me_paper_item_intellect;
      AppCompatImageView recordMePaperItemIntellect = ViewBindings.findChildViewById(rootView, id);
      if (recordMePaperItemIntellect == null) {
        break missingId;
      }

      id = R.id.record_me_paper_item_line;
      AppCompatImageView recordMePaperItemLine = ViewBindings.findChildViewById(rootView, id);
      if (recordMePaperItemLine == null) {
        break missingId;
      }

      id = R.id.record_me_paper_item_title;
      AppCompatTextView recordMePaperItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordMePaperItemTitle == null) {
        break missingId;
      }

      return new SubjectLayoutRecordMePaperItemBinding((ConstraintLayout) rootView,
          recordMePaperItemDate, recordMePaperItemDel, recordMePaperItemIntellect,
          recordMePaperItemLine, recordMePaperItemTitle);
    }
    // Reached only through a break, with id set to the first id that was not found. If date and
    // del exist but intellect does not, id is record_me_paper_item_intellect and the line and
    // title lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
