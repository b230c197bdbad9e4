/*
 * Turns the word_activity_see_word_group layout into one object that holds typed references to its
 * top ConstraintLayout and three of its descendants. Both inflate overloads build the tree and
 * pass it to bind. bind looks up each child by id and builds an instance only when all three are
 * found. A caller that already has the tree can call bind directly, and the same lookups and
 * failures apply.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;

public final class WordActivitySeeWordGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat wordSeeWordGroupBottomLl;

  @NonNull
  public final RecyclerView wordSeeWordGroupDetailRv;

  @NonNull
  public final BLTextView wordSeeWordPlay;

  /**
   * Only bind calls this, and only after every lookup returned a view, so no field of a built
   * instance is null.
   */
  private WordActivitySeeWordGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat wordSeeWordGroupBottomLl,
      @NonNull RecyclerView wordSeeWordGroupDetailRv, @NonNull BLTextView wordSeeWordPlay) {
    this.rootView = rootView;
    this.wordSeeWordGroupBottomLl = wordSeeWordGroupBottomLl;
    this.wordSeeWordGroupDetailRv = wordSeeWordGroupDetailRv;
    this.wordSeeWordPlay = wordSeeWordPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordActivitySeeWordGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout params from, so layout_
    // attributes on the layout's root tag are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordActivitySeeWordGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent shape the root's layout params without attaching it.
    // addView then attaches only on request, and attachToParent true with a null parent fails at
    // that call.
    View root = inflater.inflate(R.layout.word_activity_see_word_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordActivitySeeWordGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.word_see_word_group_bottom_ll;
      LinearLayoutCompat wordSeeWordGroupBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (wordSeeWordGroupBottomLl == null) {
        break missingId;
      }

      id = R.id.word_see_word_group_detail_rv;
      RecyclerView wordSeeWordGroupDetailRv = ViewBindings.findChildViewById(rootView, id);
      if (wordSeeWordGroupDetailRv == null) {
        break missingId;
      }

      id = R.id.word_see_word_play;
      BLTextView wordSeeWordPlay = ViewBindings.findChildViewById(rootView, id);
      if (wordSeeWordPlay == null) {
        break missingId;
      }

      return new WordActivitySeeWordGroupBinding((ConstraintLayout) rootView,
          wordSeeWordGroupBottomLl, wordSeeWordGroupDetailRv, wordSeeWordPlay);
    }
    // getResourceName gives the full package:id/name form, so a missing play view reports a name
    // ending in id/word_see_word_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
