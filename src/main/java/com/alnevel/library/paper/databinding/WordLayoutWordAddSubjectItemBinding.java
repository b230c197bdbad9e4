/*
 * Holds typed references to the views of the word_layout_word_add_subject_item layout so callers
 * can reach them without repeated lookups. Either inflate overload builds the layout and hands its
 * root to bind, which finds seven required child views by id in a fixed order and passes them with
 * the root to the private constructor. All references are final, so one instance stays tied to the
 * view tree it was bound to, and a new tree needs a new inflate or bind call. A layout lacking any
 * of the seven ids makes bind throw instead of returning a partial object.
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

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.NoClickRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WordLayoutWordAddSubjectItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayoutCompat; bind casts the root to this class, so a root of any other class fails with
   * ClassCastException.
   */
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

  @NonNull
  public final NoClickRecyclerView itemWordAddWordClassRv;

  @NonNull
  public final ConstraintLayout wordLayoutWordAddItemBg;

  private WordLayoutWordAddSubjectItemBinding(@NonNull LinearLayoutCompat rootView,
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
  public static WordLayoutWordAddSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout attributes on the root element have no container to build layout
    // parameters from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordLayoutWordAddSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here and the root is added by hand below, so the inflater
    // returns the layout's own root, which is what bind needs; a non-null parent still supplies
    // layout parameters. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.word_layout_word_add_subject_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordLayoutWordAddSubjectItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in declaration order. For example, if the content and play views exist but
    // item_word_add_correct_rate does not, id still holds that third id when the block is left,
    // the two views already found are dropped, and the exception names the third id.
    missingId: {
      id = R.id.item_word_add_content;
      BLTextView itemWordAddContent = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemWordAddContent == null) {
        break missingId;
      }

      id = R.id.item_word_add_content_play;
      BLImageView itemWordAddContentPlay = (BLImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemWordAddContentPlay == null) {
        break missingId;
      }

      id = R.id.item_word_add_correct_rate;
      AppCompatTextView itemWordAddCorrectRate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemWordAddCorrectRate == null) {
        break missingId;
      }

      id = R.id.item_word_add_join;
      BLImageView itemWordAddJoin = (BLImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemWordAddJoin == null) {
        break missingId;
      }

      id = R.id.item_word_add_school_use_count;
      AppCompatTextView itemWordAddSchoolUseCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemWordAddSchoolUseCount == null) {
        break missingId;
      }

      id = R.id.item_word_add_word_class_rv;
      NoClickRecyclerView itemWordAddWordClassRv = (NoClickRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemWordAddWordClassRv == null) {
        break missingId;
      }

      id = R.id.word_layout_word_add_item_bg;
      ConstraintLayout wordLayoutWordAddItemBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (wordLayoutWordAddItemBg == null) {
        break missingId;
      }

      return new WordLayoutWordAddSubjectItemBinding((LinearLayoutCompat) rootView,
          itemWordAddContent, itemWordAddContentPlay, itemWordAddCorrectRate, itemWordAddJoin,
          itemWordAddSchoolUseCount, itemWordAddWordClassRv, wordLayoutWordAddItemBg);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message, so a mismatch between layout and binding surfaces as a NullPointerException naming
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
