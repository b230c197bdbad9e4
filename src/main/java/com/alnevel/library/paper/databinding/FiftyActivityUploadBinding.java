/*
 * Gives typed access to the fifty_activity_upload layout, a ConstraintLayout that holds a name
 * input field, four attribute text views (start time, end time, read style and send class) and a
 * send button. Callers either inflate the layout or bind an existing view. In both cases bind
 * finds all six children by id or throws, naming the first one it could not find. Once built, the
 * binding only holds the references, so reading or writing the views' content is left to the
 * caller.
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

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field is final and non-null once constructed, so callers can use the views without
 * null checks.
 */
public final class FiftyActivityUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView operationAttributeEndTime;

  /**
   * The only editable view in this layout; the attribute views around it are declared as text
   * views.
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

  /**
   * Receives views that bind has already checked; the argument order must match the order bind
   * passes them in.
   */
  private FiftyActivityUploadBinding(@NonNull ConstraintLayout rootView,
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
  public static FiftyActivityUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent at the end of its child list, since
   * addView is called without an index.
   */
  @NonNull
  public static FiftyActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the view itself, so the view is
    // attached only by the explicit addView call below.
    View root = inflater.inflate(R.layout.fifty_activity_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for the six ids in the order of the statements below; if two are missing, the message
   * names whichever comes first in that order.
   */
  @NonNull
  public static FiftyActivityUploadBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Leaving this block by break is the only path that reaches the throw; a normal completion
    // always returns from inside it.
    missingId: {
      id = R.id.operationAttributeEndTime;
      AppCompatTextView operationAttributeEndTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (operationAttributeEndTime == null) {
        break missingId;
      }

      id = R.id.operationAttributeName;
      AppCompatEditText operationAttributeName = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (operationAttributeName == null) {
        break missingId;
      }

      id = R.id.operationAttributeReadStyle;
      AppCompatTextView operationAttributeReadStyle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (operationAttributeReadStyle == null) {
        break missingId;
      }

      id = R.id.operationAttributeSendClazz;
      AppCompatTextView operationAttributeSendClazz = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (operationAttributeSendClazz == null) {
        break missingId;
      }

      id = R.id.operationAttributeStartTime;
      AppCompatTextView operationAttributeStartTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (operationAttributeStartTime == null) {
        break missingId;
      }

      id = R.id.operationSendPrintBtn;
      AppCompatButton operationSendPrintBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (operationSendPrintBtn == null) {
        break missingId;
      }

      // The root view must itself be a ConstraintLayout, because bind casts it only at this point,
      // after all children have been found.
      return new FiftyActivityUploadBinding((ConstraintLayout) rootView, operationAttributeEndTime,
          operationAttributeName, operationAttributeReadStyle, operationAttributeSendClazz,
          operationAttributeStartTime, operationSendPrintBtn);
    }
    // Resolves the failing id to its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
