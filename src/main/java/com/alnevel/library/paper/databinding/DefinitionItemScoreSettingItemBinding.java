/*
 * Binds a score setting item row, a LinearLayout root with a question text, an input text, and
 * minus and plus buttons. Both inflate overloads inflate definition_item_score_setting_item and
 * route the root through bind. bind resolves four children in a fixed order; the first absent one
 * ends the block and produces a NullPointerException naming its id. Only a complete set reaches
 * the private constructor, so every public field is non-null for the binding's lifetime.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class DefinitionItemScoreSettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A text view, not an edit field, so the score shown here is set by code rather than typed by
   * the user.
   */
  @NonNull
  public final AppCompatTextView paperItemScoreSettingInput;

  /**
   * Minus and plus are buttons; any step logic behind them lives in the code that sets their click
   * listeners.
   */
  @NonNull
  public final AppCompatButton paperItemScoreSettingMinus;

  @NonNull
  public final AppCompatButton paperItemScoreSettingPlus;

  @NonNull
  public final AppCompatTextView paperItemScoreSettingQuestion;

  /**
   * Only bind calls this, after confirming that all four views exist.
   */
  private DefinitionItemScoreSettingItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView paperItemScoreSettingInput,
      @NonNull AppCompatButton paperItemScoreSettingMinus,
      @NonNull AppCompatButton paperItemScoreSettingPlus,
      @NonNull AppCompatTextView paperItemScoreSettingQuestion) {
    this.rootView = rootView;
    this.paperItemScoreSettingInput = paperItemScoreSettingInput;
    this.paperItemScoreSettingMinus = paperItemScoreSettingMinus;
    this.paperItemScoreSettingPlus = paperItemScoreSettingPlus;
    this.paperItemScoreSettingQuestion = paperItemScoreSettingQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefinitionItemScoreSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefinitionItemScoreSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can supply layout params. The branch below does the
    // attaching, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.definition_item_score_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefinitionItemScoreSettingItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The order of the checks is input, minus, plus, question. For example, if only the plus
      // button and the question are missing, the error names paper_item_score_setting_plus because
      // that check comes first.
      id = R.id.paper_item_score_setting_input;
      AppCompatTextView paperItemScoreSettingInput = ViewBindings.findChildViewById(rootView, id);
      if (paperItemScoreSettingInput == null) {
        break missingId;
      }

      id = R.id.paper_item_score_setting_minus;
      AppCompatButton paperItemScoreSettingMinus = ViewBindings.findChildViewById(rootView, id);
      if (paperItemScoreSettingMinus == null) {
        break missingId;
      }

      id = R.id.paper_item_score_setting_plus;
      AppCompatButton paperItemScoreSettingPlus = ViewBindings.findChildViewById(rootView, id);
      if (paperItemScoreSettingPlus == null) {
        break missingId;
      }

      id = R.id.paper_item_score_setting_question;
      // Last lookup. Reaching it means input, minus and plus were all found.
      AppCompatTextView paperItemScoreSettingQuestion = ViewBindings.findChildViewById(rootView, id);
      if (paperItemScoreSettingQuestion == null) {
        break missingId;
      }

      // The root cast comes after all four lookups. A non-LinearLayout root throws
      // ClassCastException rather than the missing-view error.
      return new DefinitionItemScoreSettingItemBinding((LinearLayout) rootView,
          paperItemScoreSettingInput, paperItemScoreSettingMinus, paperItemScoreSettingPlus,
          paperItemScoreSettingQuestion);
    }
    // id holds the failed lookup's id, which is turned into a "package:id/name" string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
