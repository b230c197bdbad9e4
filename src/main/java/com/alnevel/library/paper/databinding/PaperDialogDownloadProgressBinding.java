/*
 * Binds a dialog layout rooted in a RelativeLayout with a title text view, a progress bar and a
 * text view used as a button, all required. inflate inflates the layout, attaches it to the parent
 * only on request, then calls bind. bind finds the three children by id in a fixed order and
 * builds the binding only when all are present. Otherwise it throws with the resource name of the
 * first missing id.
 */
package com.alnevel.library.paper.databinding;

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

import com.alnevel.library.paper.R;

public final class PaperDialogDownloadProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnDownloadProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvDownloadTitle;

  private PaperDialogDownloadProgressBinding(@NonNull RelativeLayout rootView,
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
  public static PaperDialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperDialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; attachToParent true requires a non-null
    // parent for addView below.
    View root = inflater.inflate(R.layout.paper_dialog_download_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperDialogDownloadProgressBinding bind(@NonNull View rootView) {
    // On the first missing child view, the id of that view is reported after the block.
    int id;
    // Example: btn_download_progress is found but progressBar is missing, so id holds progressBar
    // at the break and tv_download_title is never searched.
    missingId: {
      id = R.id.btn_download_progress;
      AppCompatTextView btnDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadProgress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_download_title;
      AppCompatTextView tvDownloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast fails if the root is not a
      // RelativeLayout.
      return new PaperDialogDownloadProgressBinding((RelativeLayout) rootView,
          btnDownloadProgress, progressBar, tvDownloadTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
