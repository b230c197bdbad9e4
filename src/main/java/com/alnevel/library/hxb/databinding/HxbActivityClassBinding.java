/*
 * Binds the hxb_activity_class layout to typed fields, so callers reach its views without looking
 * them up again. Either inflate overload builds the view tree from the layout resource and passes
 * the root to bind. bind looks up fifteen child ids in a fixed order and stops at the first one
 * that is absent. If all are present, it builds one instance whose fields never change; otherwise
 * it throws NullPointerException naming the missing id. Nothing is cached between calls: each bind
 * call repeats every lookup and returns a new instance.
 */
package com.alnevel.library.hxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.hxb.R;

/**
 * Holds final references to the root and fifteen descendants of one inflated tree, all set once in
 * the constructor, so an instance always describes the tree that bind received.
 */
public final class HxbActivityClassBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the incoming view to LinearLayout
   * before it reaches this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView classCenterTv;

  @NonNull
  public final AppCompatImageView classIvNetStatus;

  @NonNull
  public final AppCompatImageView classLeftIv;

  @NonNull
  public final LinearLayout classLlLayoutDetails;

  @NonNull
  public final RecyclerView classRecyclerView;

  @NonNull
  public final AppCompatTextView classRightTv;

  @NonNull
  public final SwipeRefreshLayout classSwipeRefreshLayout;

  /**
   * This field and the two View fields below are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View classToolBarShadow;

  @NonNull
  public final RelativeLayout classToolbarRootView;

  @NonNull
  public final AppCompatTextView classTvBrushTopic;

  @NonNull
  public final AppCompatTextView classTvPreview;

  @NonNull
  public final AppCompatTextView classTvTime;

  @NonNull
  public final AppCompatTextView classTvVideo;

  @NonNull
  public final View classViewBrushTopic;

  @NonNull
  public final View classViewPreview;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found and is non-null.
   */
  private HxbActivityClassBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView classCenterTv, @NonNull AppCompatImageView classIvNetStatus,
      @NonNull AppCompatImageView classLeftIv, @NonNull LinearLayout classLlLayoutDetails,
      @NonNull RecyclerView classRecyclerView, @NonNull AppCompatTextView classRightTv,
      @NonNull SwipeRefreshLayout classSwipeRefreshLayout, @NonNull View classToolBarShadow,
      @NonNull RelativeLayout classToolbarRootView, @NonNull AppCompatTextView classTvBrushTopic,
      @NonNull AppCompatTextView classTvPreview, @NonNull AppCompatTextView classTvTime,
      @NonNull AppCompatTextView classTvVideo, @NonNull View classViewBrushTopic,
      @NonNull View classViewPreview) {
    this.rootView = rootView;
    this.classCenterTv = classCenterTv;
    this.classIvNetStatus = classIvNetStatus;
    this.classLeftIv = classLeftIv;
    this.classLlLayoutDetails = classLlLayoutDetails;
    this.classRecyclerView = classRecyclerView;
    this.classRightTv = classRightTv;
    this.classSwipeRefreshLayout = classSwipeRefreshLayout;
    this.classToolBarShadow = classToolBarShadow;
    this.classToolbarRootView = classToolbarRootView;
    this.classTvBrushTopic = classTvBrushTopic;
    this.classTvPreview = classTvPreview;
    this.classTvTime = classTvTime;
    this.classTvVideo = classTvVideo;
    this.classViewBrushTopic = classViewBrushTopic;
    this.classViewPreview = classViewPreview;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use LinearLayout
   * methods on the root directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static HxbActivityClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HxbActivityClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params suited to it, but attaching is
    // always false here; attaching happens below with addView, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.hxb_activity_class, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout; the cast in the constructor call throws
   * ClassCastException for any other view type, and only after every lookup has already succeeded.
   */
  @NonNull
  public static HxbActivityClassBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out of this block past the return statement, so only a complete set
    // of views ever reaches the constructor.
    missingId: {
      id = R.id.class_center_tv;
      AppCompatTextView classCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (classCenterTv == null) {
        break missingId;
      }

      id = R.id.class_iv_net_status;
      AppCompatImageView classIvNetStatus = ViewBindings.findChildViewById(rootView, id);
      if (classIvNetStatus == null) {
        break missingId;
      }

      id = R.id.class_left_iv;
      AppCompatImageView classLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (classLeftIv == null) {
        break missingId;
      }

      id = R.id.class_ll_layout_details;
      LinearLayout classLlLayoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (classLlLayoutDetails == null) {
        break missingId;
      }

      id = R.id.class_recycler_view;
      RecyclerView classRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (classRecyclerView == null) {
        break missingId;
      }

      id = R.id.class_right_tv;
      AppCompatTextView classRightTv = ViewBindings.findChildViewById(rootView, id);
      if (classRightTv == null) {
        break missingId;
      }

      id = R.id.class_swipe_refresh_layout;
      SwipeRefreshLayout classSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (classSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.class_tool_bar_shadow;
      View classToolBarShadow = ViewBindings.findChildViewById(rootView, id);
      if (classToolBarShadow == null) {
        break missingId;
      }

      id = R.id.class_toolbar_root_view;
      RelativeLayout classToolbarRootView = ViewBindings.findChildViewById(rootView, id);
      if (classToolbarRootView == null) {
        break missingId;
      }

      id = R.id.class_tv_brush_topic;
      AppCompatTextView classTvBrushTopic = ViewBindings.findChildViewById(rootView, id);
      if (classTvBrushTopic == null) {
        break missingId;
      }

      id = R.id.class_tv_preview;
      AppCompatTextView classTvPreview = ViewBindings.findChildViewById(rootView, id);
      if (classTvPreview == null) {
        break missingId;
      }

      id = R.id.class_tv_time;
      AppCompatTextView classTvTime = ViewBindings.findChildViewById(rootView, id);
      if (classTvTime == null) {
        break missingId;
      }

      id = R.id.class_tv_video;
      AppCompatTextView classTvVideo = ViewBindings.findChildViewById(rootView, id);
      if (classTvVideo == null) {
        break missingId;
      }

      id = R.id.class_view_brush_topic;
      View classViewBrushTopic = ViewBindings.findChildViewById(rootView, id);
      if (classViewBrushTopic == null) {
        break missingId;
      }

      id = R.id.class_view_preview;
      View classViewPreview = ViewBindings.findChildViewById(rootView, id);
      if (classViewPreview == null) {
        break missingId;
      }

      return new HxbActivityClassBinding((LinearLayout) rootView, classCenterTv, classIvNetStatus,
          classLeftIv, classLlLayoutDetails, classRecyclerView, classRightTv,
          classSwipeRefreshLayout, classToolBarShadow, classToolbarRootView, classTvBrushTopic,
          classTvPreview, classTvTime, classTvVideo, classViewBrushTopic, classViewPreview);
    }
    // Reached only through a break. Example: if class_center_tv and class_iv_net_status are found
    // but class_left_iv is not, id still holds class_left_iv, and the message ends with that id's
    // package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning a binding with a null field, keeps every @NonNull field
    // non-null for the lifetime of the instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
