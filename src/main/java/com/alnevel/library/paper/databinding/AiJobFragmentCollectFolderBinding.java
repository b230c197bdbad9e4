/*
 * Binds the ai_job_fragment_collect_folder layout, which has a LinearLayout root and one required
 * RecyclerView. Both inflate overloads route through bind, so every instance, however it is
 * created, holds a non-null aiJobCollectFolderRecycler.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class AiJobFragmentCollectFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView aiJobCollectFolderRecycler;

  private AiJobFragmentCollectFolderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView aiJobCollectFolderRecycler) {
    this.rootView = rootView;
    this.aiJobCollectFolderRecycler = aiJobCollectFolderRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiJobFragmentCollectFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiJobFragmentCollectFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the layout root rather than parent, while
    // parent still provides layout params; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.ai_job_fragment_collect_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiJobFragmentCollectFolderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ai_job_collect_folder_recycler;
      RecyclerView aiJobCollectFolderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (aiJobCollectFolderRecycler == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise the cast throws ClassCastException.
      return new AiJobFragmentCollectFolderBinding((LinearLayout) rootView, aiJobCollectFolderRecycler);
    }
    // Reached only when the single RecyclerView lookup fails, so the message always names
    // ai_job_collect_folder_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
