/*
 * Binds a layout whose root is a RelativeLayout and exposes ten views inside it as public final
 * fields: a ViewPager2, two FrameLayouts, an AppCompatImageView, a LinearLayout, two
 * AppCompatTextViews and three plain Views. Both inflate overloads load
 * R.layout.read_activity_exam_and_topic_details and pass the root to bind. bind looks each child
 * up by ID in a fixed order and throws on the first one it cannot find. Only after all ten are
 * found does it call the private constructor, so every field of an instance is non-null.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alnevel.library.read.R;

public final class ReadActivityExamAndTopicDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 examAndTopicDetailsViewPager2;

  /**
   * This field and the next are both FrameLayouts, read from the exam-details and topic-details
   * IDs in that order.
   */
  @NonNull
  public final FrameLayout examAndTopicFfLayoutExamDetails;

  @NonNull
  public final FrameLayout examAndTopicFfLayoutTopicDetails;

  @NonNull
  public final AppCompatImageView examAndTopicLeftIv;

  @NonNull
  public final LinearLayout examAndTopicLlExamDetails;

  @NonNull
  public final AppCompatTextView examAndTopicTvExamDetails;

  @NonNull
  public final AppCompatTextView examAndTopicTvTopicDetails;

  /**
   * Declared as plain View, so any view class placed at this ID satisfies bind; code that needs a
   * subtype must cast it.
   */
  @NonNull
  public final View examAndTopicViewExamDetails;

  @NonNull
  public final View examAndTopicViewTopicDetails;

  /**
   * Named after its resource ID, R.id.view, and typed as a plain View like the two fields above.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only caller, and it calls only once all ten lookups have returned
   * non-null views.
   */
  private ReadActivityExamAndTopicDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 examAndTopicDetailsViewPager2,
      @NonNull FrameLayout examAndTopicFfLayoutExamDetails,
      @NonNull FrameLayout examAndTopicFfLayoutTopicDetails,
      @NonNull AppCompatImageView examAndTopicLeftIv,
      @NonNull LinearLayout examAndTopicLlExamDetails,
      @NonNull AppCompatTextView examAndTopicTvExamDetails,
      @NonNull AppCompatTextView examAndTopicTvTopicDetails,
      @NonNull View examAndTopicViewExamDetails, @NonNull View examAndTopicViewTopicDetails,
      @NonNull View view) {
    this.rootView = rootView;
    this.examAndTopicDetailsViewPager2 = examAndTopicDetailsViewPager2;
    this.examAndTopicFfLayoutExamDetails = examAndTopicFfLayoutExamDetails;
    this.examAndTopicFfLayoutTopicDetails = examAndTopicFfLayoutTopicDetails;
    this.examAndTopicLeftIv = examAndTopicLeftIv;
    this.examAndTopicLlExamDetails = examAndTopicLlExamDetails;
    this.examAndTopicTvExamDetails = examAndTopicTvExamDetails;
    this.examAndTopicTvTopicDetails = examAndTopicTvTopicDetails;
    this.examAndTopicViewExamDetails = examAndTopicViewExamDetails;
    this.examAndTopicViewTopicDetails = examAndTopicViewTopicDetails;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadActivityExamAndTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the root detached, with no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadActivityExamAndTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the RelativeLayout root that bind casts rather than
    // the parent. When attachToParent is true, addView below attaches it and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.read_activity_exam_and_topic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadActivityExamAndTopicDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // The lookups run in this order: pager, the two frame layouts, the image, the linear layout,
      // the two text views, then the three plain views. Whichever comes first among missing views
      // is the one reported.
      id = R.id.exam_and_topic_details_view_pager2;
      ViewPager2 examAndTopicDetailsViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (examAndTopicDetailsViewPager2 == null) {
        break missingId;
      }

      id = R.id.exam_and_topic_ff_layout_exam_details;
      FrameLayout examAndTopicFfLayoutExamDetails = ViewBindings.findChildViewById(rootView, id);
      if (examAndTopicFfLayoutExamDetails == null) {
        break missingId;
      }

      id = R.id.exam_and_topic_ff_layout_topic_details;
      FrameLayout examAndTopicFfLayoutTopicDetails = ViewBindings.findChildViewById(rootView, id);
      if (examAndTopicFfLayoutTopicDetails == null) {
        break missingId;
      }

      id = R.id.exam_and_topic_left_iv;
      AppCompatImageView examAndTopicLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (examAndTopicLeftIv == null) {
        break missingId;
      }

      id = R.id.exam_and_topic_ll_exam_details;
      LinearLayout examAndTopicLlExamDetails = ViewBindings.findChildViewById(rootView, id);
      if (examAndTopicLlExamDetails == null) {
        break missingId;
      }

      id = R.id.exam_and_topic_tv_exam_details;
      AppCompatTextView examAndTopicTvExamDetails = ViewBindings.findChildViewById(rootView, id);
      if (examAndTopicTvExamDetails == null) {
        break missingId;
      }

      id = R.id.exam_and_topic_tv_topic_details;
      AppCompatTextView examAndTopicTvTopicDetails = ViewBindings.findChildViewById(rootView, id);
      if (examAndTopicTvTopicDetails == null) {
        break missingId;
      }

      id = R.id.exam_and_topic_view_exam_details;
      View examAndTopicViewExamDetails = ViewBindings.findChildViewById(rootView, id);
      if (examAndTopicViewExamDetails == null) {
        break missingId;
      }

      id = R.id.exam_and_topic_view_topic_details;
      View examAndTopicViewTopicDetails = ViewBindings.findChildViewById(rootView, id);
      if (examAndTopicViewTopicDetails == null) {
        break missingId;
      }

      // This is the last lookup; if it succeeds, all ten views are present and the constructor is
      // reached.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout and throws ClassCastException for
      // any other type.
      return new ReadActivityExamAndTopicDetailsBinding((RelativeLayout) rootView,
          examAndTopicDetailsViewPager2, examAndTopicFfLayoutExamDetails,
          examAndTopicFfLayoutTopicDetails, examAndTopicLeftIv, examAndTopicLlExamDetails,
          examAndTopicTvExamDetails, examAndTopicTvTopicDetails, examAndTopicViewExamDetails,
          examAndTopicViewTopicDetails, view);
    }
    // Only a break reaches here, so id holds the failed lookup's ID. For example, if
    // exam_and_topic_left_iv is missing, the pager and both frame layouts were found, the message
    // names the image ID, and the six later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
