/*
 * Connects a HomeDownloadDialog to its views. The constructor sets the dialog's progressBar field
 * and makes the download button call onViewClicked. unbind undoes both steps so that neither the
 * dialog nor the button keeps a reference to the other. The target field holds the dialog until
 * unbind clears it.
 */
package com.alnevel.library.home.dialog;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.alnevel.library.home.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeDownloadDialog_ViewBinding implements Unbinder {
  private HomeDownloadDialog target;

  private View downloadButton;

  public HomeDownloadDialog_ViewBinding(HomeDownloadDialog target, View source) {
    this.target = target;

    // A missing view or a wrong type throws here, and the quoted text names the field in the
    // error.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_download_progress, "method 'onViewClicked'");
    downloadButton = view;
    // The debouncing listener collapses a quick second tap, so onViewClicked and the dismiss it
    // performs run once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomeDownloadDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;

    // Removing the listener drops the anonymous class, which holds a reference to the dialog.
    downloadButton.setOnClickListener(null);
    downloadButton = null;
  }
}
