/*
 * Binds the six required views of the operation_activity_upload layout to typed fields. inflate
 * builds the tree and hands it to bind. bind finds each child by id in field order, throws on the
 * first one that is missing, and otherwise passes all six to the private constructor. The binding
 * object then holds fixed references to these views.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class OperationActivityUploadBinding implements ViewBinding {
  /**
   * Private root reference, cast to ConstraintLayout by bind and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These fields are final and set once by the constructor, so each stays the instance bind found.
   * None can be null after construction, because bind throws first.
   */
  @NonNull
  public final AppCompatTextView operationAttributeEndTime;

  /**
   * operationAttributeName is the only editable view in this binding. The others are read-only
   * text views and one button, so this field is the one to read entered text from.
   */
  @NonNull
  public final AppCompatEditText operationAttributeName;

  @NonNull
  public final AppCompatTextView operationAttributeReadStyle;

  @NonNull
  public final AppCompatTextView operationAttributeSendClazz;

  @NonNull
  public final AppCompatTextView operationAttributeStartTime;

  @NonNull
  public final AppCompatButton operationSendPrintBtn;

  private OperationActivityUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView operationAttributeEndTime,
      @NonNull AppCompatEditText operationAttributeName,
      @NonNull AppCompatTextView operationAttributeReadStyle,
      @NonNull AppCompatTextView operationAttributeSendClazz,
      @NonNull AppCompatTextView operationAttributeStartTime,
      @NonNull AppCompatButton operationSendPrintBtn) {
    this.rootView = rootView;
    this.operationAttributeEndTime = operationAttributeEndTime;
    this.operationAttributeName = operationAttributeName;
    this.operationAttributeReadStyle = operationAttributeReadStyle;
    this.operationAttributeSendClazz = operationAttributeSendClazz;
    this.operationAttributeStartTime = operationAttributeStartTime;
    this.operationSendPrintBtn = operationSendPrintBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate always inflates without attaching, so the returned view is the layout root itself; a
   * non-null parent only supplies its LayoutParams. The root is added to the parent by hand when
   * requested, and in that case parent must not be null.
   */
  @NonNull
  public static OperationActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operation_activity_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityUploadBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block past the return, leaving id set to the failing view's
    // id for the message below.
    missingId: {
      id = R.id.operationAttributeEndTime;
      AppCompatTextView operationAttributeEndTime = ViewBindings.findChildViewById(rootView, id);
      if (operationAttributeEndTime == null) {
        break missingId;
      }

      id = R.id.operationAttributeName;
      AppCompatEditText operationAttributeName = ViewBindings.findChildViewById(rootView, id);
      if (operationAttributeName == null) {
        break missingId;
      }

      id = R.id.operationAttributeReadStyle;
      AppCompatTextView operationAttributeReadStyle = ViewBindings.findChildViewById(rootView, id);
      if (operationAttributeReadStyle == null) {
        break missingId;
      }

      id = R.id.operationAttributeSendClazz;
      AppCompatTextView operationAttributeSendClazz = ViewBindings.findChildViewById(rootView, id);
      if (operationAttributeSendClazz == null) {
        break missingId;
      }

      id = R.id.operationAttributeStartTime;
      AppCompatTextView operationAttributeStartTime = ViewBindings.findChildViewById(rootView, id);
      if (operationAttributeStartTime == null) {
        break missingId;
      }

      id = R.id.operationSendPrintBtn;
      AppCompatButton operationSendPrintBtn = ViewBindings.findChildViewById(rootView, id);
      if (operationSendPrintBtn == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws a ClassCastException if the
      // tree's root is not a ConstraintLayout.
      return new OperationActivityUploadBinding((ConstraintLayout) rootView,
          operationAttributeEndTime, operationAttributeName, operationAttributeReadStyle,
          operationAttributeSendClazz, operationAttributeStartTime, operationSendPrintBtn);
    }
    // Example: if operationSendPrintBtn is absent while the five earlier views exist, the message
    // names operationSendPrintBtn. A view with a matching id but the wrong type fails earlier with
    // a ClassCastException, not here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
