/*
 * Connects the download-progress dialog layout to typed fields: a RelativeLayout root that holds
 * two AppCompatTextViews and a ProgressBar. Both inflate overloads build the view tree from
 * R.layout.report_dialog_download_progress and pass its root to bind. bind finds each child by id
 * and then either returns a binding that holds all four views or throws, naming the absent id.
 * Callers read the public final fields and place getRoot() in a container or dialog.
 */
package com.alnevel.library.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.report.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReportDialogDownloadProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnDownloadProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvDownloadTitle;

  private ReportDialogDownloadProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnDownloadProgress, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvDownloadTitle) {
    this.rootView = rootView;
    this.btnDownloadProgress = btnDownloadProgress;
    this.progressBar = progressBar;
    this.tvDownloadTitle = tvDownloadTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root receives no LayoutParams from a container, and
    // the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies LayoutParams.
    // Attaching happens through addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.report_dialog_download_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDialogDownloadProgressBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_download_progress;
      AppCompatTextView btnDownloadProgress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadProgress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_download_title;
      AppCompatTextView tvDownloadTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadTitle == null) {
        break missingId;
      }

      // The cast assumes that the layout's top element is a RelativeLayout; any other root type
      // fails here with ClassCastException.
      return new ReportDialogDownloadProgressBinding((RelativeLayout) rootView,
          btnDownloadProgress, progressBar, tvDownloadTitle);
    }
    // id still holds the id from the failed lookup. For example, if progressBar is absent, the
    // message ends with the resource name of R.id.progressBar in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
