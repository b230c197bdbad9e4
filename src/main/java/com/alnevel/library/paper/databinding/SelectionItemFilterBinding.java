/*
 * Binds the selection_item_filter layout, a LinearLayout root with one AppCompatTextView, to a
 * typed reference. inflate creates the view and delegates to bind, which finds the text view under
 * the root, casts the root to LinearLayout and stores both. If the text view is missing, bind
 * throws with its resource name.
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

public final class SelectionItemFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView selectionFilterChildText;

  private SelectionItemFilterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView selectionFilterChildText) {
    this.rootView = rootView;
    this.selectionFilterChildText = selectionFilterChildText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and addView is called separately, so the view returned is
    // always the item itself, never the parent.
    View root = inflater.inflate(R.layout.selection_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionItemFilterBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, the exception below names its ID.
    int id;
    missingId: {
      id = R.id.selection_filter_child_text;
      AppCompatTextView selectionFilterChildText = ViewBindings.findChildViewById(rootView, id);
      if (selectionFilterChildText == null) {
        break missingId;
      }

      // The cast runs after the lookup succeeds, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view exception.
      return new SelectionItemFilterBinding((LinearLayout) rootView, selectionFilterChildText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
