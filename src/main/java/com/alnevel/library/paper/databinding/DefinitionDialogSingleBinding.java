/*
 * Binds the definition_dialog_single layout, whose root view is itself a RecyclerView, so the one
 * public view field and the root refer to the same object. Callers either inflate the layout,
 * optionally attaching it to a parent, or pass an already inflated view to bind. Both inflate
 * overloads end in bind.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alnevel.library.paper.R;

public final class DefinitionDialogSingleBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerViewSingle;

  private DefinitionDialogSingleBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewSingle) {
    this.rootView = rootView;
    this.recyclerViewSingle = recyclerViewSingle;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DefinitionDialogSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefinitionDialogSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, while a given parent still
    // supplies its layout parameters; passing true for attachToParent needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.definition_dialog_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefinitionDialogSingleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed here because the root is the list, and a root of any other type fails at
    // this cast with ClassCastException.
    RecyclerView recyclerViewSingle = (RecyclerView) rootView;

    return new DefinitionDialogSingleBinding((RecyclerView) rootView, recyclerViewSingle);
  }
}
