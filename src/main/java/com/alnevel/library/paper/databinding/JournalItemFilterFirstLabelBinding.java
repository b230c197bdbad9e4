/*
 * Binds the journal_item_filter_first_label layout, whose root is a RecyclerView with no children
 * to look up. inflate builds the tree and hands it to bind. bind casts the root and stores it as
 * both getRoot() and rvJournalItemFirstLabel, so the two always match.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;

public final class JournalItemFilterFirstLabelBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvJournalItemFirstLabel;

  private JournalItemFilterFirstLabelBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvJournalItemFirstLabel) {
    this.rootView = rootView;
    this.rvJournalItemFirstLabel = rvJournalItemFirstLabel;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static JournalItemFilterFirstLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JournalItemFilterFirstLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, and attachToParent true adds it with addView, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.journal_item_filter_first_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JournalItemFilterFirstLabelBinding bind(@NonNull View rootView) {
    // Null throws with the message rootView. A root of another type throws ClassCastException at
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvJournalItemFirstLabel = (RecyclerView) rootView;

    return new JournalItemFilterFirstLabelBinding(rvJournalItemFirstLabel,
        rvJournalItemFirstLabel);
  }
}
