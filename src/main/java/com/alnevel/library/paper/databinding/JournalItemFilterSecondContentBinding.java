/*
 * Binds the journal_item_filter_second_content layout, a single AppCompatTextView root. inflate
 * builds it, optionally attaches it, and calls bind. bind casts the root and passes it twice, so
 * getRoot() and tvJournalItemSecondContent return the same view.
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

public final class JournalItemFilterSecondContentBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvJournalItemSecondContent;

  private JournalItemFilterSecondContentBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvJournalItemSecondContent) {
    this.rootView = rootView;
    this.tvJournalItemSecondContent = tvJournalItemSecondContent;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static JournalItemFilterSecondContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JournalItemFilterSecondContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params. With attachToParent true, the
    // addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.journal_item_filter_second_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JournalItemFilterSecondContentBinding bind(@NonNull View rootView) {
    // Null throws with the message rootView. A root that is not an AppCompatTextView throws
    // ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView tvJournalItemSecondContent = (AppCompatTextView) rootView;

    return new JournalItemFilterSecondContentBinding(tvJournalItemSecondContent,
        tvJournalItemSecondContent);
  }
}
