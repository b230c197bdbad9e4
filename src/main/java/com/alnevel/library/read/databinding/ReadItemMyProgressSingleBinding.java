/*
 * Binds the read_item_my_progress_single layout to typed view fields. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up nine child views by id in a fixed order
 * and only then calls the private constructor, so every field of a returned instance is non-null.
 * bind throws instead of returning a partial binding if the root is not a CardView, an id is
 * absent, or a view has the wrong class.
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

public final class ReadItemMyProgressSingleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; this is the same View that was passed to bind, cast
   * to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton itemMyProgressSingleBtnCompleteRead;

  @NonNull
  public final AppCompatButton itemMyProgressSingleBtnSelectRead;

  @NonNull
  public final AppCompatButton itemMyProgressSingleBtnSubmitRead;

  @NonNull
  public final ProgressBar itemMyProgressSingleProgressBar;

  @NonNull
  public final AppCompatTextView itemMyProgressSingleTvClass;

  @NonNull
  public final AppCompatTextView itemMyProgressSingleTvProgressNum;

  @NonNull
  public final AppCompatTextView itemMyProgressSingleTvSurplus;

  @NonNull
  public final AppCompatTextView itemMyProgressSingleTvTopicNum;

  @NonNull
  public final AppCompatTextView itemMyProgressSingleTvTotalNum;

  /**
   * Private, so bind is the only caller, and it calls this only after all nine lookups succeed;
   * the argument order must match the new call in bind.
   */
  private ReadItemMyProgressSingleBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton itemMyProgressSingleBtnCompleteRead,
      @NonNull AppCompatButton itemMyProgressSingleBtnSelectRead,
      @NonNull AppCompatButton itemMyProgressSingleBtnSubmitRead,
      @NonNull ProgressBar itemMyProgressSingleProgressBar,
      @NonNull AppCompatTextView itemMyProgressSingleTvClass,
      @NonNull AppCompatTextView itemMyProgressSingleTvProgressNum,
      @NonNull AppCompatTextView itemMyProgressSingleTvSurplus,
      @NonNull AppCompatTextView itemMyProgressSingleTvTopicNum,
      @NonNull AppCompatTextView itemMyProgressSingleTvTotalNum) {
    this.rootView = rootView;
    this.itemMyProgressSingleBtnCompleteRead = itemMyProgressSingleBtnCompleteRead;
    this.itemMyProgressSingleBtnSelectRead = itemMyProgressSingleBtnSelectRead;
    this.itemMyProgressSingleBtnSubmitRead = itemMyProgressSingleBtnSubmitRead;
    this.itemMyProgressSingleProgressBar = itemMyProgressSingleProgressBar;
    this.itemMyProgressSingleTvClass = itemMyProgressSingleTvClass;
    this.itemMyProgressSingleTvProgressNum = itemMyProgressSingleTvProgressNum;
    this.itemMyProgressSingleTvSurplus = itemMyProgressSingleTvSurplus;
    this.itemMyProgressSingleTvTopicNum = itemMyProgressSingleTvTopicNum;
    this.itemMyProgressSingleTvTotalNum = itemMyProgressSingleTvTotalNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and gets no layout params from a
   * container; it delegates to the three-argument form.
   */
  @NonNull
  public static ReadItemMyProgressSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater.inflate is always given false here, so it returns the layout's own root rather
   * than parent, while still using parent for layout params. Attaching is then done by hand with
   * addView, so when attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ReadItemMyProgressSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.read_item_my_progress_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the root's descendants. The
   * generic result is cast to the declared local type, so a view of another class under one of
   * these ids throws ClassCastException rather than being reported as missing.
   */
  @NonNull
  public static ReadItemMyProgressSingleBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view leaves the block and reports the id last tried.
    int id;
    missingId: {
      // The order of these steps decides the error text. If both tv_class and tv_total_num are
      // absent, the block is left while id still holds tv_class, so only that name is reported.
      id = R.id.item_my_progress_single_btn_complete_read;
      AppCompatButton itemMyProgressSingleBtnCompleteRead = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProgressSingleBtnCompleteRead == null) {
        break missingId;
      }

      id = R.id.item_my_progress_single_btn_select_read;
      AppCompatButton itemMyProgressSingleBtnSelectRead = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProgressSingleBtnSelectRead == null) {
        break missingId;
      }

      id = R.id.item_my_progress_single_btn_submit_read;
      AppCompatButton itemMyProgressSingleBtnSubmitRead = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProgressSingleBtnSubmitRead == null) {
        break missingId;
      }

      id = R.id.item_my_progress_single_progress_bar;
      ProgressBar itemMyProgressSingleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProgressSingleProgressBar == null) {
        break missingId;
      }

      id = R.id.item_my_progress_single_tv_class;
      AppCompatTextView itemMyProgressSingleTvClass = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProgressSingleTvClass == null) {
        break missingId;
      }

      id = R.id.item_my_progress_single_tv_progress_num;
      AppCompatTextView itemMyProgressSingleTvProgressNum = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProgressSingleTvProgressNum == null) {
        break missingId;
      }

      id = R.id.item_my_progress_single_tv_surplus;
      AppCompatTextView itemMyProgressSingleTvSurplus = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProgressSingleTvSurplus == null) {
        break missingId;
      }

      id = R.id.item_my_progress_single_tv_topic_num;
      AppCompatTextView itemMyProgressSingleTvTopicNum = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProgressSingleTvTopicNum == null) {
        break missingId;
      }

      id = R.id.item_my_progress_single_tv_total_num;
      AppCompatTextView itemMyProgressSingleTvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProgressSingleTvTotalNum == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ReadItemMyProgressSingleBinding((CardView) rootView,
          itemMyProgressSingleBtnCompleteRead, itemMyProgressSingleBtnSelectRead,
          itemMyProgressSingleBtnSubmitRead, itemMyProgressSingleProgressBar,
          itemMyProgressSingleTvClass, itemMyProgressSingleTvProgressNum,
          itemMyProgressSingleTvSurplus, itemMyProgressSingleTvTopicNum,
          itemMyProgressSingleTvTotalNum);
    }
    // getResourceName turns the int id into text of the form package:type/entry, for example
    // ending in id/item_my_progress_single_tv_surplus, and that text is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
