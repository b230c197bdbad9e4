/*
 * Binds the fifty_fragment_finish layout, a LinearLayout root holding a single RecyclerView, to
 * typed fields. The inflate overloads end in bind, which either returns a binding with that
 * RecyclerView or throws, naming the id it could not find.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FiftyFragmentFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fiftyFinishRecyclerview;

  private FiftyFragmentFinishBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fiftyFinishRecyclerview) {
    this.rootView = rootView;
    this.fiftyFinishRecyclerview = fiftyFinishRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiftyFragmentFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiftyFragmentFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fifty_fragment_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiftyFragmentFinishBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // With a single lookup, any failure here always reports fifty_finish_recyclerview.
    missingId: {
      id = R.id.fifty_finish_recyclerview;
      RecyclerView fiftyFinishRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (fiftyFinishRecyclerview == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens after the child lookup, so a missing RecyclerView is
      // reported before a wrong root type would be.
      return new FiftyFragmentFinishBinding((LinearLayout) rootView, fiftyFinishRecyclerview);
    }
    // Converts the id into its resource name so the exception states which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
