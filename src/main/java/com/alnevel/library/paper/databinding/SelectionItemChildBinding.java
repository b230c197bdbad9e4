/*
 * Binds the selection_item_child layout, a CardView holding five AppCompatTextView fields, to
 * typed references. inflate builds the view and delegates to bind. bind finds the five text views
 * under the card, then uses the card itself both as the private root and as the public
 * selectionItemRoot field. Because of that, getRoot and selectionItemRoot return the same object.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class SelectionItemChildBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView selectionItemChildDate;

  @NonNull
  public final AppCompatTextView selectionItemChildDownloadCount;

  @NonNull
  public final AppCompatTextView selectionItemChildReadCount;

  @NonNull
  public final AppCompatTextView selectionItemChildTitle;

  @NonNull
  public final AppCompatTextView selectionItemChildTopicNumber;

  /**
   * The same instance as rootView. Unlike the text views it is not looked up by ID, so it can
   * never be the cause of the missing-view exception.
   */
  @NonNull
  public final CardView selectionItemRoot;

  private SelectionItemChildBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView selectionItemChildDate,
      @NonNull AppCompatTextView selectionItemChildDownloadCount,
      @NonNull AppCompatTextView selectionItemChildReadCount,
      @NonNull AppCompatTextView selectionItemChildTitle,
      @NonNull AppCompatTextView selectionItemChildTopicNumber,
      @NonNull CardView selectionItemRoot) {
    this.rootView = rootView;
    this.selectionItemChildDate = selectionItemChildDate;
    this.selectionItemChildDownloadCount = selectionItemChildDownloadCount;
    this.selectionItemChildReadCount = selectionItemChildReadCount;
    this.selectionItemChildTitle = selectionItemChildTitle;
    this.selectionItemChildTopicNumber = selectionItemChildTopicNumber;
    this.selectionItemRoot = selectionItemRoot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the card's layout_ attributes in the XML become layout params while
   * attachToRoot stays false. attachToParent true needs a non-null parent, because addView is
   * called on it.
   */
  @NonNull
  public static SelectionItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selection_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionItemChildBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends in the exception below.
    int id;
    missingId: {
      // The IDs here are snake_case while the fields are camelCase. The exception message uses the
      // resource name, so it shows the snake_case form, such as selection_item_child_date.
      id = R.id.selection_item_child_date;
      AppCompatTextView selectionItemChildDate = ViewBindings.findChildViewById(rootView, id);
      if (selectionItemChildDate == null) {
        break missingId;
      }

      id = R.id.selection_item_child_download_count;
      AppCompatTextView selectionItemChildDownloadCount = ViewBindings.findChildViewById(rootView, id);
      if (selectionItemChildDownloadCount == null) {
        break missingId;
      }

      id = R.id.selection_item_child_read_count;
      AppCompatTextView selectionItemChildReadCount = ViewBindings.findChildViewById(rootView, id);
      if (selectionItemChildReadCount == null) {
        break missingId;
      }

      id = R.id.selection_item_child_title;
      AppCompatTextView selectionItemChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectionItemChildTitle == null) {
        break missingId;
      }

      id = R.id.selection_item_child_topic_number;
      AppCompatTextView selectionItemChildTopicNumber = ViewBindings.findChildViewById(rootView, id);
      if (selectionItemChildTopicNumber == null) {
        break missingId;
      }

      // The root card is also exposed as selectionItemRoot.
      CardView selectionItemRoot = (CardView) rootView;

      // Both CardView casts run only after all five text views are found, so a root that is not a
      // CardView and is also missing an ID reports the missing ID first.
      return new SelectionItemChildBinding((CardView) rootView, selectionItemChildDate,
          selectionItemChildDownloadCount, selectionItemChildReadCount, selectionItemChildTitle,
          selectionItemChildTopicNumber, selectionItemRoot);
    }
    // Converts the ID left by the failing lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
