/*
 * Binds a popup layout rooted in a ConstraintLayout with four required children: title and cancel
 * text views, a RecyclerView and a plain View. inflate inflates the layout, optionally attaches
 * it, and passes the root to bind. bind finds each child by id in order and builds the binding
 * only if none is missing. Otherwise it throws a NullPointerException naming the first absent id.
 * It shares its child ids with the choose popup binding, but it has no confirm view and inflates a
 * different layout.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class OperationPopupSingelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView operationPopupSingleCancel;

  @NonNull
  public final RecyclerView operationPopupSingleRecyclerview;

  @NonNull
  public final AppCompatTextView operationPopupSingleTitle;

  /**
   * Typed as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View operationPopupSingleView;

  private OperationPopupSingelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView operationPopupSingleCancel,
      @NonNull RecyclerView operationPopupSingleRecyclerview,
      @NonNull AppCompatTextView operationPopupSingleTitle, @NonNull View operationPopupSingleView) {
    this.rootView = rootView;
    this.operationPopupSingleCancel = operationPopupSingleCancel;
    this.operationPopupSingleRecyclerview = operationPopupSingleRecyclerview;
    this.operationPopupSingleTitle = operationPopupSingleTitle;
    this.operationPopupSingleView = operationPopupSingleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationPopupSingelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationPopupSingelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies the root's layout params; addView below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.operation_popup_singel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationPopupSingelBinding bind(@NonNull View rootView) {
    // On the first missing child view, the id of that view is reported after the block.
    int id;
    // Example: cancel and the recyclerview are found but the title is missing, so id is
    // operation_popup_single_title at the break and the view lookup is skipped.
    missingId: {
      id = R.id.operation_popup_single_cancel;
      AppCompatTextView operationPopupSingleCancel = ViewBindings.findChildViewById(rootView, id);
      if (operationPopupSingleCancel == null) {
        break missingId;
      }

      id = R.id.operation_popup_single_recyclerview;
      RecyclerView operationPopupSingleRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (operationPopupSingleRecyclerview == null) {
        break missingId;
      }

      id = R.id.operation_popup_single_title;
      AppCompatTextView operationPopupSingleTitle = ViewBindings.findChildViewById(rootView, id);
      if (operationPopupSingleTitle == null) {
        break missingId;
      }

      id = R.id.operation_popup_single_view;
      View operationPopupSingleView = ViewBindings.findChildViewById(rootView, id);
      if (operationPopupSingleView == null) {
        break missingId;
      }

      // Runs only after all four children were found; the cast assumes the root is a
      // RelativeLayout-free ConstraintLayout and fails otherwise.
      return new OperationPopupSingelBinding((ConstraintLayout) rootView,
          operationPopupSingleCancel, operationPopupSingleRecyclerview, operationPopupSingleTitle,
          operationPopupSingleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
