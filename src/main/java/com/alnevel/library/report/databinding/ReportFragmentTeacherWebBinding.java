/*
 * Connects the teacher web fragment layout: a LinearLayout root with one CustomWebView child whose
 * id is report_teacher_web. ReportFragmentReportBinding uses the web view as its root; here the
 * web view sits beneath the root, so bind has to find it by id. If it is absent, bind throws
 * instead of returning a binding. inflate builds the tree from
 * R.layout.report_fragment_teacher_web and then hands the root to bind.
 */
package com.alnevel.library.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnevel.library.report.R;
import com.alnevel.library.widget.custom.CustomWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReportFragmentTeacherWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomWebView reportTeacherWeb;

  private ReportFragmentTeacherWebBinding(@NonNull LinearLayout rootView,
      @NonNull CustomWebView reportTeacherWeb) {
    this.rootView = rootView;
    this.reportTeacherWeb = reportTeacherWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportFragmentTeacherWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportFragmentTeacherWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides LayoutParams; attachToParent set to true requires that
    // parent to be non-null for addView.
    View root = inflater.inflate(R.layout.report_fragment_teacher_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportFragmentTeacherWebBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    missingId: {
      // The search runs only beneath rootView, so a view with the same id elsewhere in the window
      // is never picked up.
      id = R.id.report_teacher_web;
      CustomWebView reportTeacherWeb = (CustomWebView) ViewBindings.findChildViewById(rootView, id);
      if (reportTeacherWeb == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a mismatched root throws ClassCastException, not
      // the missing-view error.
      return new ReportFragmentTeacherWebBinding((LinearLayout) rootView, reportTeacherWeb);
    }
    // With just one lookup, a failure here always names report_teacher_web in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
