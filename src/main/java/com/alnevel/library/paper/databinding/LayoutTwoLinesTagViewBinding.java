/*
 * Binds a layout whose root is a HorizontalScrollView containing two RecyclerViews, exposed as rv1
 * and rv2. Both inflate overloads end in bind. bind looks up rv1 and then rv2, and it builds the
 * binding only when both exist. The fields are final, so the references stay fixed for the
 * binding's life.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTwoLinesTagViewBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final RecyclerView intellectCustomTagViewRv1;

  @NonNull
  public final RecyclerView intellectCustomTagViewRv2;

  private LayoutTwoLinesTagViewBinding(@NonNull HorizontalScrollView rootView,
      @NonNull RecyclerView intellectCustomTagViewRv1,
      @NonNull RecyclerView intellectCustomTagViewRv2) {
    this.rootView = rootView;
    this.intellectCustomTagViewRv1 = intellectCustomTagViewRv1;
    this.intellectCustomTagViewRv2 = intellectCustomTagViewRv2;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTwoLinesTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTwoLinesTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root takes the parent's layout params but is only attached
    // through the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_two_lines_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTwoLinesTagViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.intellect_custom_tag_view_rv1;
      // The found view is cast to RecyclerView; a view of another class with this id throws
      // ClassCastException.
      RecyclerView intellectCustomTagViewRv1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (intellectCustomTagViewRv1 == null) {
        break missingId;
      }

      id = R.id.intellect_custom_tag_view_rv2;
      RecyclerView intellectCustomTagViewRv2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (intellectCustomTagViewRv2 == null) {
        break missingId;
      }

      // The root must be a HorizontalScrollView, matching getRoot's return type, or this cast
      // throws.
      return new LayoutTwoLinesTagViewBinding((HorizontalScrollView) rootView,
          intellectCustomTagViewRv1, intellectCustomTagViewRv2);
    }
    // If both lists are absent, the message names rv1's id, since rv1 is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
