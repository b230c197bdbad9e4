/*
 * Gives typed access to the label and meaning text views of the word_item_see_word_group_mean
 * layout. Both inflate methods build the tree and pass its root to bind. bind looks up the two
 * children in order, then casts the root and constructs the binding, or throws naming the first
 * missing id.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class WordItemSeeWordGroupMeanBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView wordSeeDetailLabel;

  @NonNull
  public final AppCompatTextView wordSeeDetailMean;

  /**
   * Only bind calls this, after both lookups succeed, so neither field is ever null.
   */
  private WordItemSeeWordGroupMeanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView wordSeeDetailLabel, @NonNull AppCompatTextView wordSeeDetailMean) {
    this.rootView = rootView;
    this.wordSeeDetailLabel = wordSeeDetailLabel;
    this.wordSeeDetailMean = wordSeeDetailMean;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WordItemSeeWordGroupMeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordItemSeeWordGroupMeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params; attaching happens through the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.word_item_see_word_group_mean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordItemSeeWordGroupMeanBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // If both ids are absent, the break happens here and the message names the label, not the
      // meaning.
      id = R.id.word_see_detail_label;
      AppCompatTextView wordSeeDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (wordSeeDetailLabel == null) {
        break missingId;
      }

      id = R.id.word_see_detail_mean;
      AppCompatTextView wordSeeDetailMean = ViewBindings.findChildViewById(rootView, id);
      if (wordSeeDetailMean == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a LinearLayoutCompat throws
      // ClassCastException only when every child is present.
      return new WordItemSeeWordGroupMeanBinding((LinearLayoutCompat) rootView, wordSeeDetailLabel,
          wordSeeDetailMean);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message can be
    // read without an id table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
