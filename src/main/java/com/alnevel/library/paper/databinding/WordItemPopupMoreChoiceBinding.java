/*
 * Binds the word_item_popup_more_choice layout, which has the same field and root types as
 * WordItemPopupMoreChoice1Binding: a LinearLayoutCompat root with one BLTextView child. Both
 * inflate overloads end in bind. bind finds that child by id and builds the binding, or throws a
 * NullPointerException that names the id when the child is absent.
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

public final class WordItemPopupMoreChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView wordItemPopupMoreChoiceContext;

  private WordItemPopupMoreChoiceBinding(@NonNull LinearLayoutCompat rootView,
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
  public static WordItemPopupMoreChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordItemPopupMoreChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve the root's layout params; adding the root to the parent is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.word_item_popup_more_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordItemPopupMoreChoiceBinding bind(@NonNull View rootView) {
    // A missing child breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.word_item_popup_more_choice_context;
      BLTextView wordItemPopupMoreChoiceContext =
          (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (wordItemPopupMoreChoiceContext == null) {
        break missingId;
      }

      // The root cast requires the inflated root to be a LinearLayoutCompat.
      return new WordItemPopupMoreChoiceBinding((LinearLayoutCompat) rootView,
          wordItemPopupMoreChoiceContext);
    }
    // With one lookup, id can only name the context view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
