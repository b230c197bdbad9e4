/*
 * Binds a popup layout rooted in a ConstraintLayout with five required children: a title and a
 * cancel text view, a left and a right RecyclerView, and a plain View. inflate inflates the
 * layout, attaches it to the parent only on request, and hands the root to bind. bind resolves the
 * children by id in a fixed order and constructs the binding only if each one is found. The first
 * missing id is reported by resource name in a NullPointerException. All fields are final and set
 * once in the private constructor, so a binding keeps the views found at bind time.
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

public final class OperationPopupMoudleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView operationPopupMoudleCancel;

  @NonNull
  public final RecyclerView operationPopupMoudleRecyclerviewLeft;

  @NonNull
  public final RecyclerView operationPopupMoudleRecyclerviewRight;

  @NonNull
  public final AppCompatTextView operationPopupMoudleTitle;

  /**
   * Typed as a plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View operationPopupMoudleView;

  private OperationPopupMoudleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView operationPopupMoudleCancel,
      @NonNull RecyclerView operationPopupMoudleRecyclerviewLeft,
      @NonNull RecyclerView operationPopupMoudleRecyclerviewRight,
      @NonNull AppCompatTextView operationPopupMoudleTitle, @NonNull View operationPopupMoudleView) {
    this.rootView = rootView;
    this.operationPopupMoudleCancel = operationPopupMoudleCancel;
    this.operationPopupMoudleRecyclerviewLeft = operationPopupMoudleRecyclerviewLeft;
    this.operationPopupMoudleRecyclerviewRight = operationPopupMoudleRecyclerviewRight;
    this.operationPopupMoudleTitle = operationPopupMoudleTitle;
    this.operationPopupMoudleView = operationPopupMoudleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationPopupMoudleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied to the root and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationPopupMoudleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.operation_popup_moudle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationPopupMoudleBinding bind(@NonNull View rootView) {
    // On the first missing child view, the id of that view is reported after the block.
    int id;
    // Lookups stop at the first miss. Example: cancel and the left list are found but the right
    // list is not, so id holds operation_popup_moudle_recyclerview_right at the break, and the
    // title and view are never searched.
    missingId: {
      id = R.id.operation_popup_moudle_cancel;
      AppCompatTextView operationPopupMoudleCancel = ViewBindings.findChildViewById(rootView, id);
      if (operationPopupMoudleCancel == null) {
        break missingId;
      }

      id = R.id.operation_popup_moudle_recyclerview_left;
      RecyclerView operationPopupMoudleRecyclerviewLeft = ViewBindings.findChildViewById(rootView, id);
      if (operationPopupMoudleRecyclerviewLeft == null) {
        break missingId;
      }

      id = R.id.operation_popup_moudle_recyclerview_right;
      RecyclerView operationPopupMoudleRecyclerviewRight = ViewBindings.findChildViewById(rootView, id);
      if (operationPopupMoudleRecyclerviewRight == null) {
        break missingId;
      }

      id = R.id.operation_popup_moudle_title;
      AppCompatTextView operationPopupMoudleTitle = ViewBindings.findChildViewById(rootView, id);
      if (operationPopupMoudleTitle == null) {
        break missingId;
      }

      id = R.id.operation_popup_moudle_view;
      View operationPopupMoudleView = ViewBindings.findChildViewById(rootView, id);
      if (operationPopupMoudleView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast fails if the root is not a
      // ConstraintLayout.
      return new OperationPopupMoudleBinding((ConstraintLayout) rootView,
          operationPopupMoudleCancel, operationPopupMoudleRecyclerviewLeft,
          operationPopupMoudleRecyclerviewRight, operationPopupMoudleTitle, operationPopupMoudleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
