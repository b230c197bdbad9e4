/*
 * Binds the read_item_my_progress_single_old layout to thirteen typed view fields. inflate builds
 * the tree and passes its root to bind, which resolves each id in declaration order before calling
 * the private constructor. It shares most ids with ReadItemMyProgressSingleBinding, but expects
 * different view classes for some of them. It also needs three more ids: a submit-read image and
 * container, and an automatic-read BLTextView. The root must be a CardView, and any missing id or
 * wrong view class stops bind with an exception.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.noober.background.view.BLTextView;
import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReadItemMyProgressSingleOldBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the View given to bind, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton itemMyProgressSingleBtnCompleteRead;

  @NonNull
  public final AppCompatButton itemMyProgressSingleBtnSelectRead;

  /**
   * Typed as AppCompatTextView, whereas ReadItemMyProgressSingleBinding expects an AppCompatButton
   * under the same id. AppCompatButton extends AppCompatTextView, so a button under that id still
   * fits this field.
   */
  @NonNull
  public final AppCompatTextView itemMyProgressSingleBtnSubmitRead;

  /**
   * This field and the next must exist in addition to the submit-read view above; bind fails if
   * either id is absent from the layout.
   */
  @NonNull
  public final AppCompatImageView itemMyProgressSingleBtnSubmitReadIv;

  @NonNull
  public final LinearLayoutCompat itemMyProgressSingleBtnSubmitReadLl;

  @NonNull
  public final ProgressBar itemMyProgressSingleProgressBar;

  /**
   * BLTextView comes from the com.noober.background library, so the layout must place a view of
   * that class, or a subclass of it, under this id.
   */
  @NonNull
  public final BLTextView itemMyProgressSingleTvAutomaticRead;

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
   * Only bind calls this, after all thirteen lookups succeed; the parameter order must match both
   * the field list and the new call in bind.
   */
  private ReadItemMyProgressSingleOldBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton itemMyProgressSingleBtnCompleteRead,
      @NonNull AppCompatButton itemMyProgressSingleBtnSelectRead,
      @NonNull AppCompatTextView itemMyProgressSingleBtnSubmitRead,
      @NonNull AppCompatImageView itemMyProgressSingleBtnSubmitReadIv,
      @NonNull LinearLayoutCompat itemMyProgressSingleBtnSubmitReadLl,
      @NonNull ProgressBar itemMyProgressSingleProgressBar,
      @NonNull BLTextView itemMyProgressSingleTvAutomaticRead,
      @NonNull AppCompatTextView itemMyProgressSingleTvClass,
      @NonNull AppCompatTextView itemMyProgressSingleTvProgressNum,
      @NonNull AppCompatTextView itemMyProgressSingleTvSurplus,
      @NonNull AppCompatTextView itemMyProgressSingleTvTopicNum,
      @NonNull AppCompatTextView itemMyProgressSingleTvTotalNum) {
    this.rootView = rootView;
    this.itemMyProgressSingleBtnCompleteRead = itemMyProgressSingleBtnCompleteRead;
    this.itemMyProgressSingleBtnSelectRead = itemMyProgressSingleBtnSelectRead;
    this.itemMyProgressSingleBtnSubmitRead = itemMyProgressSingleBtnSubmitRead;
    this.itemMyProgressSingleBtnSubmitReadIv = itemMyProgressSingleBtnSubmitReadIv;
    this.itemMyProgressSingleBtnSubmitReadLl = itemMyProgressSingleBtnSubmitReadLl;
    this.itemMyProgressSingleProgressBar = itemMyProgressSingleProgressBar;
    this.itemMyProgressSingleTvAutomaticRead = itemMyProgressSingleTvAutomaticRead;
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
   * Delegates with a null parent and no attaching, so the returned root has no layout params from
   * a container.
   */
  @NonNull
  public static ReadItemMyProgressSingleOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout's own root; addView then attaches
   * it when asked, which requires a non-null parent.
   */
  @NonNull
  public static ReadItemMyProgressSingleOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.read_item_my_progress_single_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because addView runs first, a failing bind leaves the root already inside parent.
    return bind(root);
  }

  /**
   * Lookups run in field order through ViewBindings.findChildViewById, which searches descendants
   * of rootView. Each result is cast to its local type, so a view of the wrong class raises
   * ClassCastException instead of the missing-id error.
   */
  @NonNull
  public static ReadItemMyProgressSingleOldBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view leaves the block and reports the id last tried.
    int id;
    missingId: {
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

      // The cast target here is AppCompatTextView, so an AppCompatButton under this id passes as
      // well.
      id = R.id.item_my_progress_single_btn_submit_read;
      AppCompatTextView itemMyProgressSingleBtnSubmitRead = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProgressSingleBtnSubmitRead == null) {
        break missingId;
      }

      id = R.id.item_my_progress_single_btn_submit_read_iv;
      AppCompatImageView itemMyProgressSingleBtnSubmitReadIv = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProgressSingleBtnSubmitReadIv == null) {
        break missingId;
      }

      id = R.id.item_my_progress_single_btn_submit_read_ll;
      LinearLayoutCompat itemMyProgressSingleBtnSubmitReadLl = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProgressSingleBtnSubmitReadLl == null) {
        break missingId;
      }

      id = R.id.item_my_progress_single_progress_bar;
      ProgressBar itemMyProgressSingleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProgressSingleProgressBar == null) {
        break missingId;
      }

      // A plain TextView under this id would not pass, since the value is cast to BLTextView.
      id = R.id.item_my_progress_single_tv_automatic_read;
      BLTextView itemMyProgressSingleTvAutomaticRead = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProgressSingleTvAutomaticRead == null) {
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

      // The root cast fails with ClassCastException unless the layout's top element is a CardView,
      // and it is reached only once all ids are found.
      return new ReadItemMyProgressSingleOldBinding((CardView) rootView,
          itemMyProgressSingleBtnCompleteRead, itemMyProgressSingleBtnSelectRead,
          itemMyProgressSingleBtnSubmitRead, itemMyProgressSingleBtnSubmitReadIv,
          itemMyProgressSingleBtnSubmitReadLl, itemMyProgressSingleProgressBar,
          itemMyProgressSingleTvAutomaticRead, itemMyProgressSingleTvClass,
          itemMyProgressSingleTvProgressNum, itemMyProgressSingleTvSurplus,
          itemMyProgressSingleTvTopicNum, itemMyProgressSingleTvTotalNum);
    }
    // Only the first missing id in lookup order is named. If tv_automatic_read and tv_topic_num
    // are both absent, the message names tv_automatic_read in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
