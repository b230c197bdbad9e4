/*
 * Binds the marking-record layout to public typed fields: a LinearLayout root with two nested
 * LinearLayouts, two page text views, a seek bar, a RecyclerView and three more text views. Both
 * inflate overloads produce the tree and route it through bind. bind resolves nine IDs in order
 * and builds the holder only when all of them exist. A failed lookup leaves id pointing at the
 * missing resource and breaks to the shared tail, which throws with that resource's name, so one
 * absent view rejects the whole binding rather than leaving null fields.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

public final class GradeActivityMarkingRecordBinding implements ViewBinding {
  /**
   * The root and the children are assigned once in the private constructor, and instances come
   * only from bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLayoutRecordBottom;

  @NonNull
  public final LinearLayout llNetEmpty;

  @NonNull
  public final AppCompatTextView markingRecordNextPage;

  @NonNull
  public final AppCompatTextView markingRecordPrevPage;

  /**
   * Kept as the AppCompat seek bar type, so its progress methods are available without a cast.
   */
  @NonNull
  public final AppCompatSeekBar markingRecordSeekBar;

  /**
   * This uses the same recyclerView ID constant as the annotation layout, but each lookup searches
   * only under its own root, so the two bindings do not pick up each other's views.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvMarkingRecordMark;

  @NonNull
  public final AppCompatTextView tvMarkingRecordScoreNumber;

  @NonNull
  public final AppCompatTextView tvMarkingRecordTopicNumber;

  private GradeActivityMarkingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLayoutRecordBottom, @NonNull LinearLayout llNetEmpty,
      @NonNull AppCompatTextView markingRecordNextPage,
      @NonNull AppCompatTextView markingRecordPrevPage,
      @NonNull AppCompatSeekBar markingRecordSeekBar, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvMarkingRecordMark,
      @NonNull AppCompatTextView tvMarkingRecordScoreNumber,
      @NonNull AppCompatTextView tvMarkingRecordTopicNumber) {
    this.rootView = rootView;
    this.llLayoutRecordBottom = llLayoutRecordBottom;
    this.llNetEmpty = llNetEmpty;
    this.markingRecordNextPage = markingRecordNextPage;
    this.markingRecordPrevPage = markingRecordPrevPage;
    this.markingRecordSeekBar = markingRecordSeekBar;
    this.recyclerView = recyclerView;
    this.tvMarkingRecordMark = tvMarkingRecordMark;
    this.tvMarkingRecordScoreNumber = tvMarkingRecordScoreNumber;
    this.tvMarkingRecordTopicNumber = tvMarkingRecordTopicNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradeActivityMarkingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attach, which leaves the caller to place
    // getRoot() into the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeActivityMarkingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so its root is returned; an attachToParent of true then
    // calls addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.grade_activity_marking_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeActivityMarkingRecordBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out to report the missing ID.
    int id;
    missingId: {
      // Order matters only for the error: with several IDs absent, the first one in this sequence
      // is reported.
      id = R.id.ll_layout_record_bottom;
      LinearLayout llLayoutRecordBottom = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutRecordBottom == null) {
        break missingId;
      }

      id = R.id.ll_net_empty;
      LinearLayout llNetEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llNetEmpty == null) {
        break missingId;
      }

      id = R.id.marking_record_next_page;
      AppCompatTextView markingRecordNextPage = ViewBindings.findChildViewById(rootView, id);
      if (markingRecordNextPage == null) {
        break missingId;
      }

      id = R.id.marking_record_prev_page;
      AppCompatTextView markingRecordPrevPage = ViewBindings.findChildViewById(rootView, id);
      if (markingRecordPrevPage == null) {
        break missingId;
      }

      id = R.id.marking_record_seek_bar;
      AppCompatSeekBar markingRecordSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (markingRecordSeekBar == null) {
        break missingId;
      }

      // findChildViewById looks below the root, not at the root itself, so this RecyclerView must
      // be a descendant of it.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_marking_record_mark;
      AppCompatTextView tvMarkingRecordMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkingRecordMark == null) {
        break missingId;
      }

      id = R.id.tv_marking_record_score_number;
      AppCompatTextView tvMarkingRecordScoreNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkingRecordScoreNumber == null) {
        break missingId;
      }

      id = R.id.tv_marking_record_topic_number;
      AppCompatTextView tvMarkingRecordTopicNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkingRecordTopicNumber == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root element; a different root type throws
      // ClassCastException rather than the missing-ID exception.
      return new GradeActivityMarkingRecordBinding((LinearLayout) rootView, llLayoutRecordBottom,
          llNetEmpty, markingRecordNextPage, markingRecordPrevPage, markingRecordSeekBar,
          recyclerView, tvMarkingRecordMark, tvMarkingRecordScoreNumber, tvMarkingRecordTopicNumber);
    }
    // Reached only through a break; getResourceName turns the failing id into its full package,
    // type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
