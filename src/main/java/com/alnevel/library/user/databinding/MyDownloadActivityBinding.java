/*
 * Wraps the my_download_activity layout so callers reach its single RecyclerView through a typed
 * field instead of repeated lookups. Both inflate overloads end in bind. bind checks that the
 * child exists, casts the root to ConstraintLayout and builds the instance. A missing child raises
 * NullPointerException naming its id.
 */
package com.alnevel.library.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.user.R;

public final class MyDownloadActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView subjectMyDownloadRv;

  private MyDownloadActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView subjectMyDownloadRv) {
    this.rootView = rootView;
    this.subjectMyDownloadRv = subjectMyDownloadRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDownloadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_download_activity, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDownloadActivityBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.subjectMyDownloadRv;
      RecyclerView subjectMyDownloadRv = ViewBindings.findChildViewById(rootView, id);
      if (subjectMyDownloadRv == null) {
        break missingId;
      }

      // The cast runs only after the child is found, so a root of another type throws
      // ClassCastException rather than the missing-id error.
      return new MyDownloadActivityBinding((ConstraintLayout) rootView, subjectMyDownloadRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
