/*
 * Holds typed references to the root and four children of the ai_job_activity_upload_work layout:
 * an edit text, two text views and a button. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or call bind on a view they already hold. bind
 * resolves every child by id and builds the instance only when all four are found. The fields are
 * final, so each keeps the view found at bind time for the life of the instance.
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

public final class AiJobActivityUploadWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText aiJobAttributeName;

  @NonNull
  public final AppCompatTextView aiJobAttributeSendClazz;

  @NonNull
  public final AppCompatTextView aiJobAttributeStartTime;

  @NonNull
  public final AppCompatButton aiJobSendPrintBtn;

  /**
   * Private so that every instance comes from bind, which has already checked each argument
   * against null.
   */
  private AiJobActivityUploadWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText aiJobAttributeName,
      @NonNull AppCompatTextView aiJobAttributeSendClazz,
      @NonNull AppCompatTextView aiJobAttributeStartTime,
      @NonNull AppCompatButton aiJobSendPrintBtn) {
    this.rootView = rootView;
    this.aiJobAttributeName = aiJobAttributeName;
    this.aiJobAttributeSendClazz = aiJobAttributeSendClazz;
    this.aiJobAttributeStartTime = aiJobAttributeStartTime;
    this.aiJobSendPrintBtn = aiJobSendPrintBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiJobActivityUploadWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiJobActivityUploadWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when attaching is asked for, so the
    // returned view is the layout's own root rather than parent; passing parent still lets it
    // supply layout params. When attachToParent is true, parent must be non-null, since addView is
    // then called on it directly.
    View root = inflater.inflate(R.layout.ai_job_activity_upload_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiJobActivityUploadWorkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.aiJobAttributeName;
      AppCompatEditText aiJobAttributeName = ViewBindings.findChildViewById(rootView, id);
      if (aiJobAttributeName == null) {
        break missingId;
      }

      id = R.id.aiJobAttributeSendClazz;
      AppCompatTextView aiJobAttributeSendClazz = ViewBindings.findChildViewById(rootView, id);
      if (aiJobAttributeSendClazz == null) {
        break missingId;
      }

      id = R.id.aiJobAttributeStartTime;
      AppCompatTextView aiJobAttributeStartTime = ViewBindings.findChildViewById(rootView, id);
      if (aiJobAttributeStartTime == null) {
        break missingId;
      }

      id = R.id.aiJobSendPrintBtn;
      AppCompatButton aiJobSendPrintBtn = ViewBindings.findChildViewById(rootView, id);
      if (aiJobSendPrintBtn == null) {
        break missingId;
      }

      return new AiJobActivityUploadWorkBinding((ConstraintLayout) rootView, aiJobAttributeName,
          aiJobAttributeSendClazz, aiJobAttributeStartTime, aiJobSendPrintBtn);
    }
    // After a break, id still holds the id whose lookup failed: if aiJobAttributeName is found but
    // aiJobAttributeSendClazz is not, the message names aiJobAttributeSendClazz.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
