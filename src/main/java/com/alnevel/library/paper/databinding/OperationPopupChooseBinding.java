/*
 * Binds a popup layout rooted in a ConstraintLayout with five required children: title, cancel and
 * confirm text views, a RecyclerView and a plain View. inflate inflates the layout, attaches it to
 * the parent only on request, and then calls bind. bind resolves the children by id in a fixed
 * order. The binding is built only when every lookup succeeds; otherwise the id of the first
 * missing child becomes a resource name in the exception message. Callers reach the children
 * through the public final fields and the root through getRoot.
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

public final class OperationPopupChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView operationPopupSingleCancel;

  @NonNull
  public final AppCompatTextView operationPopupSingleConfirm;

  @NonNull
  public final RecyclerView operationPopupSingleRecyclerview;

  @NonNull
  public final AppCompatTextView operationPopupSingleTitle;

  /**
   * Typed as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View operationPopupSingleView;

  private OperationPopupChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView operationPopupSingleCancel,
      @NonNull AppCompatTextView operationPopupSingleConfirm,
      @NonNull RecyclerView operationPopupSingleRecyclerview,
      @NonNull AppCompatTextView operationPopupSingleTitle, @NonNull View operationPopupSingleView) {
    this.rootView = rootView;
    this.operationPopupSingleCancel = operationPopupSingleCancel;
    this.operationPopupSingleConfirm = operationPopupSingleConfirm;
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
  public static OperationPopupChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationPopupChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching is left to addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.operation_popup_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationPopupChooseBinding bind(@NonNull View rootView) {
    // On the first missing child view, the id of that view is reported after the block.
    int id;
    // Each step sets id before it searches, so when a break leaves the block, id still holds the
    // child that failed. Example: cancel is found but confirm is missing, so the message names
    // operation_popup_single_confirm, and the recyclerview, title and view lookups never run.
    missingId: {
      id = R.id.operation_popup_single_cancel;
      AppCompatTextView operationPopupSingleCancel = ViewBindings.findChildViewById(rootView, id);
      if (operationPopupSingleCancel == null) {
        break missingId;
      }

      id = R.id.operation_popup_single_confirm;
      AppCompatTextView operationPopupSingleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (operationPopupSingleConfirm == null) {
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

      // Runs only after all five lookups return non-null; the cast assumes the root is a
      // ConstraintLayout.
      return new OperationPopupChooseBinding((ConstraintLayout) rootView,
          operationPopupSingleCancel, operationPopupSingleConfirm, operationPopupSingleRecyclerview,
          operationPopupSingleTitle, operationPopupSingleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
