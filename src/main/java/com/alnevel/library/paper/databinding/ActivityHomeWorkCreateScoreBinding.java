/*
 * Turns the activity_home_work_create_score layout into typed references to its ConstraintLayout
 * root and seven required child views. Those views include a nested ConstraintLayout and two
 * AppCompatTextViews. The inflate overloads create the tree and pass its root to bind. bind
 * searches for each view by id in a fixed sequence and builds the holder only if none are missing.
 * The first missing id ends the process in a NullPointerException that names it.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;

public final class ActivityHomeWorkCreateScoreBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout; bind casts the supplied root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View, so any view class under this id is accepted.
   */
  @NonNull
  public final View homeWorkDataEmptyView;

  @NonNull
  public final BLTextView homeWorkScoreNext;

  @NonNull
  public final RecyclerView homeWorkScoreRecycler;

  @NonNull
  public final AppCompatTextView homeWorkScoreSum;

  @NonNull
  public final AppCompatTextView homeWorkScoreTitle;

  /**
   * A separate ConstraintLayout inside the layout, distinct from rootView, which is also a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout homeWorkScoreTopLayout;

  @NonNull
  public final ImageView imageView19;

  /**
   * Private, so bind is the only way to create an instance, and each instance has all seven views
   * non-null.
   */
  private ActivityHomeWorkCreateScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull View homeWorkDataEmptyView, @NonNull BLTextView homeWorkScoreNext,
      @NonNull RecyclerView homeWorkScoreRecycler, @NonNull AppCompatTextView homeWorkScoreSum,
      @NonNull AppCompatTextView homeWorkScoreTitle,
      @NonNull ConstraintLayout homeWorkScoreTopLayout, @NonNull ImageView imageView19) {
    this.rootView = rootView;
    this.homeWorkDataEmptyView = homeWorkDataEmptyView;
    this.homeWorkScoreNext = homeWorkScoreNext;
    this.homeWorkScoreRecycler = homeWorkScoreRecycler;
    this.homeWorkScoreSum = homeWorkScoreSum;
    this.homeWorkScoreTitle = homeWorkScoreTitle;
    this.homeWorkScoreTopLayout = homeWorkScoreTopLayout;
    this.imageView19 = imageView19;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeWorkCreateScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeWorkCreateScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind is given this layout's root. If it were true with
    // a parent, inflate would return the parent and every lookup would start from the wrong view.
    View root = inflater.inflate(R.layout.activity_home_work_create_score, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeWorkCreateScoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so leaving the block early leaves id equal to the
    // first absent view. For example, with home_work_score_sum missing, the break occurs at the
    // fourth check, and title, top layout and imageView19 are never looked up.
    missingId: {
      id = R.id.home_work_data_empty_view;
      View homeWorkDataEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkDataEmptyView == null) {
        break missingId;
      }

      id = R.id.home_work_score_next;
      BLTextView homeWorkScoreNext = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkScoreNext == null) {
        break missingId;
      }

      id = R.id.home_work_score_recycler;
      RecyclerView homeWorkScoreRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkScoreRecycler == null) {
        break missingId;
      }

      id = R.id.home_work_score_sum;
      // The generic lookup casts to AppCompatTextView on assignment. A view of another class with
      // this id throws ClassCastException instead of reaching the missing-id path.
      AppCompatTextView homeWorkScoreSum = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkScoreSum == null) {
        break missingId;
      }

      id = R.id.home_work_score_title;
      AppCompatTextView homeWorkScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkScoreTitle == null) {
        break missingId;
      }

      id = R.id.home_work_score_top_layout;
      ConstraintLayout homeWorkScoreTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkScoreTopLayout == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      // Only reached once all seven views are found. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityHomeWorkCreateScoreBinding((ConstraintLayout) rootView,
          homeWorkDataEmptyView, homeWorkScoreNext, homeWorkScoreRecycler, homeWorkScoreSum,
          homeWorkScoreTitle, homeWorkScoreTopLayout, imageView19);
    }
    // The resource name replaces the bare integer in the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
