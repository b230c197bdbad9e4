/*
 * Binds the word_item_popup_more_choice_1 layout, whose LinearLayoutCompat root holds a single
 * BLTextView child. inflate builds the view tree and passes its root to bind. bind looks up that
 * child by id and constructs the binding only if the child is found; otherwise it throws a
 * NullPointerException that names the id.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;

public final class WordItemPopupMoreChoice1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView wordItemPopupMoreChoiceContext;

  private WordItemPopupMoreChoice1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView wordItemPopupMoreChoiceContext) {
    this.rootView = rootView;
    this.wordItemPopupMoreChoiceContext = wordItemPopupMoreChoiceContext;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WordItemPopupMoreChoice1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordItemPopupMoreChoice1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; attaching happens below, and with
    // attachToParent true it needs a non-null parent.
    View root = inflater.inflate(R.layout.word_item_popup_more_choice_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordItemPopupMoreChoice1Binding bind(@NonNull View rootView) {
    // A missing child breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.word_item_popup_more_choice_context;
      BLTextView wordItemPopupMoreChoiceContext =
          (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (wordItemPopupMoreChoiceContext == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new WordItemPopupMoreChoice1Binding((LinearLayoutCompat) rootView,
          wordItemPopupMoreChoiceContext);
    }
    // Because this is the only lookup, id here always holds word_item_popup_more_choice_context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
