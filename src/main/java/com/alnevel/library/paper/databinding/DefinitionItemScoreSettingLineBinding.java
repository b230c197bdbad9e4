/*
 * Holds a single-view line layout that has no children to look up, so the binding is just its
 * root. The inflate overloads inflate definition_item_score_setting_line and pass it to bind,
 * which only checks the root for null.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnevel.library.paper.R;

public final class DefinitionItemScoreSettingLineBinding implements ViewBinding {
  /**
   * Typed as plain View, so any view type at the layout root is accepted and no cast is needed.
   */
  @NonNull
  private final View rootView;

  private DefinitionItemScoreSettingLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DefinitionItemScoreSettingLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefinitionItemScoreSettingLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.definition_item_score_setting_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefinitionItemScoreSettingLineBinding bind(@NonNull View rootView) {
    // With no child ids to search, the only failure left is a null root, reported with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DefinitionItemScoreSettingLineBinding(rootView);
  }
}
