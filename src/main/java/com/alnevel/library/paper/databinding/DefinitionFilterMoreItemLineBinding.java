/*
 * Binds definition_filter_more_item_line, a layout whose binding exposes no child views and holds
 * only the root. It is used both on its own via inflate and nested, since
 * DefinitionFilterViewBinding binds an included view of this layout through bind.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnevel.library.paper.R;

public final class DefinitionFilterMoreItemLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DefinitionFilterMoreItemLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DefinitionFilterMoreItemLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefinitionFilterMoreItemLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.definition_filter_more_item_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefinitionFilterMoreItemLineBinding bind(@NonNull View rootView) {
    // Null is rejected with a message naming the argument; any other View type is accepted, as no
    // cast is made.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View view = rootView;

    return new DefinitionFilterMoreItemLineBinding(view);
  }
}
