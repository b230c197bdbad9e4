/*
 * Binds the read_fragment_comment_progress layout to typed final fields: a LinearLayout root
 * holding a submit button, a FrameLayout and a RecyclerView. inflate builds the tree and passes
 * its root to bind. bind requires all three views and throws, naming the first one missing, so a
 * returned binding never has a null field.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

public final class ReadFragmentCommentProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton commentProgressBtnSubmit;

  @NonNull
  public final FrameLayout commentProgressFlLayout;

  @NonNull
  public final RecyclerView commentProgressRecyclerView;

  private ReadFragmentCommentProgressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton commentProgressBtnSubmit,
      @NonNull FrameLayout commentProgressFlLayout,
      @NonNull RecyclerView commentProgressRecyclerView) {
    this.rootView = rootView;
    this.commentProgressBtnSubmit = commentProgressBtnSubmit;
    this.commentProgressFlLayout = commentProgressFlLayout;
    this.commentProgressRecyclerView = commentProgressRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadFragmentCommentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadFragmentCommentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attach is false; the parent only shapes layout
    // parameters.
    View root = inflater.inflate(R.layout.read_fragment_comment_progress, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadFragmentCommentProgressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run button, frame, then list. The first failure breaks out with id naming it, so
    // later views are not checked.
    missingId: {
      id = R.id.comment_progress_btn_submit;
      AppCompatButton commentProgressBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (commentProgressBtnSubmit == null) {
        break missingId;
      }

      id = R.id.comment_progress_flLayout;
      FrameLayout commentProgressFlLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentProgressFlLayout == null) {
        break missingId;
      }

      id = R.id.comment_progress_recycler_view;
      RecyclerView commentProgressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentProgressRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ReadFragmentCommentProgressBinding((LinearLayout) rootView,
          commentProgressBtnSubmit, commentProgressFlLayout, commentProgressRecyclerView);
    }
    // Reached only by a break, so id identifies the missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
