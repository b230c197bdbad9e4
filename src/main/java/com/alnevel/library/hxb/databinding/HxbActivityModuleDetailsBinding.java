/*
 * Binds the hxb_activity_module_details layout to ten typed child views under a LinearLayout root.
 * Either inflate overload creates the tree from the layout resource, and both end in bind. bind
 * checks each id in declaration order and either returns a fully populated instance or throws
 * NullPointerException for the first id it cannot find. The instance keeps only the references it
 * was built with, so it stays tied to the one tree passed to bind.
 */
package com.alnevel.library.hxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.hxb.R;

/**
 * Every public field is final and non-null once bind returns. Callers read the fields directly;
 * there are no setters.
 */
public final class HxbActivityModuleDetailsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; its LinearLayout type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout moduleDetailsLlLayout;

  @NonNull
  public final ProgressBar moduleDetailsProgressBar;

  @NonNull
  public final RecyclerView moduleDetailsRecyclerView;

  @NonNull
  public final AppCompatTextView moduleDetailsTvBrushTopic;

  @NonNull
  public final AppCompatTextView moduleDetailsTvPreview;

  @NonNull
  public final AppCompatTextView moduleDetailsTvTime;

  @NonNull
  public final AppCompatTextView moduleDetailsTvVideo;

  @NonNull
  public final View moduleDetailsViewBrushTopic;

  @NonNull
  public final View moduleDetailsViewPreview;

  @NonNull
  public final View moduleDetailsViewVideo;

  /**
   * Only bind calls this constructor, and it does so after all ten lookups have succeeded.
   */
  private HxbActivityModuleDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout moduleDetailsLlLayout, @NonNull ProgressBar moduleDetailsProgressBar,
      @NonNull RecyclerView moduleDetailsRecyclerView,
      @NonNull AppCompatTextView moduleDetailsTvBrushTopic,
      @NonNull AppCompatTextView moduleDetailsTvPreview,
      @NonNull AppCompatTextView moduleDetailsTvTime,
      @NonNull AppCompatTextView moduleDetailsTvVideo, @NonNull View moduleDetailsViewBrushTopic,
      @NonNull View moduleDetailsViewPreview, @NonNull View moduleDetailsViewVideo) {
    this.rootView = rootView;
    this.moduleDetailsLlLayout = moduleDetailsLlLayout;
    this.moduleDetailsProgressBar = moduleDetailsProgressBar;
    this.moduleDetailsRecyclerView = moduleDetailsRecyclerView;
    this.moduleDetailsTvBrushTopic = moduleDetailsTvBrushTopic;
    this.moduleDetailsTvPreview = moduleDetailsTvPreview;
    this.moduleDetailsTvTime = moduleDetailsTvTime;
    this.moduleDetailsTvVideo = moduleDetailsTvVideo;
    this.moduleDetailsViewBrushTopic = moduleDetailsViewBrushTopic;
    this.moduleDetailsViewPreview = moduleDetailsViewPreview;
    this.moduleDetailsViewVideo = moduleDetailsViewVideo;
  }

  /**
   * Returns the root as a LinearLayout, not as the View that the ViewBinding contract declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless form: the root is inflated without container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static HxbActivityModuleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HxbActivityModuleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root itself instead of the
    // parent; the parent only informs the layout params.
    View root = inflater.inflate(R.layout.hxb_activity_module_details, parent, false);
    // If this is true, parent must not be null, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The caller must pass this layout's root; a root that is not a LinearLayout fails the cast in
   * the return statement with ClassCastException.
   */
  @NonNull
  public static HxbActivityModuleDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in the order the fields are declared; the first absent id ends the block and
    // skips construction.
    missingId: {
      id = R.id.module_details_ll_layout;
      LinearLayout moduleDetailsLlLayout = ViewBindings.findChildViewById(rootView, id);
      if (moduleDetailsLlLayout == null) {
        break missingId;
      }

      id = R.id.module_details_progress_bar;
      ProgressBar moduleDetailsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (moduleDetailsProgressBar == null) {
        break missingId;
      }

      id = R.id.module_details_recycler_view;
      RecyclerView moduleDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moduleDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.module_details_tv_brush_topic;
      AppCompatTextView moduleDetailsTvBrushTopic = ViewBindings.findChildViewById(rootView, id);
      if (moduleDetailsTvBrushTopic == null) {
        break missingId;
      }

      id = R.id.module_details_tv_preview;
      AppCompatTextView moduleDetailsTvPreview = ViewBindings.findChildViewById(rootView, id);
      if (moduleDetailsTvPreview == null) {
        break missingId;
      }

      id = R.id.module_details_tv_time;
      AppCompatTextView moduleDetailsTvTime = ViewBindings.findChildViewById(rootView, id);
      if (moduleDetailsTvTime == null) {
        break missingId;
      }

      id = R.id.module_details_tv_video;
      AppCompatTextView moduleDetailsTvVideo = ViewBindings.findChildViewById(rootView, id);
      if (moduleDetailsTvVideo == null) {
        break missingId;
      }

      id = R.id.module_details_view_brush_topic;
      View moduleDetailsViewBrushTopic = ViewBindings.findChildViewById(rootView, id);
      if (moduleDetailsViewBrushTopic == null) {
        break missingId;
      }

      id = R.id.module_details_view_preview;
      View moduleDetailsViewPreview = ViewBindings.findChildViewById(rootView, id);
      if (moduleDetailsViewPreview == null) {
        break missingId;
      }

      id = R.id.module_details_view_video;
      View moduleDetailsViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (moduleDetailsViewVideo == null) {
        break missingId;
      }

      return new HxbActivityModuleDetailsBinding((LinearLayout) rootView, moduleDetailsLlLayout,
          moduleDetailsProgressBar, moduleDetailsRecyclerView, moduleDetailsTvBrushTopic,
          moduleDetailsTvPreview, moduleDetailsTvTime, moduleDetailsTvVideo,
          moduleDetailsViewBrushTopic, moduleDetailsViewPreview, moduleDetailsViewVideo);
    }
    // id still names the failed lookup. Example: if module_details_ll_layout is found but
    // module_details_progress_bar is not, the exception names module_details_progress_bar, and no
    // later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
