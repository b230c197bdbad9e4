/*
 * Wraps the dialog layout so callers reach its FrameLayout root and the RecyclerView inside it as
 * typed fields instead of repeated lookups. Both inflate overloads end in bind. bind checks for
 * the required view and throws if it is absent, so a returned instance never has a null field.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WrongDialogClazzBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvWrongClazz;

  private WrongDialogClazzBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvWrongClazz) {
    this.rootView = rootView;
    this.rvWrongClazz = rvWrongClazz;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrongDialogClazzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrongDialogClazzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without attaching the
    // root. Attaching is done by hand below, so passing true for attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.wrong_dialog_clazz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrongDialogClazzBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before the lookup so that, on a miss, the code after the block can name the
      // missing view.
      id = R.id.rvWrongClazz;
      RecyclerView rvWrongClazz = ViewBindings.findChildViewById(rootView, id);
      if (rvWrongClazz == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new WrongDialogClazzBinding((FrameLayout) rootView, rvWrongClazz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
