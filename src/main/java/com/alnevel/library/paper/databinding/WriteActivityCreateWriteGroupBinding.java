/*
 * Holds typed references to the five child views of the write_activity_create_write_group layout
 * and to its LinearLayoutCompat root. inflate builds the tree and hands its root to bind. bind
 * finds each view by id in a fixed order, casts it, and calls the private constructor only when
 * all five were found. A missing view stops the search and raises a NullPointerException with that
 * id's resource name.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WriteActivityCreateWriteGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat writeGroupDetailBottom;

  @NonNull
  public final AppCompatImageView writeGroupTreeImage;

  @NonNull
  public final LinearLayout writeGroupTreeView;

  @NonNull
  public final BLTextView writeHomeBottomCreateWrite;

  @NonNull
  public final AppCompatTextView writeSelectWritingGuidanceChapter;

  /**
   * Private and reached only from bind, so every field is non-null and final; the argument order
   * at the call in bind must follow this parameter list.
   */
  private WriteActivityCreateWriteGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat writeGroupDetailBottom,
      @NonNull AppCompatImageView writeGroupTreeImage, @NonNull LinearLayout writeGroupTreeView,
      @NonNull BLTextView writeHomeBottomCreateWrite,
      @NonNull AppCompatTextView writeSelectWritingGuidanceChapter) {
    this.rootView = rootView;
    this.writeGroupDetailBottom = writeGroupDetailBottom;
    this.writeGroupTreeImage = writeGroupTreeImage;
    this.writeGroupTreeView = writeGroupTreeView;
    this.writeHomeBottomCreateWrite = writeHomeBottomCreateWrite;
    this.writeSelectWritingGuidanceChapter = writeSelectWritingGuidanceChapter;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WriteActivityCreateWriteGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes are not applied, and the
    // caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriteActivityCreateWriteGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so it returns the layout's own root rather than
    // parent. Attaching is done below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.write_activity_create_write_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriteActivityCreateWriteGroupBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    missingId: {
      // The search covers the children of rootView, not rootView itself. A found view of another
      // class fails its cast with ClassCastException instead of breaking out.
      id = R.id.writeGroupDetailBottom;
      LinearLayoutCompat writeGroupDetailBottom = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (writeGroupDetailBottom == null) {
        break missingId;
      }

      id = R.id.write_group_tree_image;
      AppCompatImageView writeGroupTreeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (writeGroupTreeImage == null) {
        break missingId;
      }

      id = R.id.write_group_tree_view;
      LinearLayout writeGroupTreeView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (writeGroupTreeView == null) {
        break missingId;
      }

      id = R.id.writeHomeBottomCreateWrite;
      BLTextView writeHomeBottomCreateWrite = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (writeHomeBottomCreateWrite == null) {
        break missingId;
      }

      id = R.id.writeSelectWritingGuidanceChapter;
      AppCompatTextView writeSelectWritingGuidanceChapter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (writeSelectWritingGuidanceChapter == null) {
        break missingId;
      }

      // rootView is cast only after all five lookups succeed, so a root that is not a
      // LinearLayoutCompat throws ClassCastException here.
      return new WriteActivityCreateWriteGroupBinding((LinearLayoutCompat) rootView,
          writeGroupDetailBottom, writeGroupTreeImage, writeGroupTreeView,
          writeHomeBottomCreateWrite, writeSelectWritingGuidanceChapter);
    }
    // For example, if only write_group_tree_view is absent, the first two lookups succeed, id
    // holds R.id.write_group_tree_view, and the last two ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
