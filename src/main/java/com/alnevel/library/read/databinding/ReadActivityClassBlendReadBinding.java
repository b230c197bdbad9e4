/*
 * Binds a layout rooted in a LinearLayout that holds an AppCompatButton, a FrameLayout and a
 * RecyclerView, and exposes them as public final fields. inflate loads
 * R.layout.read_activity_class_blend_read and passes the root to bind. bind looks up the three
 * children by ID in order and either builds the binding or throws, naming the first missing ID.
 * Only bind can call the constructor, so no field is null once an instance exists.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

public final class ReadActivityClassBlendReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton classBtnSubmit;

  @NonNull
  public final FrameLayout classFlLayout;

  @NonNull
  public final RecyclerView classRecyclerView;

  /**
   * Private: only bind constructs, after every child lookup has succeeded.
   */
  private ReadActivityClassBlendReadBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton classBtnSubmit, @NonNull FrameLayout classFlLayout,
      @NonNull RecyclerView classRecyclerView) {
    this.rootView = rootView;
    this.classBtnSubmit = classBtnSubmit;
    this.classFlLayout = classFlLayout;
    this.classRecyclerView = classRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadActivityClassBlendReadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadActivityClassBlendReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the LinearLayout root for bind to cast;
    // attaching is done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.read_activity_class_blend_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadActivityClassBlendReadBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.class_btn_submit;
      AppCompatButton classBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (classBtnSubmit == null) {
        break missingId;
      }

      // The ID's resource name is spelled with mixed case, so code and layout must use it exactly
      // as class_flLayout.
      id = R.id.class_flLayout;
      FrameLayout classFlLayout = ViewBindings.findChildViewById(rootView, id);
      if (classFlLayout == null) {
        break missingId;
      }

      id = R.id.class_recycler_view;
      RecyclerView classRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (classRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ReadActivityClassBlendReadBinding((LinearLayout) rootView, classBtnSubmit,
          classFlLayout, classRecyclerView);
    }
    // id holds the ID of the lookup that failed. For example, if class_flLayout is absent, the
    // message names it and class_recycler_view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
