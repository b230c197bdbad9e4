/*
 * Binds a layout whose LinearLayout root holds a RecyclerView and an AppCompatTextView. inflate
 * builds the views and hands the root to bind. bind finds the RecyclerView first and then the text
 * view, and it builds the binding only when both exist, so its fields are never null.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutWorkAnswerRootItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView homeWorkAnswerRootRecycler;

  @NonNull
  public final AppCompatTextView homeWorkAnswerRootTitle;

  private LayoutWorkAnswerRootItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homeWorkAnswerRootRecycler,
      @NonNull AppCompatTextView homeWorkAnswerRootTitle) {
    this.rootView = rootView;
    this.homeWorkAnswerRootRecycler = homeWorkAnswerRootRecycler;
    this.homeWorkAnswerRootTitle = homeWorkAnswerRootTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkAnswerRootItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root carries no layout params from a container until a caller adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkAnswerRootItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view returned is the layout root itself. Attaching happens
    // only through addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.layout_work_answer_root_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkAnswerRootItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.home_work_answer_root_recycler;
      // The cast requires the view under this id to be a RecyclerView; another class throws
      // ClassCastException.
      RecyclerView homeWorkAnswerRootRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (homeWorkAnswerRootRecycler == null) {
        break missingId;
      }

      id = R.id.home_work_answer_root_title;
      AppCompatTextView homeWorkAnswerRootTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (homeWorkAnswerRootTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new LayoutWorkAnswerRootItemBinding((LinearLayout) rootView,
          homeWorkAnswerRootRecycler, homeWorkAnswerRootTitle);
    }
    // If both children are absent, the RecyclerView's id is reported, because it is checked before
    // the title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
