/*
 * Binds the home_dialog_download_config layout to five AppCompatTextView fields under a
 * LinearLayout root. The two inflate methods create the view tree and pass its root to bind. bind
 * looks up the five ids in a fixed order and returns a binding only when every one is present;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class HomeDialogDownloadConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camel-case forms of the layout ids, as bind's lookups show; for example,
   * tv_download_config_A3 becomes tvDownloadConfigA3.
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

  /**
   * Called only by bind once all five views are found. Because every parameter has the same type,
   * the order of the arguments is checked only by position.
   */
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
    // Same as inflate(inflater, null, false): the root comes back detached, with no layout params
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogDownloadConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's result as this layout's root rather than parent.
    // Attaching happens next, and needs a non-null parent when it is requested.
    View root = inflater.inflate(R.layout.home_dialog_download_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogDownloadConfigBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // If this first id is absent, nothing else is checked and the message names
      // tv_download_config_A3.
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
      AppCompatTextView tvDownloadConfigUnityAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadConfigUnityAnalyze == null) {
        break missingId;
      }

      // The arguments must match the lookup variables one for one. All five are AppCompatTextView,
      // so swapping two would still compile and bind the wrong views to the fields.
      return new HomeDialogDownloadConfigBinding((LinearLayout) rootView, tvDownloadConfigA3,
          tvDownloadConfigA4, tvDownloadConfigAnalyzeFalse, tvDownloadConfigAnalyzeTrue,
          tvDownloadConfigUnityAnalyze);
    }
    // Reached only through a break, so id always holds the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
