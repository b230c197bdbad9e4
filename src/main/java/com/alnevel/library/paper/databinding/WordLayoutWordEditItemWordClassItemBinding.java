/*
 * Wraps the word_layout_word_edit_item_word_class_item layout, whose LinearLayoutCompat root holds
 * one required text view. inflate creates the layout and passes the root to bind, which looks up
 * that single id and either returns a binding holding both references or throws.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WordLayoutWordEditItemWordClassItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView wordLayoutWordClassItemName;

  private WordLayoutWordEditItemWordClassItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView wordLayoutWordClassItemName) {
    this.rootView = rootView;
    this.wordLayoutWordClassItemName = wordLayoutWordClassItemName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WordLayoutWordEditItemWordClassItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordLayoutWordEditItemWordClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a true attachToParent adds it afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.word_layout_word_edit_item_word_class_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordLayoutWordEditItemWordClassItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.word_layout_word_class_item_name;
      // With only one lookup, the exception below can only name word_layout_word_class_item_name;
      // a view with that id that is not an AppCompatTextView fails the cast with
      // ClassCastException instead.
      AppCompatTextView wordLayoutWordClassItemName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wordLayoutWordClassItemName == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayoutCompat; getRoot later
      // returns this same object.
      return new WordLayoutWordEditItemWordClassItemBinding((LinearLayoutCompat) rootView,
          wordLayoutWordClassItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
