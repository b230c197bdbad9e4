/*
 * Binds the journal_item_filter_difficulty layout, whose root is itself a RecyclerView. inflate
 * builds the tree and passes it to bind. Since the layout has no child views to look up, bind
 * casts the root and keeps it under both getRoot() and rvJournalItemDifficulty.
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

public final class JournalItemFilterDifficultyBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvJournalItemDifficulty;

  private JournalItemFilterDifficultyBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvJournalItemDifficulty) {
    this.rootView = rootView;
    this.rvJournalItemDifficulty = rvJournalItemDifficulty;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static JournalItemFilterDifficultyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JournalItemFilterDifficultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. When attachToParent is true it is added with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.journal_item_filter_difficulty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JournalItemFilterDifficultyBinding bind(@NonNull View rootView) {
    // Null gives a NullPointerException with the message rootView. A root that is not a
    // RecyclerView fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvJournalItemDifficulty = (RecyclerView) rootView;

    return new JournalItemFilterDifficultyBinding(rvJournalItemDifficulty, rvJournalItemDifficulty);
  }
}
