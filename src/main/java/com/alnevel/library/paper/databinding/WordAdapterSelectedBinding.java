/*
 * Binds the word_adapter_selected layout, whose root is a ConstraintLayout, to typed references.
 * It holds five looked-up descendants plus the root itself under a second name. inflate builds the
 * tree and passes it to bind. bind checks the ids in order, casts the root between the fourth and
 * fifth lookups, and returns an instance only when every lookup found a view.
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

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.NoClickRecyclerView;

public final class WordAdapterSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView itemWordAddContent;

  @NonNull
  public final BLImageView itemWordAddContentPlay;

  @NonNull
  public final BLImageView itemWordAddJoin;

  /**
   * Typed NoClickRecyclerView, so the layout must use that class or a subclass at
   * item_word_add_word_class_rv.
   */
  @NonNull
  public final NoClickRecyclerView itemWordAddWordClassRv;

  /**
   * Holds the same object as rootView: bind takes it from the root instead of looking it up, so
   * both point to the one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout wordLayoutWordAddItemBg;

  @NonNull
  public final AppCompatTextView wordLayoutWordClassItemCount;

  /**
   * Only bind calls this, once all five lookups succeeded, so every field is non-null and
   * wordLayoutWordAddItemBg is the same object getRoot returns.
   */
  private WordAdapterSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView itemWordAddContent, @NonNull BLImageView itemWordAddContentPlay,
      @NonNull BLImageView itemWordAddJoin, @NonNull NoClickRecyclerView itemWordAddWordClassRv,
      @NonNull ConstraintLayout wordLayoutWordAddItemBg,
      @NonNull AppCompatTextView wordLayoutWordClassItemCount) {
    this.rootView = rootView;
    this.itemWordAddContent = itemWordAddContent;
    this.itemWordAddContentPlay = itemWordAddContentPlay;
    this.itemWordAddJoin = itemWordAddJoin;
    this.itemWordAddWordClassRv = itemWordAddWordClassRv;
    this.wordLayoutWordAddItemBg = wordLayoutWordAddItemBg;
    this.wordLayoutWordClassItemCount = wordLayoutWordClassItemCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordAdapterSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordAdapterSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly; false
    // leaves the tree detached for the caller.
    View root = inflater.inflate(R.layout.word_adapter_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordAdapterSelectedBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.item_word_add_content;
      BLTextView itemWordAddContent = ViewBindings.findChildViewById(rootView, id);
      if (itemWordAddContent == null) {
        break missingId;
      }

      id = R.id.item_word_add_content_play;
      BLImageView itemWordAddContentPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemWordAddContentPlay == null) {
        break missingId;
      }

      id = R.id.item_word_add_join;
      BLImageView itemWordAddJoin = ViewBindings.findChildViewById(rootView, id);
      if (itemWordAddJoin == null) {
        break missingId;
      }

      id = R.id.item_word_add_word_class_rv;
      NoClickRecyclerView itemWordAddWordClassRv = ViewBindings.findChildViewById(rootView, id);
      if (itemWordAddWordClassRv == null) {
        break missingId;
      }

      // No id check here because the root itself is used. A root that is not a ConstraintLayout
      // throws ClassCastException at this line, before the count view is ever searched.
      ConstraintLayout wordLayoutWordAddItemBg = (ConstraintLayout) rootView;

      id = R.id.word_layout_word_class_item_count;
      AppCompatTextView wordLayoutWordClassItemCount = ViewBindings.findChildViewById(rootView, id);
      if (wordLayoutWordClassItemCount == null) {
        break missingId;
      }

      // rootView is cast a second time here for the root field, giving the same object already
      // held in wordLayoutWordAddItemBg.
      return new WordAdapterSelectedBinding((ConstraintLayout) rootView, itemWordAddContent,
          itemWordAddContentPlay, itemWordAddJoin, itemWordAddWordClassRv, wordLayoutWordAddItemBg,
          wordLayoutWordClassItemCount);
    }
    // If only word_layout_word_class_item_count is missing, id holds that id from the last
    // assignment and the message ends in id/word_layout_word_class_item_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
