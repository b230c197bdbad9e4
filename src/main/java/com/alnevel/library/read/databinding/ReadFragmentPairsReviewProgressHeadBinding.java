/*
 * Binds the review-progress header layout, which has a RelativeLayout root rather than a
 * LinearLayout. It also holds an image view, a text view and a LinearLayoutCompat. The inflate
 * overloads and bind follow one path: create or accept the tree, look up all three children by ID,
 * then build the holder. A missing child stops construction with a NullPointerException naming
 * that ID.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

public final class ReadFragmentPairsReviewProgressHeadBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView AppCompatImageView1;

  @NonNull
  public final AppCompatTextView AppCompatTextView1;

  @NonNull
  public final LinearLayoutCompat viewHeaderProgressHead;

  private ReadFragmentPairsReviewProgressHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView AppCompatImageView1,
      @NonNull AppCompatTextView AppCompatTextView1,
      @NonNull LinearLayoutCompat viewHeaderProgressHead) {
    this.rootView = rootView;
    this.AppCompatImageView1 = AppCompatImageView1;
    this.AppCompatTextView1 = AppCompatTextView1;
    this.viewHeaderProgressHead = viewHeaderProgressHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. The header's root layout_ attributes are dropped,
   * since no parent is available to interpret them.
   */
  @NonNull
  public static ReadFragmentPairsReviewProgressHeadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadFragmentPairsReviewProgressHeadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. A non-null parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.read_fragment_pairs_review_progress_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout. Any other root type passes the child checks and then fails
   * on the cast.
   */
  @NonNull
  public static ReadFragmentPairsReviewProgressHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Lookups run in declared order, so with both the image and the text missing, only
    // AppCompatImageView1 is reported.
    missingId: {
      id = R.id.AppCompatImageView1;
      AppCompatImageView AppCompatImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (AppCompatImageView1 == null) {
        break missingId;
      }

      id = R.id.AppCompatTextView1;
      AppCompatTextView AppCompatTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (AppCompatTextView1 == null) {
        break missingId;
      }

      id = R.id.view_header_progress_head;
      LinearLayoutCompat viewHeaderProgressHead = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderProgressHead == null) {
        break missingId;
      }

      // Reached only with all three children non-null. The cast to RelativeLayout is the last
      // check.
      return new ReadFragmentPairsReviewProgressHeadBinding((RelativeLayout) rootView,
          AppCompatImageView1, AppCompatTextView1, viewHeaderProgressHead);
    }
    // The resource name turns the int ID into a readable name, so the thrown message identifies
    // which header child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
