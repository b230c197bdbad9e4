/*
 * Binds the ai_job_fragment_collect_know_points layout. Its root is typed as LinearLayoutCompat
 * and its one required child, selectKnowledgePointsTreeView, as a plain LinearLayout. inflate and
 * bind share one path, with bind doing the lookup and the root cast.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class AiJobFragmentCollectKnowPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout selectKnowledgePointsTreeView;

  private AiJobFragmentCollectKnowPointsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout selectKnowledgePointsTreeView) {
    this.rootView = rootView;
    this.selectKnowledgePointsTreeView = selectKnowledgePointsTreeView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AiJobFragmentCollectKnowPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiJobFragmentCollectKnowPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached so that it is the layout itself, not parent; addView then
    // attaches it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.ai_job_fragment_collect_know_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiJobFragmentCollectKnowPointsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.selectKnowledgePointsTreeView;
      LinearLayout selectKnowledgePointsTreeView = ViewBindings.findChildViewById(rootView, id);
      if (selectKnowledgePointsTreeView == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat while the child stays a LinearLayout; each must
      // match the layout's actual view types, or the binding fails at run time with
      // ClassCastException.
      return new AiJobFragmentCollectKnowPointsBinding((LinearLayoutCompat) rootView,
          selectKnowledgePointsTreeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
