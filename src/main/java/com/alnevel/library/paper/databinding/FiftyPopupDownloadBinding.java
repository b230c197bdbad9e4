/*
 * Binds the fifty_popup_download layout, a ConstraintLayout root holding a RecyclerView, a title
 * text view and a plain View, to final fields. inflate passes the inflated root to bind, which
 * looks the three up by id in declaration order. bind then either builds the instance through the
 * private constructor or throws a NullPointerException naming the first id not found.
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

public final class FiftyPopupDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This binding sets no adapter or layout manager on the RecyclerView; that is left to whoever
   * uses the binding.
   */
  @NonNull
  public final RecyclerView operationPopupSingleRecyclerview;

  @NonNull
  public final AppCompatTextView operationPopupSingleTitle;

  @NonNull
  public final View operationPopupSingleView;

  private FiftyPopupDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView operationPopupSingleRecyclerview,
      @NonNull AppCompatTextView operationPopupSingleTitle, @NonNull View operationPopupSingleView) {
    this.rootView = rootView;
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
  public static FiftyPopupDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiftyPopupDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the inflated root, not the parent, is returned for bind.
    // attachToParent true needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.fifty_popup_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiftyPopupDownloadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, and a null result leaves the block with that id still set.
    // For example, a layout lacking only the title breaks at the second step and reports the
    // title's name.
    missingId: {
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

      return new FiftyPopupDownloadBinding((ConstraintLayout) rootView,
          operationPopupSingleRecyclerview, operationPopupSingleTitle, operationPopupSingleView);
    }
    // Builds the exception text from the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
