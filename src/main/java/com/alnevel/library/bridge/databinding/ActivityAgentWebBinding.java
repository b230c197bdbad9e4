/*
 * Binds the activity_agent_web layout, whose root is itself the LinearLayout exposed as
 * llAgentWeb, so bind needs no child lookups.
 */
package com.alnevel.library.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnevel.library.bridge.R;

public final class ActivityAgentWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAgentWeb;

  private ActivityAgentWebBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAgentWeb) {
    this.rootView = rootView;
    this.llAgentWeb = llAgentWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by hand afterwards; with
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_agent_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentWebBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and llAgentWeb are the same view; the cast throws ClassCastException if the
    // layout's root is not a LinearLayout.
    LinearLayout llAgentWeb = (LinearLayout) rootView;

    return new ActivityAgentWebBinding((LinearLayout) rootView, llAgentWeb);
  }
}
