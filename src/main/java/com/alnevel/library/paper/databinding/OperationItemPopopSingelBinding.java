/*
 * Binds the operation_item_popop_singel layout, a LinearLayout with one required text view, to a
 * typed field. inflate creates the tree and calls bind. bind finds the text view by id, then
 * returns the binding or throws naming the missing id.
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

public final class OperationItemPopopSingelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView operationItemPopopSingelTitle;

  /**
   * The constructor is private, so bind is the only path to an instance, and both fields are
   * non-null once it returns.
   */
  private OperationItemPopopSingelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView operationItemPopopSingelTitle) {
    this.rootView = rootView;
    this.operationItemPopopSingelTitle = operationItemPopopSingelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationItemPopopSingelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationItemPopopSingelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root. A non-null parent still
    // supplies the root's LayoutParams, and a null parent combined with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.operation_item_popop_singel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationItemPopopSingelBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.operation_item_popop_singel_title;
      AppCompatTextView operationItemPopopSingelTitle = ViewBindings.findChildViewById(rootView, id);
      if (operationItemPopopSingelTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A tree whose root is another type throws a
      // ClassCastException here rather than the missing-view exception.
      return new OperationItemPopopSingelBinding((LinearLayout) rootView,
          operationItemPopopSingelTitle);
    }
    // Only one lookup exists, so any message produced here names
    // operation_item_popop_singel_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
