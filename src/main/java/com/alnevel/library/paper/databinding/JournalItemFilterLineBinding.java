/*
 * Binds the journal_item_filter_line layout, which exposes only its root View with no typed
 * children. inflate creates it and adds it to parent when asked, and bind wraps it after a null
 * check.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;

public final class JournalItemFilterLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private JournalItemFilterLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JournalItemFilterLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JournalItemFilterLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, addView is called on parent, so a null parent fails there.
    View root = inflater.inflate(R.layout.journal_item_filter_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JournalItemFilterLineBinding bind(@NonNull View rootView) {
    // No cast follows, so any non-null view is accepted as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new JournalItemFilterLineBinding(rootView);
  }
}
