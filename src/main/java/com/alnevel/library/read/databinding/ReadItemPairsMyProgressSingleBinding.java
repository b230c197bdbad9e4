/*
 * Maps the read_item_pairs_my_progress_single layout, a CardView holding two buttons, a progress
 * bar and five text views, onto typed public fields. Both inflate overloads produce the view tree
 * and then delegate to bind, which also serves roots inflated elsewhere. bind checks the eight
 * views one after another and calls the private constructor only when all were found, so a binding
 * never holds a null view.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReadItemPairsMyProgressSingleBinding implements ViewBinding {
  /**
   * Kept private; getRoot hands it out with the narrower CardView type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView itemMyProgressSingleClassTv;

  /**
   * One of two AppCompatButton fields; bind's assignment of the found view to this type throws
   * ClassCastException if the layout uses another view class for this ID.
   */
  @NonNull
  public final AppCompatButton itemMyProgressSingleCompleteReadBtn;

  @NonNull
  public final ProgressBar itemMyProgressSingleProgressBar;

  @NonNull
  public final AppCompatTextView itemMyProgressSingleProgressNumTv;

  @NonNull
  public final AppCompatButton itemMyProgressSingleSelectReadBtn;

  @NonNull
  public final AppCompatTextView itemMyProgressSingleSurplusTv;

  @NonNull
  public final AppCompatTextView itemMyProgressSingleTopicNumTv;

  @NonNull
  public final AppCompatTextView itemMyProgressSingleTotalNumTv;

  /**
   * Just copies its arguments; the non-null guarantee comes from bind, its only caller.
   */
  private ReadItemPairsMyProgressSingleBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView itemMyProgressSingleClassTv,
      @NonNull AppCompatButton itemMyProgressSingleCompleteReadBtn,
      @NonNull ProgressBar itemMyProgressSingleProgressBar,
      @NonNull AppCompatTextView itemMyProgressSingleProgressNumTv,
      @NonNull AppCompatButton itemMyProgressSingleSelectReadBtn,
      @NonNull AppCompatTextView itemMyProgressSingleSurplusTv,
      @NonNull AppCompatTextView itemMyProgressSingleTopicNumTv,
      @NonNull AppCompatTextView itemMyProgressSingleTotalNumTv) {
    this.rootView = rootView;
    this.itemMyProgressSingleClassTv = itemMyProgressSingleClassTv;
    this.itemMyProgressSingleCompleteReadBtn = itemMyProgressSingleCompleteReadBtn;
    this.itemMyProgressSingleProgressBar = itemMyProgressSingleProgressBar;
    this.itemMyProgressSingleProgressNumTv = itemMyProgressSingleProgressNumTv;
    this.itemMyProgressSingleSelectReadBtn = itemMyProgressSingleSelectReadBtn;
    this.itemMyProgressSingleSurplusTv = itemMyProgressSingleSurplusTv;
    this.itemMyProgressSingleTopicNumTv = itemMyProgressSingleTopicNumTv;
    this.itemMyProgressSingleTotalNumTv = itemMyProgressSingleTotalNumTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadItemPairsMyProgressSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the card, and the card is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadItemPairsMyProgressSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation: asking LayoutInflater to attach would make it return the
    // parent, and bind must receive the card itself.
    View root = inflater.inflate(R.layout.read_item_pairs_my_progress_single, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; calling with attachToParent true and a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadItemPairsMyProgressSingleBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own ID.
    int id;
    missingId: {
      id = R.id.item_my_progress_single_class_tv;
      AppCompatTextView itemMyProgressSingleClassTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProgressSingleClassTv == null) {
        // Breaking out keeps id at this view's ID, and no later lookup runs, so only the first
        // absent view in this order is named even if several are missing.
        break missingId;
      }

      id = R.id.item_my_progress_single_complete_read_btn;
      AppCompatButton itemMyProgressSingleCompleteReadBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProgressSingleCompleteReadBtn == null) {
        break missingId;
      }

      id = R.id.item_my_progress_single_progress_bar;
      ProgressBar itemMyProgressSingleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProgressSingleProgressBar == null) {
        break missingId;
      }

      id = R.id.item_my_progress_single_progress_num_tv;
      AppCompatTextView itemMyProgressSingleProgressNumTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProgressSingleProgressNumTv == null) {
        break missingId;
      }

      id = R.id.item_my_progress_single_select_read_btn;
      AppCompatButton itemMyProgressSingleSelectReadBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProgressSingleSelectReadBtn == null) {
        break missingId;
      }

      id = R.id.item_my_progress_single_surplus_tv;
      AppCompatTextView itemMyProgressSingleSurplusTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProgressSingleSurplusTv == null) {
        break missingId;
      }

      id = R.id.item_my_progress_single_topic_num_tv;
      AppCompatTextView itemMyProgressSingleTopicNumTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProgressSingleTopicNumTv == null) {
        break missingId;
      }

      id = R.id.item_my_progress_single_total_num_tv;
      AppCompatTextView itemMyProgressSingleTotalNumTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProgressSingleTotalNumTv == null) {
        break missingId;
      }

      // rootView must be a CardView; otherwise this cast throws ClassCastException, but only after
      // all eight lookups have passed.
      return new ReadItemPairsMyProgressSingleBinding((CardView) rootView,
          itemMyProgressSingleClassTv, itemMyProgressSingleCompleteReadBtn,
          itemMyProgressSingleProgressBar, itemMyProgressSingleProgressNumTv,
          itemMyProgressSingleSelectReadBtn, itemMyProgressSingleSurplusTv,
          itemMyProgressSingleTopicNumTv, itemMyProgressSingleTotalNumTv);
    }
    // Resolves the numeric id left by the break into its resource name, so the exception names the
    // missing view, for example the complete-read button's ID if the class text was found and that
    // button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
