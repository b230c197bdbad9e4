/*
 * Binds the operation_item_popup_module_left layout, a ConstraintLayout with one required text
 * view, to a typed field. inflate builds the tree and calls bind. bind looks up the text view by
 * id and returns the binding, or throws with the missing id's name.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class OperationItemPopupModuleLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final and assigned once by the constructor, so the field always refers to the view bind found.
   */
  @NonNull
  public final AppCompatTextView operationPopupModuleTitle;

  private OperationItemPopupModuleLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView operationPopupModuleTitle) {
    this.rootView = rootView;
    this.operationPopupModuleTitle = operationPopupModuleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationItemPopupModuleLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationItemPopupModuleLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root and not the parent. The
    // parent, when given, only shapes the root's LayoutParams, and it must not be null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.operation_item_popup_module_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationItemPopupModuleLeftBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.operation_popup_module_title;
      // The id operation_popup_module_title uses underscores, while the field is camelCase. A view
      // found under this id that is not an AppCompatTextView throws a ClassCastException on
      // assignment.
      AppCompatTextView operationPopupModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (operationPopupModuleTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after the lookup succeeds and fails for a tree with a
      // differently typed root.
      return new OperationItemPopupModuleLeftBinding((ConstraintLayout) rootView,
          operationPopupModuleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
