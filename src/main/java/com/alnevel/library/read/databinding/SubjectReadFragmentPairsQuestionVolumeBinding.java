/*
 * Wraps the layout subject_read_fragment_pairs_question_volume, a LinearLayout root holding a
 * RecyclerView, a SmartRefreshLayout and an AppCompatEditText. Either inflate overload builds the
 * tree and sends the root to bind. bind resolves the three ids one after another and returns the
 * binding only when all are present. Otherwise it raises a NullPointerException naming the first
 * missing view, so later lookups are skipped. The resulting fields give direct access to the list,
 * its refresh container and the search input.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectReadFragmentPairsQuestionVolumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView pairsQuestionVolumeRecyclerView;

  @NonNull
  public final SmartRefreshLayout pairsQuestionVolumeSmartRefresh;

  @NonNull
  public final AppCompatEditText pairsQuestionVolumeStudentSearchEdit;

  /**
   * Private; instances exist only after bind has found all three children.
   */
  private SubjectReadFragmentPairsQuestionVolumeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView pairsQuestionVolumeRecyclerView,
      @NonNull SmartRefreshLayout pairsQuestionVolumeSmartRefresh,
      @NonNull AppCompatEditText pairsQuestionVolumeStudentSearchEdit) {
    this.rootView = rootView;
    this.pairsQuestionVolumeRecyclerView = pairsQuestionVolumeRecyclerView;
    this.pairsQuestionVolumeSmartRefresh = pairsQuestionVolumeSmartRefresh;
    this.pairsQuestionVolumeStudentSearchEdit = pairsQuestionVolumeStudentSearchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectReadFragmentPairsQuestionVolumeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so layout_ attributes on the root have no container to build layout
    // params from until the view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectReadFragmentPairsQuestionVolumeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the root LinearLayout. The manual addView that follows
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.subject_read_fragment_pairs_question_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectReadFragmentPairsQuestionVolumeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.pairs_question_volume_recycler_view;
      // The list is checked first; if it and the search edit are both absent, only
      // pairs_question_volume_recycler_view appears in the error.
      RecyclerView pairsQuestionVolumeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pairsQuestionVolumeRecyclerView == null) {
        break missingId;
      }

      id = R.id.pairs_question_volume_smart_refresh;
      // Found by its own id, independently of the RecyclerView, so the two are separate fields
      // even if one encloses the other in the layout.
      SmartRefreshLayout pairsQuestionVolumeSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pairsQuestionVolumeSmartRefresh == null) {
        break missingId;
      }

      id = R.id.pairs_question_volume_student_search_edit;
      // Checked last; success here means every required view was found.
      AppCompatEditText pairsQuestionVolumeStudentSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (pairsQuestionVolumeStudentSearchEdit == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root element is another
      // type.
      return new SubjectReadFragmentPairsQuestionVolumeBinding((LinearLayout) rootView,
          pairsQuestionVolumeRecyclerView, pairsQuestionVolumeSmartRefresh,
          pairsQuestionVolumeStudentSearchEdit);
    }
    // id keeps the value that caused the break, so the message, for example ending in
    // id/pairs_question_volume_smart_refresh, names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
