/*
 * Binds read_fragment_progress_monitoring to its root, a LinearLayoutCompat, and two children: a
 * RecyclerView and a SmartRefreshLayout. inflate produces the root and may attach it to a parent,
 * then delegates to bind. bind looks up both children and throws with the first missing id's
 * resource name if either one is absent.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReadFragmentProgressMonitoringBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, not LinearLayout, so the bind cast and the getRoot return type
   * both use that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView progressMonitoringRv;

  @NonNull
  public final SmartRefreshLayout progressMonitoringSmart;

  private ReadFragmentProgressMonitoringBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView progressMonitoringRv,
      @NonNull SmartRefreshLayout progressMonitoringSmart) {
    this.rootView = rootView;
    this.progressMonitoringRv = progressMonitoringRv;
    this.progressMonitoringSmart = progressMonitoringSmart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadFragmentProgressMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadFragmentProgressMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflated root without attaching it; attaching
    // happens only in the branch below.
    View root = inflater.inflate(R.layout.read_fragment_progress_monitoring, parent, false);
    // A true attachToParent with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadFragmentProgressMonitoringBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If the RecyclerView is missing, the break happens with id set to R.id.progressMonitoringRv,
    // and the SmartRefreshLayout is not looked up at all.
    missingId: {
      id = R.id.progressMonitoringRv;
      RecyclerView progressMonitoringRv = ViewBindings.findChildViewById(rootView, id);
      if (progressMonitoringRv == null) {
        break missingId;
      }

      id = R.id.progressMonitoringSmart;
      SmartRefreshLayout progressMonitoringSmart = ViewBindings.findChildViewById(rootView, id);
      if (progressMonitoringSmart == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ReadFragmentProgressMonitoringBinding((LinearLayoutCompat) rootView,
          progressMonitoringRv, progressMonitoringSmart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
