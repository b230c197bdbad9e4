/*
 * Binds a layout whose LinearLayout root holds one BLTextView and exposes it as a public final
 * field. Both inflate overloads pass the inflated root to bind. bind makes one lookup, returns a
 * binding when the view exists and throws otherwise.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutWorkAnswerSelectChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView homeWorkAnswerSelectChildText;

  private LayoutWorkAnswerSelectChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView homeWorkAnswerSelectChildText) {
    this.rootView = rootView;
    this.homeWorkAnswerSelectChildText = homeWorkAnswerSelectChildText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkAnswerSelectChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkAnswerSelectChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and addView is called by hand, so the returned view is the root;
    // with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_work_answer_select_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkAnswerSelectChildItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.home_work_answer_select_child_text;
      // The found view must be a BLTextView or a subclass, or the cast throws ClassCastException.
      BLTextView homeWorkAnswerSelectChildText = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (homeWorkAnswerSelectChildText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new LayoutWorkAnswerSelectChildItemBinding((LinearLayout) rootView,
          homeWorkAnswerSelectChildText);
    }
    // With a single lookup, a failure always names the BLTextView's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
