/*
 * Binds the home_dialog_download_config layout, five text views under a LinearLayout root. The
 * inflate overloads inflate detached, attach to the parent only when asked, and hand the root to
 * bind. bind walks the five ids in a fixed order, A3, A4, analyze false, analyze true and unity
 * analyze, and stops at the first one with no view. A complete set yields a binding. A gap yields
 * a NullPointerException carrying that id's resource name.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.home.R;

public final class HomeDialogDownloadConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the five text views is required, and bind fails if any one is absent from the layout.
   */
  @NonNull
  public final AppCompatTextView tvDownloadConfigA3;

  @NonNull
  public final AppCompatTextView tvDownloadConfigA4;

  @NonNull
  public final AppCompatTextView tvDownloadConfigAnalyzeFalse;

  @NonNull
  public final AppCompatTextView tvDownloadConfigAnalyzeTrue;

  @NonNull
  public final AppCompatTextView tvDownloadConfigUnityAnalyze;

  private HomeDialogDownloadConfigBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvDownloadConfigA3, @NonNull AppCompatTextView tvDownloadConfigA4,
      @NonNull AppCompatTextView tvDownloadConfigAnalyzeFalse,
      @NonNull AppCompatTextView tvDownloadConfigAnalyzeTrue,
      @NonNull AppCompatTextView tvDownloadConfigUnityAnalyze) {
    this.rootView = rootView;
    this.tvDownloadConfigA3 = tvDownloadConfigA3;
    this.tvDownloadConfigA4 = tvDownloadConfigA4;
    this.tvDownloadConfigAnalyzeFalse = tvDownloadConfigAnalyzeFalse;
    this.tvDownloadConfigAnalyzeTrue = tvDownloadConfigAnalyzeTrue;
    this.tvDownloadConfigUnityAnalyze = tvDownloadConfigUnityAnalyze;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogDownloadConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, and the caller is responsible for placing getRoot() in a window or
    // dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogDownloadConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and attachment is deferred to the
    // conditional addView.
    View root = inflater.inflate(R.layout.home_dialog_download_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogDownloadConfigBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of that view when the block is left.
    int id;
    missingId: {
      // First lookup, so a layout missing every view reports tv_download_config_A3.
      id = R.id.tv_download_config_A3;
      AppCompatTextView tvDownloadConfigA3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadConfigA3 == null) {
        break missingId;
      }

      id = R.id.tv_download_config_A4;
      AppCompatTextView tvDownloadConfigA4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadConfigA4 == null) {
        break missingId;
      }

      id = R.id.tv_download_config_analyze_false;
      // Reached only once both size text views are found. If this view is missing, the message
      // names tv_download_config_analyze_false even when the two after it are missing too.
      AppCompatTextView tvDownloadConfigAnalyzeFalse = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadConfigAnalyzeFalse == null) {
        break missingId;
      }

      id = R.id.tv_download_config_analyze_true;
      AppCompatTextView tvDownloadConfigAnalyzeTrue = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadConfigAnalyzeTrue == null) {
        break missingId;
      }

      id = R.id.tv_download_config_unity_analyze;
      // Last check, and its failure is reported only if the four before it all succeeded.
      AppCompatTextView tvDownloadConfigUnityAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadConfigUnityAnalyze == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a wrong root type
      // shows up here rather than as a missing id.
      return new HomeDialogDownloadConfigBinding((LinearLayout) rootView, tvDownloadConfigA3,
          tvDownloadConfigA4, tvDownloadConfigAnalyzeFalse, tvDownloadConfigAnalyzeTrue,
          tvDownloadConfigUnityAnalyze);
    }
    // The numeric id becomes a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
