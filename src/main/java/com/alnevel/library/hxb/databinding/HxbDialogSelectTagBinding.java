/*
 * Binds the hxb_dialog_select_tag layout, a LinearLayout root with a RecyclerView and a title text
 * view, failing with NullPointerException in bind if either id is missing.
 */
package com.alnevel.library.hxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.hxb.R;

/**
 * Holds the root plus two child views, all final and non-null once built.
 */
public final class HxbDialogSelectTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dialogContentRecyclerView;

  @NonNull
  public final AppCompatTextView dialogTvTitle;

  private HxbDialogSelectTagBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dialogContentRecyclerView, @NonNull AppCompatTextView dialogTvTitle) {
    this.rootView = rootView;
    this.dialogContentRecyclerView = dialogContentRecyclerView;
    this.dialogTvTitle = dialogTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HxbDialogSelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HxbDialogSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so that the layout root is what gets passed to bind; the parent
    // only shapes layout params.
    View root = inflater.inflate(R.layout.hxb_dialog_select_tag, parent, false);
    // A true flag requires a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HxbDialogSelectTagBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The RecyclerView is checked first, so if both ids are absent, the exception names
    // dialog_content_recycler_view.
    missingId: {
      id = R.id.dialog_content_recycler_view;
      RecyclerView dialogContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentRecyclerView == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      AppCompatTextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // succeed.
      return new HxbDialogSelectTagBinding((LinearLayout) rootView, dialogContentRecyclerView,
          dialogTvTitle);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
