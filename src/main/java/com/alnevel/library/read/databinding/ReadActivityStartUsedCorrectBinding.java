/*
 * Binds a LinearLayout-rooted layout to its single TabHostLayout child. inflate inflates
 * R.layout.read_activity_start_used_correct and calls bind. bind either returns a binding holding
 * that child or throws a NullPointerException naming start_correct_tab_host.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnevel.library.read.R;
import com.alnevel.library.read.widget.TabHostLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReadActivityStartUsedCorrectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabHostLayout startCorrectTabHost;

  private ReadActivityStartUsedCorrectBinding(@NonNull LinearLayout rootView,
      @NonNull TabHostLayout startCorrectTabHost) {
    this.rootView = rootView;
    this.startCorrectTabHost = startCorrectTabHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadActivityStartUsedCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadActivityStartUsedCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a given parent only supplies layout params; attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.read_activity_start_used_correct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadActivityStartUsedCorrectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With one lookup, the only id that can reach the throw below is start_correct_tab_host.
    missingId: {
      id = R.id.start_correct_tab_host;
      TabHostLayout startCorrectTabHost = ViewBindings.findChildViewById(rootView, id);
      if (startCorrectTabHost == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type fails with a ClassCastException
      // instead of the missing-view error.
      return new ReadActivityStartUsedCorrectBinding((LinearLayout) rootView, startCorrectTabHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
