/*
 * Binds the two child views of the intellect_activity_favorite_manager layout, a RecyclerView and
 * an AppCompatButton under a LinearLayout root. The inflate overloads produce the root view and
 * hand it to bind. bind finds both views by id in order and either returns a complete instance or
 * throws a NullPointerException naming the first view it could not find.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IntellectActivityFavoriteManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView intellectFavoriteRecyclerView;

  @NonNull
  public final AppCompatButton intellectFavoriteSubmitBtn;

  private IntellectActivityFavoriteManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView intellectFavoriteRecyclerView,
      @NonNull AppCompatButton intellectFavoriteSubmitBtn) {
    this.rootView = rootView;
    this.intellectFavoriteRecyclerView = intellectFavoriteRecyclerView;
    this.intellectFavoriteSubmitBtn = intellectFavoriteSubmitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntellectActivityFavoriteManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntellectActivityFavoriteManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the call returns the layout root instead of parent; attaching happens on
    // the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.intellect_activity_favorite_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntellectActivityFavoriteManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.intellectFavoriteRecyclerView;
      // The search covers only the views below rootView, and a view of another class under this id
      // makes the cast fail.
      RecyclerView intellectFavoriteRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (intellectFavoriteRecyclerView == null) {
        break missingId;
      }

      id = R.id.intellectFavoriteSubmitBtn;
      AppCompatButton intellectFavoriteSubmitBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (intellectFavoriteSubmitBtn == null) {
        break missingId;
      }

      // Both lookups succeeded here. The root must be a LinearLayout for this cast.
      return new IntellectActivityFavoriteManagerBinding((LinearLayout) rootView,
          intellectFavoriteRecyclerView, intellectFavoriteSubmitBtn);
    }
    // For example, if the RecyclerView is found but intellectFavoriteSubmitBtn is not, id still
    // holds the button's id, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
