/*
 * Wraps the flow tag layout, whose root is itself a single TextView, so there are no children to
 * search for. inflate builds the view from R.layout.report_flow_layout, and bind only checks and
 * casts that root, which leaves rootView and reportFlowTag pointing at the same object.
 */
package com.alnevel.library.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnevel.library.report.R;

import androidx.viewbinding.ViewBinding;

public final class ReportFlowLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView reportFlowTag;

  private ReportFlowLayoutBinding(@NonNull TextView rootView, @NonNull TextView reportFlowTag) {
    this.rootView = rootView;
    this.reportFlowTag = reportFlowTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportFlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends LayoutParams; attaching is left to addView, which requires a parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.report_flow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportFlowLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null argument is rejected here with a named
    // exception. A root that is not a TextView fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView reportFlowTag = (TextView) rootView;

    return new ReportFlowLayoutBinding((TextView) rootView, reportFlowTag);
  }
}
