/*
 * Binds a layout rooted at a LinearLayoutCompat that holds a TextView, a TwoLinesTagView and a
 * RecyclerView, and exposes each one as a final field. Both inflate methods delegate to bind. bind
 * resolves the three children by id in that order and builds the binding only when all of them are
 * present.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;
import com.alnevel.library.paper.intellect.widget.TwoLinesTagView;

public final class FragmentAiJobClassHoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView kpIdsText;

  /**
   * Declared with the library's own TwoLinesTagView type, so the view under this id must be that
   * class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TwoLinesTagView tagView;

  @NonNull
  public final RecyclerView topicRv;

  private FragmentAiJobClassHoursBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView kpIdsText, @NonNull TwoLinesTagView tagView,
      @NonNull RecyclerView topicRv) {
    this.rootView = rootView;
    this.kpIdsText = kpIdsText;
    this.tagView = tagView;
    this.topicRv = topicRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiJobClassHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiJobClassHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root reaches bind; attaching, when
    // requested, happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ai_job_class_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if kpIdsText and tagView exist but topicRv does not, the third lookup breaks out with
   * id set to topicRv, and the exception names only that view.
   */
  @NonNull
  public static FragmentAiJobClassHoursBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.kpIdsText;
      TextView kpIdsText = ViewBindings.findChildViewById(rootView, id);
      if (kpIdsText == null) {
        break missingId;
      }

      id = R.id.tagView;
      TwoLinesTagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.topicRv;
      RecyclerView topicRv = ViewBindings.findChildViewById(rootView, id);
      if (topicRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayoutCompat, and it runs
      // only after all three children have been found.
      return new FragmentAiJobClassHoursBinding((LinearLayoutCompat) rootView, kpIdsText, tagView,
          topicRv);
    }
    // Turns the numeric id left by the break into its readable resource name, so the message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
