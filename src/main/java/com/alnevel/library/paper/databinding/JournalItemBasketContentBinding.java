/*
 * Binds the journal_item_basket_content layout: a CardView root with two guidelines, a text view,
 * two image views and a RecyclerView. inflate builds the tree without attaching it, optionally
 * adds it to parent, then calls bind. bind looks up the six children in a fixed order and stops at
 * the first one absent, reporting its resource name in a NullPointerException. When all six are
 * found, it casts the root to CardView and builds the binding.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JournalItemBasketContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guideLeftLine;

  @NonNull
  public final Guideline guideRightLine;

  @NonNull
  public final AppCompatTextView journalBasketItemContent;

  @NonNull
  public final AppCompatImageView journalBasketItemDel;

  @NonNull
  public final RecyclerView journalBasketItemLabel;

  @NonNull
  public final AppCompatImageView journalBasketItemSelect;

  /**
   * All seven references are fixed at construction, and only bind calls this constructor, after
   * every lookup succeeded.
   */
  private JournalItemBasketContentBinding(@NonNull CardView rootView,
      @NonNull Guideline guideLeftLine, @NonNull Guideline guideRightLine,
      @NonNull AppCompatTextView journalBasketItemContent,
      @NonNull AppCompatImageView journalBasketItemDel,
      @NonNull RecyclerView journalBasketItemLabel,
      @NonNull AppCompatImageView journalBasketItemSelect) {
    this.rootView = rootView;
    this.guideLeftLine = guideLeftLine;
    this.guideRightLine = guideRightLine;
    this.journalBasketItemContent = journalBasketItemContent;
    this.journalBasketItemDel = journalBasketItemDel;
    this.journalBasketItemLabel = journalBasketItemLabel;
    this.journalBasketItemSelect = journalBasketItemSelect;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static JournalItemBasketContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JournalItemBasketContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent build layout params for the root, while the
    // attach is deferred to the addView below. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.journal_item_basket_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JournalItemBasketContentBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so the error path after the block knows which lookup
    // failed.
    int id;
    missingId: {
      id = R.id.guideLeftLine;
      // findChildViewById searches the root's descendants and returns null when the root is not a
      // ViewGroup. The cast throws ClassCastException if a view with that id has a different type.
      Guideline guideLeftLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLeftLine == null) {
        break missingId;
      }

      id = R.id.guideRightLine;
      Guideline guideRightLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideRightLine == null) {
        break missingId;
      }

      id = R.id.journal_basket_item_content;
      AppCompatTextView journalBasketItemContent =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (journalBasketItemContent == null) {
        break missingId;
      }

      id = R.id.journal_basket_item_del;
      AppCompatImageView journalBasketItemDel =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (journalBasketItemDel == null) {
        break missingId;
      }

      id = R.id.journal_basket_item_label;
      RecyclerView journalBasketItemLabel = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (journalBasketItemLabel == null) {
        break missingId;
      }

      id = R.id.journal_basket_item_select;
      AppCompatImageView journalBasketItemSelect =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (journalBasketItemSelect == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new JournalItemBasketContentBinding((CardView) rootView, guideLeftLine, guideRightLine,
          journalBasketItemContent, journalBasketItemDel, journalBasketItemLabel,
          journalBasketItemSelect);
    }
    // Example: if both guidelines and the text view are found but journal_basket_item_del is not,
    // id equals R.id.journal_basket_item_del. The message then ends with that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
