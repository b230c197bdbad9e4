/*
 * Binds the home_dialog_download_progress layout, a RelativeLayout root holding a ProgressBar and
 * two AppCompatTextViews. inflate produces the root without attaching it, optionally adds it to
 * the parent, and calls bind. bind looks up btn_download_progress, progressBar and
 * tv_download_title in that order, and throws a NullPointerException naming the first one not
 * found.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.home.R;

public final class HomeDialogDownloadProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatTextView, so only text view methods are available through this field.
   */
  @NonNull
  public final AppCompatTextView btnDownloadProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvDownloadTitle;

  private HomeDialogDownloadProgressBinding(@NonNull RelativeLayout rootView,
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
  public static HomeDialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params but is not attached to yet, and addView below does that once
    // when requested.
    View root = inflater.inflate(R.layout.home_dialog_download_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogDownloadProgressBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of that view when the block is left.
    int id;
    missingId: {
      id = R.id.btn_download_progress;
      // A view with this id must be an AppCompatTextView, or this assignment fails with
      // ClassCastException.
      AppCompatTextView btnDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadProgress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Only reached when btn_download_progress exists. With both this and the title missing, the
      // error names progressBar.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_download_title;
      AppCompatTextView tvDownloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, and this cast runs only after all three children are
      // found.
      return new HomeDialogDownloadProgressBinding((RelativeLayout) rootView, btnDownloadProgress,
          progressBar, tvDownloadTitle);
    }
    // id holds the first id that failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
