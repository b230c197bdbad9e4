/*
 * Binds read_fragment_recycler_view_base to its root FrameLayout and one RecyclerView. inflate
 * inflates the root, attaches it to a parent if asked, and passes it to bind. bind throws with the
 * resource name of the id if the RecyclerView cannot be found.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReadFragmentRecyclerViewBaseBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, unlike the LinearLayout roots of the other bindings, so getRoot and
   * the bind cast both use FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentRecyclerViewBase;

  private ReadFragmentRecyclerViewBaseBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentRecyclerViewBase) {
    this.rootView = rootView;
    this.fragmentRecyclerViewBase = fragmentRecyclerViewBase;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadFragmentRecyclerViewBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadFragmentRecyclerViewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.read_fragment_recycler_view_base, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadFragmentRecyclerViewBaseBinding bind(@NonNull View rootView) {
    // There is only one child, so the single failed check throws directly instead of breaking out
    // of a labeled block.
    int id = R.id.fragment_recycler_view_base;
    RecyclerView fragmentRecyclerViewBase = ViewBindings.findChildViewById(rootView, id);
    if (fragmentRecyclerViewBase == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id));
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new ReadFragmentRecyclerViewBaseBinding((FrameLayout) rootView,
        fragmentRecyclerViewBase);
  }
}
