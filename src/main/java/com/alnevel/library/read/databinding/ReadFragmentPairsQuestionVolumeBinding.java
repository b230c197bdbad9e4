/*
 * Creates or attaches the question-volume layout and exposes its LinearLayout root, network-status
 * image, list, SmartRefreshLayout and search field as typed fields. Control runs from either
 * inflate overload into bind. There, each child is fetched by ID in a fixed order, and the
 * constructor runs only after all four are present. The resulting object holds only these final
 * references and no other state. A missing child makes bind throw NullPointerException carrying
 * the child's resource name.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.library.read.R;

public final class ReadFragmentPairsQuestionVolumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView pairsQuestionVolumeNetStatusIv;

  @NonNull
  public final RecyclerView pairsQuestionVolumeRecyclerView;

  @NonNull
  public final SmartRefreshLayout pairsQuestionVolumeSmartRefresh;

  @NonNull
  public final AppCompatEditText pairsQuestionVolumeStudentSearchEdit;

  private ReadFragmentPairsQuestionVolumeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView pairsQuestionVolumeNetStatusIv,
      @NonNull RecyclerView pairsQuestionVolumeRecyclerView,
      @NonNull SmartRefreshLayout pairsQuestionVolumeSmartRefresh,
      @NonNull AppCompatEditText pairsQuestionVolumeStudentSearchEdit) {
    this.rootView = rootView;
    this.pairsQuestionVolumeNetStatusIv = pairsQuestionVolumeNetStatusIv;
    this.pairsQuestionVolumeRecyclerView = pairsQuestionVolumeRecyclerView;
    this.pairsQuestionVolumeSmartRefresh = pairsQuestionVolumeSmartRefresh;
    this.pairsQuestionVolumeStudentSearchEdit = pairsQuestionVolumeStudentSearchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). The root is returned unattached and without
   * parent-derived layout params.
   */
  @NonNull
  public static ReadFragmentPairsQuestionVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadFragmentPairsQuestionVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach in every case, which keeps addView below as the single
    // place the root joins a parent.
    View root = inflater.inflate(R.layout.read_fragment_pairs_question_volume, parent, false);
    // Only this branch touches parent, so a null parent is fine as long as attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a view inflated elsewhere, provided it is a LinearLayout containing all four IDs
   * somewhere below it.
   */
  @NonNull
  public static ReadFragmentPairsQuestionVolumeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // If the search field alone is missing, the three earlier lookups succeed, and control leaves
    // here with id set to pairs_question_volume_student_search_edit.
    missingId: {
      id = R.id.pairs_question_volume_net_status_iv;
      AppCompatImageView pairsQuestionVolumeNetStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (pairsQuestionVolumeNetStatusIv == null) {
        break missingId;
      }

      id = R.id.pairs_question_volume_recycler_view;
      RecyclerView pairsQuestionVolumeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pairsQuestionVolumeRecyclerView == null) {
        break missingId;
      }

      id = R.id.pairs_question_volume_smart_refresh;
      SmartRefreshLayout pairsQuestionVolumeSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pairsQuestionVolumeSmartRefresh == null) {
        break missingId;
      }

      id = R.id.pairs_question_volume_student_search_edit;
      AppCompatEditText pairsQuestionVolumeStudentSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (pairsQuestionVolumeStudentSearchEdit == null) {
        break missingId;
      }

      // Constructed only when every lookup succeeded, so no field can be null. The root cast to
      // LinearLayout happens here.
      return new ReadFragmentPairsQuestionVolumeBinding((LinearLayout) rootView,
          pairsQuestionVolumeNetStatusIv, pairsQuestionVolumeRecyclerView,
          pairsQuestionVolumeSmartRefresh, pairsQuestionVolumeStudentSearchEdit);
    }
    // Builds the error text from the failing ID. Resource lookup throws first if the ID cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
