/*
 * Gives typed access to the views of the word_item_see_word_group_detail layout so callers need no
 * repeated id lookups. Both inflate methods build the view tree and pass its root to bind. bind
 * finds each required child by id, casts the root, and only then calls the private constructor. A
 * missing child stops the process with an exception that names its id. The finished object only
 * holds fixed references.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.NoClickRecyclerView;

public final class WordItemSeeWordGroupDetailBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLTextView wordSeeDetailContent;

  @NonNull
  public final BLImageView wordSeeDetailContentPlay;

  @NonNull
  public final AppCompatTextView wordSeeDetailMeanTv;

  /**
   * Filled by a cast of the root rather than a child lookup, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final BLLinearLayout wordSeeDetailRoot;

  @NonNull
  public final NoClickRecyclerView wordSeeDetailWordClassRv;

  private WordItemSeeWordGroupDetailBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLTextView wordSeeDetailContent, @NonNull BLImageView wordSeeDetailContentPlay,
      @NonNull AppCompatTextView wordSeeDetailMeanTv, @NonNull BLLinearLayout wordSeeDetailRoot,
      @NonNull NoClickRecyclerView wordSeeDetailWordClassRv) {
    this.rootView = rootView;
    this.wordSeeDetailContent = wordSeeDetailContent;
    this.wordSeeDetailContentPlay = wordSeeDetailContentPlay;
    this.wordSeeDetailMeanTv = wordSeeDetailMeanTv;
    this.wordSeeDetailRoot = wordSeeDetailRoot;
    this.wordSeeDetailWordClassRv = wordSeeDetailWordClassRv;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordItemSeeWordGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not resolved against any container and
    // the view stays detached; the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordItemSeeWordGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so parent only supplies layout params and the addView
    // below does the attaching; with attachToParent true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.word_item_see_word_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordItemSeeWordGroupDetailBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.word_see_detail_content;
      BLTextView wordSeeDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (wordSeeDetailContent == null) {
        break missingId;
      }

      id = R.id.word_see_detail_content_play;
      BLImageView wordSeeDetailContentPlay = ViewBindings.findChildViewById(rootView, id);
      if (wordSeeDetailContentPlay == null) {
        break missingId;
      }

      id = R.id.word_see_detail_mean_tv;
      AppCompatTextView wordSeeDetailMeanTv = ViewBindings.findChildViewById(rootView, id);
      if (wordSeeDetailMeanTv == null) {
        break missingId;
      }

      // This cast runs before the last lookup, so a root of the wrong type throws
      // ClassCastException even when the word class list is also missing.
      BLLinearLayout wordSeeDetailRoot = (BLLinearLayout) rootView;

      id = R.id.word_see_detail_word_class_rv;
      NoClickRecyclerView wordSeeDetailWordClassRv = ViewBindings.findChildViewById(rootView, id);
      if (wordSeeDetailWordClassRv == null) {
        break missingId;
      }

      return new WordItemSeeWordGroupDetailBinding((BLLinearLayout) rootView, wordSeeDetailContent,
          wordSeeDetailContentPlay, wordSeeDetailMeanTv, wordSeeDetailRoot, wordSeeDetailWordClassRv
          );
    }
    // Reached only through a break, with id still holding the first id that was not found; if both
    // the play image and the list are absent, the message names the play image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
