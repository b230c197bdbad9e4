/*
 * Binds the selection_dialog_download_config layout, whose root is a LinearLayout with five
 * AppCompatTextView views beneath it that are found by ID. inflate builds the view tree and passes
 * it to bind. bind looks the five up in order and either returns a holder of non-null references
 * or throws NullPointerException naming the first missing ID.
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

public final class SelectionDialogDownloadConfigBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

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

   private SelectionDialogDownloadConfigBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvDownloadConfigA3, @NonNull AppCompatTextView tvDownloadConfigA4, @NonNull AppCompatTextView tvDownloadConfigAnalyzeFalse, @NonNull AppCompatTextView tvDownloadConfigAnalyzeTrue, @NonNull AppCompatTextView tvDownloadConfigUnityAnalyze) {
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
      return this.rootView;
   }

   @NonNull
   public static SelectionDialogDownloadConfigBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static SelectionDialogDownloadConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated with attachToRoot false, so root is the layout's LinearLayout. When
      // attachToParent is true, parent must be non-null or addView throws.
      View root = inflater.inflate(R.layout.selection_dialog_download_config, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * rootView must be this layout's LinearLayout. The cast at the return throws ClassCastException
    * for any other root type, but only after all five lookups succeed.
    */
   @NonNull
   public static SelectionDialogDownloadConfigBinding bind(@NonNull View rootView) {
      // id tracks the current lookup, so a failure reports that exact view. Example: if the A3 and
      // A4 views resolve but the analyze_false view does not, the message names
      // R.id.tv_download_config_analyze_false.
      int id = R.id.tv_download_config_A3;
      label65: {
      AppCompatTextView tvDownloadConfigA3 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadConfigA3 == null) {
         break label65;
      } else {
         id = R.id.tv_download_config_A4;
         AppCompatTextView tvDownloadConfigA4 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
         if (tvDownloadConfigA4 == null) {
            break label65;
         } else {
            id = R.id.tv_download_config_analyze_false;
            AppCompatTextView tvDownloadConfigAnalyzeFalse = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadConfigAnalyzeFalse == null) {
               break label65;
            } else {
               id = R.id.tv_download_config_analyze_true;
               AppCompatTextView tvDownloadConfigAnalyzeTrue = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
               if (tvDownloadConfigAnalyzeTrue == null) {
                  break label65;
               } else {
                  id = R.id.tv_download_config_unity_analyze;
                  AppCompatTextView tvDownloadConfigUnityAnalyze = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                  // The only path that returns; every other outcome breaks out of label65 to the
                  // throw.
                  if (tvDownloadConfigUnityAnalyze != null) {
                     return new SelectionDialogDownloadConfigBinding((LinearLayout)rootView, tvDownloadConfigA3, tvDownloadConfigA4, tvDownloadConfigAnalyzeFalse, tvDownloadConfigAnalyzeTrue, tvDownloadConfigUnityAnalyze);
                  }
               }
            }
         }
      }
      }

      // getResourceName gives the full package:type/entry name of the failing ID for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
