/*
 * Binds the user_activity_feed_back layout: a NestedScrollView root with a submit button, an edit
 * text, a text view and a RecyclerView. inflate parses the layout and calls bind. bind looks up
 * the four children in a fixed order and aborts with a NullPointerException naming the first
 * missing id. Only after all four are found does it cast the root and create the instance.
 */
package com.alnevel.library.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.user.R;

public final class UserActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton fbBtnSubmit;

  @NonNull
  public final AppCompatEditText fbEt;

  @NonNull
  public final AppCompatTextView fbEtTipsNum;

  @NonNull
  public final RecyclerView recyclerView;

  private UserActivityFeedBackBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton fbBtnSubmit, @NonNull AppCompatEditText fbEt,
      @NonNull AppCompatTextView fbEtTipsNum, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fbBtnSubmit = fbBtnSubmit;
    this.fbEt = fbEt;
    this.fbEtTipsNum = fbEtTipsNum;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is returned unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_feed_back, parent, false);
    // With attachToParent true the parent must be non-null, or this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityFeedBackBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Order matters only for the error: if both fb_et and recyclerView are absent, the message
      // names fb_et, because it is checked first.
      id = R.id.fb_btn_submit;
      AppCompatButton fbBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (fbBtnSubmit == null) {
        break missingId;
      }

      id = R.id.fb_et;
      AppCompatEditText fbEt = ViewBindings.findChildViewById(rootView, id);
      if (fbEt == null) {
        break missingId;
      }

      id = R.id.fb_et_tips_num;
      AppCompatTextView fbEtTipsNum = ViewBindings.findChildViewById(rootView, id);
      if (fbEtTipsNum == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to NestedScrollView is reached only after all four children exist; a root of
      // another type throws ClassCastException.
      return new UserActivityFeedBackBinding((NestedScrollView) rootView, fbBtnSubmit, fbEt,
          fbEtTipsNum, recyclerView);
    }
    // getResourceName converts the id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
