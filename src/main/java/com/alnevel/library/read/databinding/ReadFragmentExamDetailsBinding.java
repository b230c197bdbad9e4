/*
 * Binds the nine child views of the read_fragment_exam_details layout under a LinearLayout root:
 * two RecyclerViews, five AppCompatTextViews and two views held only as plain View. inflate
 * creates the tree and forwards its root to bind. bind resolves the ids in the order the fields
 * are declared and builds the binding only if all nine exist; otherwise it throws
 * NullPointerException naming the first absent id. The instance holds only these views, and each
 * call to bind creates a new binding object.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

public final class ReadFragmentExamDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView examDetailsClassRecyclerView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup; only presence
   * matters.
   */
  @NonNull
  public final View examDetailsClassTag;

  @NonNull
  public final RecyclerView examDetailsTopicRecycleView;

  @NonNull
  public final AppCompatTextView examDetailsTv;

  @NonNull
  public final AppCompatTextView examDetailsTvExamClass;

  @NonNull
  public final AppCompatTextView examDetailsTvExamTitle;

  @NonNull
  public final AppCompatTextView examDetailsTvScoreNum;

  @NonNull
  public final AppCompatTextView examDetailsTvTotalTopicNum;

  /**
   * Like examDetailsClassTag, held as plain View, so its concrete class is not checked.
   */
  @NonNull
  public final View subjectTag;

  private ReadFragmentExamDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView examDetailsClassRecyclerView, @NonNull View examDetailsClassTag,
      @NonNull RecyclerView examDetailsTopicRecycleView, @NonNull AppCompatTextView examDetailsTv,
      @NonNull AppCompatTextView examDetailsTvExamClass,
      @NonNull AppCompatTextView examDetailsTvExamTitle,
      @NonNull AppCompatTextView examDetailsTvScoreNum,
      @NonNull AppCompatTextView examDetailsTvTotalTopicNum, @NonNull View subjectTag) {
    this.rootView = rootView;
    this.examDetailsClassRecyclerView = examDetailsClassRecyclerView;
    this.examDetailsClassTag = examDetailsClassTag;
    this.examDetailsTopicRecycleView = examDetailsTopicRecycleView;
    this.examDetailsTv = examDetailsTv;
    this.examDetailsTvExamClass = examDetailsTvExamClass;
    this.examDetailsTvExamTitle = examDetailsTvExamTitle;
    this.examDetailsTvScoreNum = examDetailsTvScoreNum;
    this.examDetailsTvTotalTopicNum = examDetailsTvTotalTopicNum;
    this.subjectTag = subjectTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadFragmentExamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a detached root without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadFragmentExamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root instead of the parent, so bind receives the
    // view it expects.
    View root = inflater.inflate(R.layout.read_fragment_exam_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadFragmentExamDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step sets id before the lookup, so a break leaves id on the failing view. With several
    // views missing, only the first in this order is reported.
    missingId: {
      id = R.id.exam_details_class_recycler_view;
      // A view with this id that is not a RecyclerView makes this assignment throw
      // ClassCastException rather than take the missing-view path.
      RecyclerView examDetailsClassRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (examDetailsClassRecyclerView == null) {
        break missingId;
      }

      id = R.id.exam_details_class_tag;
      View examDetailsClassTag = ViewBindings.findChildViewById(rootView, id);
      if (examDetailsClassTag == null) {
        break missingId;
      }

      id = R.id.exam_details_topic_recycle_view;
      RecyclerView examDetailsTopicRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (examDetailsTopicRecycleView == null) {
        break missingId;
      }

      id = R.id.exam_details_tv;
      AppCompatTextView examDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (examDetailsTv == null) {
        break missingId;
      }

      id = R.id.exam_details_tv_exam_class;
      AppCompatTextView examDetailsTvExamClass = ViewBindings.findChildViewById(rootView, id);
      if (examDetailsTvExamClass == null) {
        break missingId;
      }

      id = R.id.exam_details_tv_exam_title;
      AppCompatTextView examDetailsTvExamTitle = ViewBindings.findChildViewById(rootView, id);
      if (examDetailsTvExamTitle == null) {
        break missingId;
      }

      id = R.id.exam_details_tv_score_num;
      AppCompatTextView examDetailsTvScoreNum = ViewBindings.findChildViewById(rootView, id);
      if (examDetailsTvScoreNum == null) {
        break missingId;
      }

      id = R.id.exam_details_tv_total_topic_num;
      AppCompatTextView examDetailsTvTotalTopicNum = ViewBindings.findChildViewById(rootView, id);
      if (examDetailsTvTotalTopicNum == null) {
        break missingId;
      }

      id = R.id.subject_tag;
      View subjectTag = ViewBindings.findChildViewById(rootView, id);
      if (subjectTag == null) {
        break missingId;
      }

      // All nine lookups passed; the cast still requires the root to be a LinearLayout and throws
      // ClassCastException otherwise.
      return new ReadFragmentExamDetailsBinding((LinearLayout) rootView,
          examDetailsClassRecyclerView, examDetailsClassTag, examDetailsTopicRecycleView,
          examDetailsTv, examDetailsTvExamClass, examDetailsTvExamTitle, examDetailsTvScoreNum,
          examDetailsTvTotalTopicNum, subjectTag);
    }
    // id holds the first view whose lookup returned null, and getResourceName gives its name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
