/*
 * Binds the word_item_search_word layout, a BLLinearLayout root holding two BLImageView children,
 * a BLTextView and a NoClickRecyclerView. inflate passes the inflated root to bind. bind looks up
 * the four children in order; it fills wordSeeDetailRoot from the root itself rather than by a
 * lookup. It builds the binding only when every lookup succeeds, and otherwise throws a
 * NullPointerException that names the first missing id.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.NoClickRecyclerView;

public final class WordItemSearchWordBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLImageView itemWordSearchJoin;

  @NonNull
  public final BLTextView wordSeeDetailContent;

  @NonNull
  public final BLImageView wordSeeDetailContentPlay;

  /**
   * This is the same object as the private root returned by getRoot, not a separate child.
   */
  @NonNull
  public final BLLinearLayout wordSeeDetailRoot;

  /**
   * Typed as the library's NoClickRecyclerView, so a plain RecyclerView under this id fails the
   * cast in bind.
   */
  @NonNull
  public final NoClickRecyclerView wordSeeDetailWordClassRv;

  private WordItemSearchWordBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLImageView itemWordSearchJoin, @NonNull BLTextView wordSeeDetailContent,
      @NonNull BLImageView wordSeeDetailContentPlay, @NonNull BLLinearLayout wordSeeDetailRoot,
      @NonNull NoClickRecyclerView wordSeeDetailWordClassRv) {
    this.rootView = rootView;
    this.itemWordSearchJoin = itemWordSearchJoin;
    this.wordSeeDetailContent = wordSeeDetailContent;
    this.wordSeeDetailContentPlay = wordSeeDetailContentPlay;
    this.wordSeeDetailRoot = wordSeeDetailRoot;
    this.wordSeeDetailWordClassRv = wordSeeDetailWordClassRv;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordItemSearchWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordItemSearchWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; attaching needs a non-null parent and
    // happens below.
    View root = inflater.inflate(R.layout.word_item_search_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordItemSearchWordBinding bind(@NonNull View rootView) {
    // The first missing child breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_word_search_join;
      BLImageView itemWordSearchJoin = (BLImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemWordSearchJoin == null) {
        break missingId;
      }

      id = R.id.word_see_detail_content;
      BLTextView wordSeeDetailContent = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (wordSeeDetailContent == null) {
        break missingId;
      }

      id = R.id.word_see_detail_content_play;
      BLImageView wordSeeDetailContentPlay =
          (BLImageView) ViewBindings.findChildViewById(rootView, id);
      if (wordSeeDetailContentPlay == null) {
        break missingId;
      }

      // Filled from the root with no lookup, so id is not updated here; the root cannot be
      // reported as missing, and it fails only by ClassCastException if it is not a
      // BLLinearLayout.
      BLLinearLayout wordSeeDetailRoot = (BLLinearLayout) rootView;

      // Reassigning id after the root step keeps the error message accurate; if only this view is
      // absent, the name ends with id/word_see_detail_word_class_rv.
      id = R.id.word_see_detail_word_class_rv;
      NoClickRecyclerView wordSeeDetailWordClassRv =
          (NoClickRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (wordSeeDetailWordClassRv == null) {
        break missingId;
      }

      // The root is cast a second time here, so getRoot and wordSeeDetailRoot refer to the same
      // view.
      return new WordItemSearchWordBinding((BLLinearLayout) rootView, itemWordSearchJoin,
          wordSeeDetailContent, wordSeeDetailContentPlay, wordSeeDetailRoot,
          wordSeeDetailWordClassRv);
    }
    // id names the last lookup attempted, which is the first child found missing in the order
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
