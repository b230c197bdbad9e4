/*
 * Binds read_fragment_question_volume to typed references for its root LinearLayout and three
 * children: an edit text, an image view and a RecyclerView. Callers either inflate the layout
 * through one of the inflate overloads or pass an existing root straight to bind. bind checks the
 * three ids in order and returns a binding only if all of them resolve. Otherwise it throws an
 * exception naming the first id that was missing.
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

import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReadFragmentQuestionVolumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText questionVolumeEditSearch;

  @NonNull
  public final AppCompatImageView questionVolumeIvNetStatus;

  @NonNull
  public final RecyclerView questionVolumeRecyclerView;

  private ReadFragmentQuestionVolumeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText questionVolumeEditSearch,
      @NonNull AppCompatImageView questionVolumeIvNetStatus,
      @NonNull RecyclerView questionVolumeRecyclerView) {
    this.rootView = rootView;
    this.questionVolumeEditSearch = questionVolumeEditSearch;
    this.questionVolumeIvNetStatus = questionVolumeIvNetStatus;
    this.questionVolumeRecyclerView = questionVolumeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadFragmentQuestionVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadFragmentQuestionVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params; attaching follows in the branch
    // below.
    View root = inflater.inflate(R.layout.read_fragment_question_volume, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadFragmentQuestionVolumeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup sets id before it searches. If the edit text is found but the image view is
    // missing, the break leaves id as R.id.question_volume_iv_net_status, and the RecyclerView is
    // never checked.
    missingId: {
      id = R.id.question_volume_edit_search;
      AppCompatEditText questionVolumeEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (questionVolumeEditSearch == null) {
        break missingId;
      }

      id = R.id.question_volume_iv_net_status;
      AppCompatImageView questionVolumeIvNetStatus = ViewBindings.findChildViewById(rootView, id);
      if (questionVolumeIvNetStatus == null) {
        break missingId;
      }

      id = R.id.question_volume_recycler_view;
      RecyclerView questionVolumeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionVolumeRecyclerView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ReadFragmentQuestionVolumeBinding((LinearLayout) rootView,
          questionVolumeEditSearch, questionVolumeIvNetStatus, questionVolumeRecyclerView);
    }
    // Uses the id value left from the failed lookup to build a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
