/*
 * Binds the base_dialog_download_progress layout: a RelativeLayout root holding two text views and
 * a ProgressBar, all resolved once in bind and kept as public final fields. The two inflate
 * overloads inflate the layout and hand its root to bind. Callers therefore get either a complete
 * binding or a NullPointerException naming the first absent view.
 */
package com.alnevel.library.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.bridge.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaseDialogDownloadProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView baseBtnDownloadProgress;

  @NonNull
  public final ProgressBar baseProgressBar;

  @NonNull
  public final AppCompatTextView baseTvDownloadTitle;

  private BaseDialogDownloadProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView baseBtnDownloadProgress, @NonNull ProgressBar baseProgressBar,
      @NonNull AppCompatTextView baseTvDownloadTitle) {
    this.rootView = rootView;
    this.baseBtnDownloadProgress = baseBtnDownloadProgress;
    this.baseProgressBar = baseProgressBar;
    this.baseTvDownloadTitle = baseTvDownloadTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attach is false; the explicit addView
    // that follows attaches the view when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.base_dialog_download_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogDownloadProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order: the button text view, then the progress bar, then the title. The
    // first null stops the block; for example, with the progress bar missing, id is
    // R.id.base_progressBar at the break and the title is never searched.
    missingId: {
      id = R.id.base_btn_download_progress;
      AppCompatTextView baseBtnDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (baseBtnDownloadProgress == null) {
        break missingId;
      }

      id = R.id.base_progressBar;
      ProgressBar baseProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (baseProgressBar == null) {
        break missingId;
      }

      id = R.id.base_tv_download_title;
      AppCompatTextView baseTvDownloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTvDownloadTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout's root element has a
      // different type.
      return new BaseDialogDownloadProgressBinding((RelativeLayout) rootView,
          baseBtnDownloadProgress, baseProgressBar, baseTvDownloadTitle);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
