/*
 * Gives typed access to the single name text view of the word_layout_word_add_item_word_class_item
 * layout. Both inflate methods build the tree and pass its root to bind. bind either finds the
 * text view and casts the root to LinearLayoutCompat, or throws naming the missing id.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class WordLayoutWordAddItemWordClassItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView wordLayoutWordClassItemName;

  /**
   * Only bind calls this, so wordLayoutWordClassItemName is never null on a constructed binding.
   */
  private WordLayoutWordAddItemWordClassItemBinding(@NonNull LinearLayoutCompat rootView,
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
  public static WordLayoutWordAddItemWordClassItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the row's XML layout attributes go unresolved and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordLayoutWordAddItemWordClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view explicitly, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.word_layout_word_add_item_word_class_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordLayoutWordAddItemWordClassItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.word_layout_word_class_item_name;
      // This is the only lookup, so any failure here names word_layout_word_class_item_name; a
      // view of another class with this id throws ClassCastException instead.
      AppCompatTextView wordLayoutWordClassItemName = ViewBindings.findChildViewById(rootView, id);
      if (wordLayoutWordClassItemName == null) {
        break missingId;
      }

      return new WordLayoutWordAddItemWordClassItemBinding((LinearLayoutCompat) rootView,
          wordLayoutWordClassItemName);
    }
    // Reached only when the lookup returned null; getResourceName turns the numeric id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
