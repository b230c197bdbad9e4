/*
 * Binds a DownloadDialog to its layout: it finds the progress bar, routes debounced taps on the
 * button to onViewClicked, and clears both in unbind, which may run only once.
 */
package com.alnevel.library.paper.journal.dialog;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.alnevel.library.paper.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DownloadDialog_ViewBinding implements Unbinder {

  private DownloadDialog target;

  private View viewDownloadProgress;

  public DownloadDialog_ViewBinding(DownloadDialog target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_download_progress, "method 'onViewClicked'");
    viewDownloadProgress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DownloadDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // With the field cleared, later updateProgress calls do nothing.
    target.progressBar = null;

    viewDownloadProgress.setOnClickListener(null);
    viewDownloadProgress = null;
  }
}
