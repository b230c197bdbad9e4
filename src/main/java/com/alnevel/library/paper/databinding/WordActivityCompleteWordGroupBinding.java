/*
 * Binds a screen with a ConstraintLayout root holding a bottom LinearLayoutCompat and two
 * BLTextViews. inflate produces the view tree and passes it to bind, which requires all three
 * views and throws, naming the first absent one. The resulting object only hands out these
 * references and keeps no other state.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WordActivityCompleteWordGroupBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayoutCompat wordCompleteBottomLl;

  public final BLTextView wordCompleteReturnWordGroupList;

  public final BLTextView wordCompleteSeeWordGroup;

  private WordActivityCompleteWordGroupBinding(ConstraintLayout rootView,
      LinearLayoutCompat wordCompleteBottomLl,
      BLTextView wordCompleteReturnWordGroupList,
      BLTextView wordCompleteSeeWordGroup) {
    this.rootView = rootView;
    this.wordCompleteBottomLl = wordCompleteBottomLl;
    this.wordCompleteReturnWordGroupList = wordCompleteReturnWordGroupList;
    this.wordCompleteSeeWordGroup = wordCompleteSeeWordGroup;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WordActivityCompleteWordGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WordActivityCompleteWordGroupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching is done by addView
    // so that root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.word_activity_complete_word_group, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static WordActivityCompleteWordGroupBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in this order, so when several ids are missing, only the first is named in the
    // exception.
    missingId: {
      id = R.id.word_complete_bottom_ll;
      LinearLayoutCompat wordCompleteBottomLl = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (wordCompleteBottomLl == null) {
        break missingId;
      }

      id = R.id.word_complete_return_word_group_list;
      BLTextView wordCompleteReturnWordGroupList = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (wordCompleteReturnWordGroupList == null) {
        break missingId;
      }

      id = R.id.word_complete_see_word_group;
      BLTextView wordCompleteSeeWordGroup = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (wordCompleteSeeWordGroup == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast only after all three lookups have
      // passed.
      return new WordActivityCompleteWordGroupBinding((ConstraintLayout) rootView,
          wordCompleteBottomLl, wordCompleteReturnWordGroupList, wordCompleteSeeWordGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
