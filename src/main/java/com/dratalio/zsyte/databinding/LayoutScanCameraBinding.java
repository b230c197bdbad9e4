/*
 * Binds the scan-camera layout: a FrameLayout root holding an AppCompatImageView, a SurfaceView
 * and the library's ViewfinderView. inflate creates the tree from R.layout.layout_scan_camera,
 * optionally attaches it to parent, and calls bind. bind looks up the three children by id in
 * declaration order and throws a NullPointerException naming the first one that is absent. Callers
 * reach the views only through the returned instance's public fields.
 */
package com.dratalio.zsyte.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uuzuche.lib_zxing.view.ViewfinderView;
import com.dratalio.zsyte.R;

public final class LayoutScanCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView preScanFinish;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Private and called only from bind after every lookup succeeded, so none of the fields is null.
   */
  private LayoutScanCameraBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView preScanFinish, @NonNull SurfaceView previewView,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.preScanFinish = preScanFinish;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScanCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScanCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build the root's layout params from it. Attaching
    // happens below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_scan_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScanCameraBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    missingId: {
      // id is set before each search. A failed lookup breaks out with that id still in place for
      // the error message.
      id = R.id.pre_scan_finish;
      AppCompatImageView preScanFinish = ViewBindings.findChildViewById(rootView, id);
      if (preScanFinish == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // All three children were found. The root is then cast to FrameLayout, and any other root
      // type throws ClassCastException here.
      return new LayoutScanCameraBinding((FrameLayout) rootView, preScanFinish, previewView,
          viewfinderView);
    }
    // For example, a layout without a preview_view child leaves id at R.id.preview_view, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
