/*
 * Turns the activity_home_work_create_answer layout into typed references to its FrameLayout root
 * and four required child views. The inflate overloads build the tree and hand the root to bind.
 * bind then looks up each view by id and builds the holder only if all four are present; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;

public final class ActivityHomeWorkCreateAnswerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BLTextView homeWorkAnswerNext;

  @NonNull
  public final RecyclerView homeWorkAnswerRecycler;

  /**
   * Typed as plain View, so any view class under this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View homeWorkDataEmptyView;

  @NonNull
  public final ImageView imageView19;

  /**
   * Private, so instances come only from bind, which guarantees that every field is non-null.
   */
  private ActivityHomeWorkCreateAnswerBinding(@NonNull FrameLayout rootView,
      @NonNull BLTextView homeWorkAnswerNext, @NonNull RecyclerView homeWorkAnswerRecycler,
      @NonNull View homeWorkDataEmptyView, @NonNull ImageView imageView19) {
    this.rootView = rootView;
    this.homeWorkAnswerNext = homeWorkAnswerNext;
    this.homeWorkAnswerRecycler = homeWorkAnswerRecycler;
    this.homeWorkDataEmptyView = homeWorkDataEmptyView;
    this.imageView19 = imageView19;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeWorkCreateAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeWorkCreateAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is always this layout's root. The parent, when
    // given, only supplies layout params, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_home_work_create_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeWorkCreateAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so after a break it holds the id that was not found.
    // With home_work_data_empty_view absent, the break comes at the third check and imageView19 is
    // never searched.
    missingId: {
      id = R.id.home_work_answer_next;
      BLTextView homeWorkAnswerNext = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkAnswerNext == null) {
        break missingId;
      }

      id = R.id.home_work_answer_recycler;
      RecyclerView homeWorkAnswerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkAnswerRecycler == null) {
        break missingId;
      }

      id = R.id.home_work_data_empty_view;
      View homeWorkDataEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkDataEmptyView == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout.
      return new ActivityHomeWorkCreateAnswerBinding((FrameLayout) rootView, homeWorkAnswerNext,
          homeWorkAnswerRecycler, homeWorkDataEmptyView, imageView19);
    }
    // The message carries the resource name, not the raw integer, of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
