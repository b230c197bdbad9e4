/*
 * Binds the operation_activity_upload_success layout, whose only required child is one image view,
 * to a typed field. inflate creates the tree and calls bind. bind either finds that child and
 * builds the binding, or throws with the missing id's name.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class OperationActivityUploadSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView operationUploadSuccess;

  private OperationActivityUploadSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView operationUploadSuccess) {
    this.rootView = rootView;
    this.operationUploadSuccess = operationUploadSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityUploadSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityUploadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operation_activity_upload_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityUploadSuccessBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // With a single lookup, a null result here is the only route to the throw, so the message
      // always names operationUploadSuccess.
      id = R.id.operationUploadSuccess;
      AppCompatImageView operationUploadSuccess = ViewBindings.findChildViewById(rootView, id);
      if (operationUploadSuccess == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. A tree with another root type throws a
      // ClassCastException here even though the image view was found.
      return new OperationActivityUploadSuccessBinding((ConstraintLayout) rootView,
          operationUploadSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
