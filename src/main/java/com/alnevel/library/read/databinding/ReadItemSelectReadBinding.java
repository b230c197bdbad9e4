/*
 * Wraps the read_item_select_read layout: a card with a read button, a progress bar and five text
 * views, all exposed as final typed fields. Callers either inflate, which builds the tree and then
 * delegates to bind, or call bind directly on a tree they already inflated. bind checks the seven
 * required children one after another and creates the wrapper only if all are present. Otherwise
 * it throws naming the first absent view, so a broken layout fails at binding time rather than
 * later on a null field.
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

public final class ReadItemSelectReadBinding implements ViewBinding {
  /**
   * The root is private and typed as CardView; callers read it through getRoot.
   */
  private final CardView rootView;

  public final AppCompatButton itemSelectReadBtnRead;

  public final ProgressBar itemSelectReadProgress;

  public final AppCompatTextView itemSelectReadTvProgressNum;

  public final AppCompatTextView itemSelectReadTvSurplus;

  public final AppCompatTextView itemSelectReadTvTopicNum;

  public final AppCompatTextView itemSelectReadTvTopicType;

  public final AppCompatTextView itemSelectReadTvTotalNum;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ReadItemSelectReadBinding(CardView rootView,
      AppCompatButton itemSelectReadBtnRead, ProgressBar itemSelectReadProgress,
      AppCompatTextView itemSelectReadTvProgressNum, AppCompatTextView itemSelectReadTvSurplus,
      AppCompatTextView itemSelectReadTvTopicNum, AppCompatTextView itemSelectReadTvTopicType,
      AppCompatTextView itemSelectReadTvTotalNum) {
    this.rootView = rootView;
    this.itemSelectReadBtnRead = itemSelectReadBtnRead;
    this.itemSelectReadProgress = itemSelectReadProgress;
    this.itemSelectReadTvProgressNum = itemSelectReadTvProgressNum;
    this.itemSelectReadTvSurplus = itemSelectReadTvSurplus;
    this.itemSelectReadTvTopicNum = itemSelectReadTvTopicNum;
    this.itemSelectReadTvTopicType = itemSelectReadTvTopicType;
    this.itemSelectReadTvTotalNum = itemSelectReadTvTotalNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadItemSelectReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; useful when the caller adds the view somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadItemSelectReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach decision is taken from the inflater and made explicitly below, so the tree is
    // always complete and detached before bind sees it. The parent still shapes the root's layout
    // params. Asking to attach requires a non-null parent.
    View root = inflater.inflate(R.layout.read_item_select_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadItemSelectReadBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw below while id keeps
    // the value set just before that lookup.
    missingId: {
      id = R.id.item_select_read_btn_read;
      AppCompatButton itemSelectReadBtnRead = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (itemSelectReadBtnRead == null) {
        break missingId;
      }

      id = R.id.item_select_read_progress;
      ProgressBar itemSelectReadProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (itemSelectReadProgress == null) {
        break missingId;
      }

      id = R.id.item_select_read_tv_progress_num;
      AppCompatTextView itemSelectReadTvProgressNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSelectReadTvProgressNum == null) {
        break missingId;
      }

      id = R.id.item_select_read_tv_surplus;
      AppCompatTextView itemSelectReadTvSurplus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSelectReadTvSurplus == null) {
        break missingId;
      }

      id = R.id.item_select_read_tv_topic_num;
      AppCompatTextView itemSelectReadTvTopicNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSelectReadTvTopicNum == null) {
        break missingId;
      }

      id = R.id.item_select_read_tv_topic_type;
      AppCompatTextView itemSelectReadTvTopicType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSelectReadTvTopicType == null) {
        break missingId;
      }

      // This is the last of the seven checks. If it fails, the first six views were present and
      // the error will name the total-count text view.
      id = R.id.item_select_read_tv_total_num;
      AppCompatTextView itemSelectReadTvTotalNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSelectReadTvTotalNum == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; another root type throws
      // ClassCastException instead of the missing-view error.
      return new ReadItemSelectReadBinding((CardView) rootView, itemSelectReadBtnRead,
          itemSelectReadProgress, itemSelectReadTvProgressNum, itemSelectReadTvSurplus,
          itemSelectReadTvTopicNum, itemSelectReadTvTopicType, itemSelectReadTvTotalNum);
    }
    // getResourceName turns the int id into package:id/entry text, e.g. a missing surplus view
    // gives a message ending in id/item_select_read_tv_surplus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
