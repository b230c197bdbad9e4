/*
 * Gives typed access to the views of the word_layout_word_add_item layout, whose root is a
 * LinearLayoutCompat. Both inflate methods build the tree and pass its root to bind. bind looks up
 * seven required children in field-name order, then casts the root and builds the binding. If any
 * child is missing, it throws NullPointerException naming the first id not found. The finished
 * binding only holds these final references, all set once at construction.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.NoClickRecyclerView;

public final class WordLayoutWordAddItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView itemWordAddContent;

  @NonNull
  public final BLImageView itemWordAddContentPlay;

  @NonNull
  public final AppCompatTextView itemWordAddCorrectRate;

  @NonNull
  public final BLImageView itemWordAddJoin;

  @NonNull
  public final AppCompatTextView itemWordAddSchoolUseCount;

  /**
   * Unlike the text and image fields, this is a list view, so its rows are supplied by whatever
   * adapter the caller attaches.
   */
  @NonNull
  public final NoClickRecyclerView itemWordAddWordClassRv;

  /**
   * Found by a child lookup, so this ConstraintLayout is a descendant of the LinearLayoutCompat
   * root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout wordLayoutWordAddItemBg;

  /**
   * Only bind calls this, after every lookup succeeds. The argument order must match the call in
   * bind, because the two BLImageView and the two AppCompatTextView parameters can be swapped
   * without a compile error.
   */
  private WordLayoutWordAddItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView itemWordAddContent, @NonNull BLImageView itemWordAddContentPlay,
      @NonNull AppCompatTextView itemWordAddCorrectRate, @NonNull BLImageView itemWordAddJoin,
      @NonNull AppCompatTextView itemWordAddSchoolUseCount,
      @NonNull NoClickRecyclerView itemWordAddWordClassRv,
      @NonNull ConstraintLayout wordLayoutWordAddItemBg) {
    this.rootView = rootView;
    this.itemWordAddContent = itemWordAddContent;
    this.itemWordAddContentPlay = itemWordAddContentPlay;
    this.itemWordAddCorrectRate = itemWordAddCorrectRate;
    this.itemWordAddJoin = itemWordAddJoin;
    this.itemWordAddSchoolUseCount = itemWordAddSchoolUseCount;
    this.itemWordAddWordClassRv = itemWordAddWordClassRv;
    this.wordLayoutWordAddItemBg = wordLayoutWordAddItemBg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WordLayoutWordAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached with no parent-based layout params; the caller must add getRoot to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordLayoutWordAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so parent only supplies layout params; the explicit addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.word_layout_word_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordLayoutWordAddItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // If this first lookup fails, the break comes before any other id is checked, so the message
      // names item_word_add_content even if later views are also absent.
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

      id = R.id.item_word_add_correct_rate;
      AppCompatTextView itemWordAddCorrectRate = ViewBindings.findChildViewById(rootView, id);
      if (itemWordAddCorrectRate == null) {
        break missingId;
      }

      id = R.id.item_word_add_join;
      // A view with this id that is not a BLImageView throws ClassCastException on assignment
      // instead of taking the missing-view path.
      BLImageView itemWordAddJoin = ViewBindings.findChildViewById(rootView, id);
      if (itemWordAddJoin == null) {
        break missingId;
      }

      id = R.id.item_word_add_school_use_count;
      AppCompatTextView itemWordAddSchoolUseCount = ViewBindings.findChildViewById(rootView, id);
      if (itemWordAddSchoolUseCount == null) {
        break missingId;
      }

      id = R.id.item_word_add_word_class_rv;
      NoClickRecyclerView itemWordAddWordClassRv = ViewBindings.findChildViewById(rootView, id);
      if (itemWordAddWordClassRv == null) {
        break missingId;
      }

      id = R.id.word_layout_word_add_item_bg;
      ConstraintLayout wordLayoutWordAddItemBg = ViewBindings.findChildViewById(rootView, id);
      if (wordLayoutWordAddItemBg == null) {
        break missingId;
      }

      // Casting the root only after all seven lookups means a root of the wrong type surfaces as
      // ClassCastException only when every child is present.
      return new WordLayoutWordAddItemBinding((LinearLayoutCompat) rootView, itemWordAddContent,
          itemWordAddContentPlay, itemWordAddCorrectRate, itemWordAddJoin, itemWordAddSchoolUseCount,
          itemWordAddWordClassRv, wordLayoutWordAddItemBg);
    }
    // id holds the first id that failed; its resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
