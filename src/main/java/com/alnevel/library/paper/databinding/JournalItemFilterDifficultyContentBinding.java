/*
 * Binds the journal_item_filter_difficulty_content layout, a lone AppCompatTextView. inflate
 * creates it, optionally attaches it, and calls bind. bind casts the root and passes it as both
 * constructor arguments, so getRoot() and tvJournalItemDifficultyContent are the same view.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;

public final class JournalItemFilterDifficultyContentBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvJournalItemDifficultyContent;

  private JournalItemFilterDifficultyContentBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvJournalItemDifficultyContent) {
    this.rootView = rootView;
    this.tvJournalItemDifficultyContent = tvJournalItemDifficultyContent;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static JournalItemFilterDifficultyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JournalItemFilterDifficultyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. attachToParent true then calls addView on it, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.journal_item_filter_difficulty_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JournalItemFilterDifficultyContentBinding bind(@NonNull View rootView) {
    // Rejects null with the message rootView. Any root that is not an AppCompatTextView throws
    // ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView tvJournalItemDifficultyContent = (AppCompatTextView) rootView;

    return new JournalItemFilterDifficultyContentBinding(tvJournalItemDifficultyContent,
        tvJournalItemDifficultyContent);
  }
}
