/*
 * Wraps the layout subject_read_item_pairs_review_progress_blend: a LinearLayoutCompat root with
 * seven required children. They are three AppCompatTextViews, an AppCompatImageView, a
 * LinearLayout and two RecyclerViews. The inflate overloads produce the view tree and hand its
 * root to bind. bind resolves the seven ids in a fixed order and builds the binding only when
 * every one is found. The first absent id ends the search and is reported in a
 * NullPointerException. Callers keep the instance and use the public fields directly, so each
 * child is located once per inflation rather than on every update.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectReadItemPairsReviewProgressBlendBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView subjectItemReviewProgressAllot;

  @NonNull
  public final AppCompatImageView subjectItemReviewProgressAutoReadIv;

  @NonNull
  public final LinearLayout subjectItemReviewProgressGrading;

  @NonNull
  public final RecyclerView subjectItemReviewProgressRecyclerView;

  @NonNull
  public final AppCompatTextView subjectItemReviewProgressTopicNumTv;

  @NonNull
  public final AppCompatTextView subjectItemReviewProgressTopicTypeTv;

  /**
   * A second RecyclerView with its own id, independent of subjectItemReviewProgressRecyclerView;
   * each needs its own adapter and layout manager from the caller.
   */
  @NonNull
  public final RecyclerView subjectItemReviewSmallTopic;

  /**
   * Private; only bind calls it, passing seven views already checked for null in the same order as
   * the parameters.
   */
  private SubjectReadItemPairsReviewProgressBlendBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView subjectItemReviewProgressAllot,
      @NonNull AppCompatImageView subjectItemReviewProgressAutoReadIv,
      @NonNull LinearLayout subjectItemReviewProgressGrading,
      @NonNull RecyclerView subjectItemReviewProgressRecyclerView,
      @NonNull AppCompatTextView subjectItemReviewProgressTopicNumTv,
      @NonNull AppCompatTextView subjectItemReviewProgressTopicTypeTv,
      @NonNull RecyclerView subjectItemReviewSmallTopic) {
    this.rootView = rootView;
    this.subjectItemReviewProgressAllot = subjectItemReviewProgressAllot;
    this.subjectItemReviewProgressAutoReadIv = subjectItemReviewProgressAutoReadIv;
    this.subjectItemReviewProgressGrading = subjectItemReviewProgressGrading;
    this.subjectItemReviewProgressRecyclerView = subjectItemReviewProgressRecyclerView;
    this.subjectItemReviewProgressTopicNumTv = subjectItemReviewProgressTopicNumTv;
    this.subjectItemReviewProgressTopicTypeTv = subjectItemReviewProgressTopicTypeTv;
    this.subjectItemReviewSmallTopic = subjectItemReviewSmallTopic;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectReadItemPairsReviewProgressBlendBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() and supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectReadItemPairsReviewProgressBlendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it provide layout params while the returned view
    // stays the LinearLayoutCompat. A true attachToParent requires a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.subject_read_item_pairs_review_progress_blend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectReadItemPairsReviewProgressBlendBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. If, say, subject_item_review_progress_grading
      // and subject_item_review_small_topic are both missing, the error names only the grading
      // view, because the search stops at the first break.
      id = R.id.subject_item_review_progress_allot;
      AppCompatTextView subjectItemReviewProgressAllot = ViewBindings.findChildViewById(rootView, id);
      if (subjectItemReviewProgressAllot == null) {
        break missingId;
      }

      id = R.id.subject_item_review_progress_auto_read_iv;
      AppCompatImageView subjectItemReviewProgressAutoReadIv = ViewBindings.findChildViewById(rootView, id);
      if (subjectItemReviewProgressAutoReadIv == null) {
        break missingId;
      }

      // Typed as a plain LinearLayout, so the element with this id must be a LinearLayout or a
      // subclass of it.
      id = R.id.subject_item_review_progress_grading;
      LinearLayout subjectItemReviewProgressGrading = ViewBindings.findChildViewById(rootView, id);
      if (subjectItemReviewProgressGrading == null) {
        break missingId;
      }

      // The first of the two RecyclerViews; it is found separately from
      // subject_item_review_small_topic and both must be present.
      id = R.id.subject_item_review_progress_recycler_view;
      RecyclerView subjectItemReviewProgressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subjectItemReviewProgressRecyclerView == null) {
        break missingId;
      }

      id = R.id.subject_item_review_progress_topic_num_tv;
      AppCompatTextView subjectItemReviewProgressTopicNumTv = ViewBindings.findChildViewById(rootView, id);
      if (subjectItemReviewProgressTopicNumTv == null) {
        break missingId;
      }

      // The two text views before and after this point are distinct children; each is required
      // even if one is always shown empty.
      id = R.id.subject_item_review_progress_topic_type_tv;
      AppCompatTextView subjectItemReviewProgressTopicTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (subjectItemReviewProgressTopicTypeTv == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means all seven children exist.
      id = R.id.subject_item_review_small_topic;
      RecyclerView subjectItemReviewSmallTopic = ViewBindings.findChildViewById(rootView, id);
      if (subjectItemReviewSmallTopic == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat; a different top element in the layout throws
      // ClassCastException here before any field is set.
      return new SubjectReadItemPairsReviewProgressBlendBinding((LinearLayoutCompat) rootView,
          subjectItemReviewProgressAllot, subjectItemReviewProgressAutoReadIv,
          subjectItemReviewProgressGrading, subjectItemReviewProgressRecyclerView,
          subjectItemReviewProgressTopicNumTv, subjectItemReviewProgressTopicTypeTv,
          subjectItemReviewSmallTopic);
    }
    // id names the lookup that broke out, so the message ends in that child's entry name, for
    // example id/subject_item_review_small_topic when it alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
