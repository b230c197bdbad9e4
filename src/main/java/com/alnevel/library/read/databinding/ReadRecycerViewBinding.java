/*
 * Wraps the layout read_recycer_view, a LinearLayout root containing a ConstraintLayout, an
 * AppCompatImageView, an AppCompatTextView and a RecyclerView. Inflation goes through one of the
 * inflate overloads, which pass the root to bind. bind walks the four ids in declaration order and
 * constructs the binding once all resolve. Otherwise it throws, naming the first id with no
 * matching view. Callers keep the instance and use its public fields instead of repeated
 * findViewById calls.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReadRecycerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout readClBatch;

  @NonNull
  public final AppCompatImageView readIvBatch;

  @NonNull
  public final AppCompatTextView readMyAboutTimeTv;

  @NonNull
  public final RecyclerView readRecyclerView;

  /**
   * Private; only bind creates instances, after every child has been confirmed.
   */
  private ReadRecycerViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout readClBatch, @NonNull AppCompatImageView readIvBatch,
      @NonNull AppCompatTextView readMyAboutTimeTv, @NonNull RecyclerView readRecyclerView) {
    this.rootView = rootView;
    this.readClBatch = readClBatch;
    this.readIvBatch = readIvBatch;
    this.readMyAboutTimeTv = readMyAboutTimeTv;
    this.readRecyclerView = readRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadRecycerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller adds the root view
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadRecycerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The explicit addView below
    // performs the attach, which requires a non-null parent.
    View root = inflater.inflate(R.layout.read_recycer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadRecycerViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.read_cl_batch;
      ConstraintLayout readClBatch = ViewBindings.findChildViewById(rootView, id);
      if (readClBatch == null) {
        break missingId;
      }

      // read_iv_batch is a separate view from the read_cl_batch container found above, and each
      // must exist on its own.
      id = R.id.read_iv_batch;
      AppCompatImageView readIvBatch = ViewBindings.findChildViewById(rootView, id);
      if (readIvBatch == null) {
        break missingId;
      }

      id = R.id.read_my_about_time_tv;
      AppCompatTextView readMyAboutTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (readMyAboutTimeTv == null) {
        break missingId;
      }

      // Checked last; if it were the only missing child, the error would end in
      // id/read_recycler_view.
      id = R.id.read_recycler_view;
      RecyclerView readRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (readRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element changes type would throw
      // ClassCastException here.
      return new ReadRecycerViewBinding((LinearLayout) rootView, readClBatch, readIvBatch,
          readMyAboutTimeTv, readRecyclerView);
    }
    // Only reached through a break, so id is never unset when it is resolved to a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
