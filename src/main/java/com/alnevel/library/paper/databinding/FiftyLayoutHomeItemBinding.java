/*
 * Gives typed access to the views of the fifty_layout_home_item layout, a ConstraintLayout holding
 * eighteen required child views. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up every required view by id in a fixed order and only then calls the private
 * constructor, so an instance never exists with a view missing. A lookup that finds nothing stops
 * bind with a NullPointerException naming that view's resource. The object keeps no state beyond
 * the final references it is given.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.progress.JProgressView;

public final class FiftyLayoutHomeItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot. It is typed as
   * ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here on is final and assigned once by the constructor. Each holds a
   * child found under the root in bind, so none is null once the instance exists.
   */
  @NonNull
  public final LinearLayout fiftyItemHomeCenterLeftChildLinear1;

  @NonNull
  public final LinearLayout fiftyItemHomeCenterLeftChildLinear2;

  @NonNull
  public final ConstraintLayout fiftyItemHomeCenterLeftLinear;

  @NonNull
  public final LinearLayout fiftyItemHomeCenterRightChildLinear1;

  @NonNull
  public final LinearLayout fiftyItemHomeCenterRightChildLinear2;

  @NonNull
  public final JProgressView fiftyItemHomeCenterRightChildProgress;

  @NonNull
  public final AppCompatTextView fiftyItemHomeCenterRightChildProgressText;

  @NonNull
  public final ConstraintLayout fiftyItemHomeCenterRightLinear;

  @NonNull
  public final AppCompatTextView fiftyItemHomeFinishCount;

  @NonNull
  public final AppCompatTextView fiftyItemHomeFinishInfo;

  @NonNull
  public final AppCompatTextView fiftyItemHomeMovesInfo;

  @NonNull
  public final AppCompatTextView fiftyItemHomeSend;

  @NonNull
  public final LinearLayout fiftyItemHomeSendLayout;

  @NonNull
  public final AppCompatTextView fiftyItemHomeTitle;

  @NonNull
  public final LinearLayout fiftyItemHomeTopLinear;

  @NonNull
  public final AppCompatTextView fiftyItemHomeUnFinishCount;

  @NonNull
  public final LinearLayout fiftyItemHomeUnSendLayout;

  /**
   * Declared as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View fiftyItemHomeView;

  /**
   * Private so that bind is the only way to build an instance. bind passes the root followed by
   * the eighteen children in the order the fields are declared, and each argument is stored
   * unchanged.
   */
  private FiftyLayoutHomeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fiftyItemHomeCenterLeftChildLinear1,
      @NonNull LinearLayout fiftyItemHomeCenterLeftChildLinear2,
      @NonNull ConstraintLayout fiftyItemHomeCenterLeftLinear,
      @NonNull LinearLayout fiftyItemHomeCenterRightChildLinear1,
      @NonNull LinearLayout fiftyItemHomeCenterRightChildLinear2,
      @NonNull JProgressView fiftyItemHomeCenterRightChildProgress,
      @NonNull AppCompatTextView fiftyItemHomeCenterRightChildProgressText,
      @NonNull ConstraintLayout fiftyItemHomeCenterRightLinear,
      @NonNull AppCompatTextView fiftyItemHomeFinishCount,
      @NonNull AppCompatTextView fiftyItemHomeFinishInfo,
      @NonNull AppCompatTextView fiftyItemHomeMovesInfo, @NonNull AppCompatTextView fiftyItemHomeSend,
      @NonNull LinearLayout fiftyItemHomeSendLayout, @NonNull AppCompatTextView fiftyItemHomeTitle,
      @NonNull LinearLayout fiftyItemHomeTopLinear,
      @NonNull AppCompatTextView fiftyItemHomeUnFinishCount,
      @NonNull LinearLayout fiftyItemHomeUnSendLayout, @NonNull View fiftyItemHomeView) {
    this.rootView = rootView;
    this.fiftyItemHomeCenterLeftChildLinear1 = fiftyItemHomeCenterLeftChildLinear1;
    this.fiftyItemHomeCenterLeftChildLinear2 = fiftyItemHomeCenterLeftChildLinear2;
    this.fiftyItemHomeCenterLeftLinear = fiftyItemHomeCenterLeftLinear;
    this.fiftyItemHomeCenterRightChildLinear1 = fiftyItemHomeCenterRightChildLinear1;
    this.fiftyItemHomeCenterRightChildLinear2 = fiftyItemHomeCenterRightChildLinear2;
    this.fiftyItemHomeCenterRightChildProgress = fiftyItemHomeCenterRightChildProgress;
    this.fiftyItemHomeCenterRightChildProgressText = fiftyItemHomeCenterRightChildProgressText;
    this.fiftyItemHomeCenterRightLinear = fiftyItemHomeCenterRightLinear;
    this.fiftyItemHomeFinishCount = fiftyItemHomeFinishCount;
    this.fiftyItemHomeFinishInfo = fiftyItemHomeFinishInfo;
    this.fiftyItemHomeMovesInfo = fiftyItemHomeMovesInfo;
    this.fiftyItemHomeSend = fiftyItemHomeSend;
    this.fiftyItemHomeSendLayout = fiftyItemHomeSendLayout;
    this.fiftyItemHomeTitle = fiftyItemHomeTitle;
    this.fiftyItemHomeTopLinear = fiftyItemHomeTopLinear;
    this.fiftyItemHomeUnFinishCount = fiftyItemHomeUnFinishCount;
    this.fiftyItemHomeUnSendLayout = fiftyItemHomeUnSendLayout;
    this.fiftyItemHomeView = fiftyItemHomeView;
  }

  /**
   * Returns the same root on every call; this is the view to add to a view hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, the same as calling the three-argument form with
   * null and false. With no parent, the root's layout_ attributes are not turned into layout
   * params.
   */
  @NonNull
  public static FiftyLayoutHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiftyLayoutHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when asked to attach. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind needs the
    // root. Passing parent still lets the root's layout params be built for that parent's type.
    View root = inflater.inflate(R.layout.fifty_layout_home_item, parent, false);
    // Attaching is done here by hand afterwards. When attachToParent is true the caller must pass
    // a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the root of an inflated fifty_layout_home_item. The root must be a ConstraintLayout or
   * the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FiftyLayoutHomeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id in id before the lookup, so when a lookup returns null and the block
    // is left, id still names the missing view. Lookups go in a fixed order and stop at the first
    // miss. If both the title and the top linear layout were absent, the break happens at the
    // title and only its name is reported.
    missingId: {
      // findChildViewById searches the views under rootView for this id and returns null when none
      // matches; that null is the only failure checked at each step.
      id = R.id.fifty_item_home_center_left_child_linear1;
      LinearLayout fiftyItemHomeCenterLeftChildLinear1 = ViewBindings.findChildViewById(rootView, id);
      if (fiftyItemHomeCenterLeftChildLinear1 == null) {
        break missingId;
      }

      id = R.id.fifty_item_home_center_left_child_linear2;
      LinearLayout fiftyItemHomeCenterLeftChildLinear2 = ViewBindings.findChildViewById(rootView, id);
      if (fiftyItemHomeCenterLeftChildLinear2 == null) {
        break missingId;
      }

      id = R.id.fifty_item_home_center_left_linear;
      ConstraintLayout fiftyItemHomeCenterLeftLinear = ViewBindings.findChildViewById(rootView, id);
      if (fiftyItemHomeCenterLeftLinear == null) {
        break missingId;
      }

      id = R.id.fifty_item_home_center_right_child_linear1;
      LinearLayout fiftyItemHomeCenterRightChildLinear1 = ViewBindings.findChildViewById(rootView, id);
      if (fiftyItemHomeCenterRightChildLinear1 == null) {
        break missingId;
      }

      id = R.id.fifty_item_home_center_right_child_linear2;
      LinearLayout fiftyItemHomeCenterRightChildLinear2 = ViewBindings.findChildViewById(rootView, id);
      if (fiftyItemHomeCenterRightChildLinear2 == null) {
        break missingId;
      }

      id = R.id.fifty_item_home_center_right_child_progress;
      JProgressView fiftyItemHomeCenterRightChildProgress = ViewBindings.findChildViewById(rootView, id);
      if (fiftyItemHomeCenterRightChildProgress == null) {
        break missingId;
      }

      id = R.id.fifty_item_home_center_right_child_progress_text;
      AppCompatTextView fiftyItemHomeCenterRightChildProgressText = ViewBindings.findChildViewById(rootView, id);
      if (fiftyItemHomeCenterRightChildProgressText == null) {
        break missingId;
      }

      id = R.id.fifty_item_home_center_right_linear;
      ConstraintLayout fiftyItemHomeCenterRightLinear = ViewBindings.findChildViewById(rootView, id);
      if (fiftyItemHomeCenterRightLinear == null) {
        break missingId;
      }

      id = R.id.fifty_item_home_finish_count;
      AppCompatTextView fiftyItemHomeFinishCount = ViewBindings.findChildViewById(rootView, id);
      if (fiftyItemHomeFinishCount == null) {
        break missingId;
      }

      id = R.id.fifty_item_home_finish_info;
      AppCompatTextView fiftyItemHomeFinishInfo = ViewBindings.findChildViewById(rootView, id);
      if (fiftyItemHomeFinishInfo == null) {
        break missingId;
      }

      id = R.id.fifty_item_home_moves_info;
      AppCompatTextView fiftyItemHomeMovesInfo = ViewBindings.findChildViewById(rootView, id);
      if (fiftyItemHomeMovesInfo == null) {
        break missingId;
      }

      id = R.id.fifty_item_home_send;
      AppCompatTextView fiftyItemHomeSend = ViewBindings.findChildViewById(rootView, id);
      if (fiftyItemHomeSend == null) {
        break missingId;
      }

      id = R.id.fifty_item_home_send_layout;
      LinearLayout fiftyItemHomeSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (fiftyItemHomeSendLayout == null) {
        break missingId;
      }

      id = R.id.fifty_item_home_title;
      AppCompatTextView fiftyItemHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (fiftyItemHomeTitle == null) {
        break missingId;
      }

      id = R.id.fifty_item_home_top_linear;
      LinearLayout fiftyItemHomeTopLinear = ViewBindings.findChildViewById(rootView, id);
      if (fiftyItemHomeTopLinear == null) {
        break missingId;
      }

      id = R.id.fifty_item_home_un_finish_count;
      AppCompatTextView fiftyItemHomeUnFinishCount = ViewBindings.findChildViewById(rootView, id);
      if (fiftyItemHomeUnFinishCount == null) {
        break missingId;
      }

      id = R.id.fifty_item_home_un_send_layout;
      LinearLayout fiftyItemHomeUnSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (fiftyItemHomeUnSendLayout == null) {
        break missingId;
      }

      id = R.id.fifty_item_home_view;
      View fiftyItemHomeView = ViewBindings.findChildViewById(rootView, id);
      if (fiftyItemHomeView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast of rootView is the last point
      // where a wrong root type can fail.
      return new FiftyLayoutHomeItemBinding((ConstraintLayout) rootView,
          fiftyItemHomeCenterLeftChildLinear1, fiftyItemHomeCenterLeftChildLinear2,
          fiftyItemHomeCenterLeftLinear, fiftyItemHomeCenterRightChildLinear1,
          fiftyItemHomeCenterRightChildLinear2, fiftyItemHomeCenterRightChildProgress,
          fiftyItemHomeCenterRightChildProgressText, fiftyItemHomeCenterRightLinear,
          fiftyItemHomeFinishCount, fiftyItemHomeFinishInfo, fiftyItemHomeMovesInfo,
          fiftyItemHomeSend, fiftyItemHomeSendLayout, fiftyItemHomeTitle, fiftyItemHomeTopLinear,
          fiftyItemHomeUnFinishCount, fiftyItemHomeUnSendLayout, fiftyItemHomeView);
    }
    // Turns the numeric id left by the failed step into its resource name, so the message shows a
    // package, type and entry name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers handling a
    // missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
