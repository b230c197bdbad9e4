/*
 * Binds the word_item_search_word_group layout, a ConstraintLayout root holding an
 * AppCompatTextView title and a BLTextView detail view. inflate passes the inflated root to bind.
 * bind looks up the two children in order and builds the binding only when both are found.
 * Otherwise it throws a NullPointerException that names the first id it could not find.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;

public final class WordItemSearchWordGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView wordItemSearchWordGroupTitle;

  /**
   * Bound as a BLTextView, while the title beside it is a plain AppCompatTextView; a view of
   * another class under this id fails the cast in bind.
   */
  @NonNull
  public final BLTextView wordSeeWordGroupDetail;

  private WordItemSearchWordGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView wordItemSearchWordGroupTitle,
      @NonNull BLTextView wordSeeWordGroupDetail) {
    this.rootView = rootView;
    this.wordItemSearchWordGroupTitle = wordItemSearchWordGroupTitle;
    this.wordSeeWordGroupDetail = wordSeeWordGroupDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordItemSearchWordGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordItemSearchWordGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.word_item_search_word_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordItemSearchWordGroupBinding bind(@NonNull View rootView) {
    // The first missing child breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Looked up first, so the error names this id when both children are absent.
      id = R.id.word_item_search_word_group_title;
      AppCompatTextView wordItemSearchWordGroupTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wordItemSearchWordGroupTitle == null) {
        break missingId;
      }

      id = R.id.word_see_word_group_detail;
      // A view found under this id but not a BLTextView throws ClassCastException here, before the
      // null test.
      BLTextView wordSeeWordGroupDetail = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (wordSeeWordGroupDetail == null) {
        break missingId;
      }

      // Runs only when both children exist; it throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new WordItemSearchWordGroupBinding((ConstraintLayout) rootView,
          wordItemSearchWordGroupTitle, wordSeeWordGroupDetail);
    }
    // When only the detail view is missing, id still holds word_see_word_group_detail, so the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
