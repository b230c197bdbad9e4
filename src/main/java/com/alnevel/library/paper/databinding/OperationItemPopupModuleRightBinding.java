/*
 * Binds a layout whose root is a LinearLayout holding one required AppCompatTextView title, so
 * callers get typed access to both views. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up the title by id and either builds the binding or throws, naming the
 * resource of the id it could not find.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class OperationItemPopupModuleRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView operationItemPopupModuleRightTitle;

  private OperationItemPopupModuleRightBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView operationItemPopupModuleRightTitle) {
    this.rootView = rootView;
    this.operationItemPopupModuleRightTitle = operationItemPopupModuleRightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationItemPopupModuleRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies no container layout params to the root and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationItemPopupModuleRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params for the root; attaching happens
    // separately below, so the same bind path runs in both cases.
    View root = inflater.inflate(R.layout.operation_item_popup_module_right, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationItemPopupModuleRightBinding bind(@NonNull View rootView) {
    // On a missing child view, the id of that view is reported after the block.
    int id;
    missingId: {
      id = R.id.operation_item_popup_module_right_title;
      AppCompatTextView operationItemPopupModuleRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (operationItemPopupModuleRightTitle == null) {
        break missingId;
      }

      // Reached only when the title was found; the cast fails with a ClassCastException if the
      // root is not a LinearLayout.
      return new OperationItemPopupModuleRightBinding((LinearLayout) rootView,
          operationItemPopupModuleRightTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
