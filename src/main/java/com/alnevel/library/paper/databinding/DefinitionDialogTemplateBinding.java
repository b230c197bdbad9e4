/*
 * Binds the definition_dialog_template layout: a LinearLayout root holding three text views that
 * bind looks up by id and exposes as final fields. Both inflate overloads inflate with
 * attachToRoot false, attach only on request, and then delegate to bind. bind either returns a
 * complete binding or throws, so a binding never holds a null view.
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

public final class DefinitionDialogTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dialogTvFourChooseTwo;

  @NonNull
  public final AppCompatTextView dialogTvStandard;

  @NonNull
  public final AppCompatTextView dialogTvTwoChooseOne;

  private DefinitionDialogTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dialogTvFourChooseTwo,
      @NonNull AppCompatTextView dialogTvStandard, @NonNull AppCompatTextView dialogTvTwoChooseOne) {
    this.rootView = rootView;
    this.dialogTvFourChooseTwo = dialogTvFourChooseTwo;
    this.dialogTvStandard = dialogTvStandard;
    this.dialogTvTwoChooseOne = dialogTvTwoChooseOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefinitionDialogTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefinitionDialogTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters for the root; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.definition_dialog_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefinitionDialogTemplateBinding bind(@NonNull View rootView) {
    // A missing required view breaks out and its id is reported below.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so when a check breaks out the id still names the
      // view that was missing; lookups run in field order, and only the first missing view is
      // reported.
      id = R.id.dialog_tv_four_choose_two;
      AppCompatTextView dialogTvFourChooseTwo = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvFourChooseTwo == null) {
        break missingId;
      }

      id = R.id.dialog_tv_standard;
      AppCompatTextView dialogTvStandard = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvStandard == null) {
        break missingId;
      }

      id = R.id.dialog_tv_two_choose_one;
      AppCompatTextView dialogTvTwoChooseOne = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTwoChooseOne == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast assumes the layout's root is a
      // LinearLayout.
      return new DefinitionDialogTemplateBinding((LinearLayout) rootView, dialogTvFourChooseTwo,
          dialogTvStandard, dialogTvTwoChooseOne);
    }
    // getResourceName turns the failing numeric id into its full resource name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
