/*
 * Binds the journal_item_filter_second_label layout, whose root is a RecyclerView with no children
 * to find. inflate builds the tree and calls bind. bind casts the root and stores it as both
 * getRoot() and rvJournalItemSecondLabel, which therefore always refer to one object.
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

public final class JournalItemFilterSecondLabelBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvJournalItemSecondLabel;

  private JournalItemFilterSecondLabelBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvJournalItemSecondLabel) {
    this.rootView = rootView;
    this.rvJournalItemSecondLabel = rvJournalItemSecondLabel;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static JournalItemFilterSecondLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JournalItemFilterSecondLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached. attachToParent true adds it with addView, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.journal_item_filter_second_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JournalItemFilterSecondLabelBinding bind(@NonNull View rootView) {
    // Null throws with the message rootView. A root of any other type fails at the RecyclerView
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvJournalItemSecondLabel = (RecyclerView) rootView;

    return new JournalItemFilterSecondLabelBinding(rvJournalItemSecondLabel,
        rvJournalItemSecondLabel);
  }
}
