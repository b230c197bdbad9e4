/*
 * Binds a header row for multiple choice scoring, a LinearLayout root with two text views named
 * single and unite. The inflate overloads inflate
 * definition_item_score_setting_header_multiple_choice and hand the root to bind. bind looks up
 * the two views in order and builds the holder only when both exist; otherwise it throws naming
 * the absent id. The binding keeps the view references and nothing else.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class DefinitionItemScoreSettingHeaderMultipleChoiceBinding implements ViewBinding {
  /**
   * LinearLayout root returned by getRoot; bind requires the layout root to be of this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView paperItemScoreSettingHeaderSingle;

  @NonNull
  public final AppCompatTextView paperItemScoreSettingHeaderUnite;

  /**
   * Private, so callers go through inflate or bind and always receive fully resolved views.
   */
  private DefinitionItemScoreSettingHeaderMultipleChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView paperItemScoreSettingHeaderSingle,
      @NonNull AppCompatTextView paperItemScoreSettingHeaderUnite) {
    this.rootView = rootView;
    this.paperItemScoreSettingHeaderSingle = paperItemScoreSettingHeaderSingle;
    this.paperItemScoreSettingHeaderUnite = paperItemScoreSettingHeaderUnite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefinitionItemScoreSettingHeaderMultipleChoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root gets default layout params from the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefinitionItemScoreSettingHeaderMultipleChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, and the parent is used only for layout params. Attaching
    // happens next and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.definition_item_score_setting_header_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefinitionItemScoreSettingHeaderMultipleChoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The single label is looked up first, so it is the one reported when both labels are
      // missing.
      id = R.id.paper_item_score_setting_header_single;
      AppCompatTextView paperItemScoreSettingHeaderSingle = ViewBindings.findChildViewById(rootView, id);
      if (paperItemScoreSettingHeaderSingle == null) {
        break missingId;
      }

      id = R.id.paper_item_score_setting_header_unite;
      // Only runs after the single label is found. If this lookup fails, id points at
      // paper_item_score_setting_header_unite.
      AppCompatTextView paperItemScoreSettingHeaderUnite = ViewBindings.findChildViewById(rootView, id);
      if (paperItemScoreSettingHeaderUnite == null) {
        break missingId;
      }

      // Both views are present here. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new DefinitionItemScoreSettingHeaderMultipleChoiceBinding((LinearLayout) rootView,
          paperItemScoreSettingHeaderSingle, paperItemScoreSettingHeaderUnite);
    }
    // The error message carries the "package:id/name" form of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
