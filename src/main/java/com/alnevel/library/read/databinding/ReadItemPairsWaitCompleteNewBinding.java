/*
 * Binds the read_item_pairs_wait_complete_new layout, whose root is a CardView with nine required
 * children, each id carrying a _new suffix. Either inflate method creates the tree from that
 * layout; bind then resolves the children in declaration order and passes them to the private
 * constructor. Failure is all-or-nothing: the first missing id ends the search and raises an
 * exception naming it. Once built, the instance only hands out the same view references and keeps
 * no other state.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReadItemPairsWaitCompleteNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Bound from the id item_wait_allot_task_btn_new, not from an id spelled like this field. The
   * pair is tied only by the lookup in bind.
   */
  @NonNull
  public final AppCompatButton itemWaitBriraRexBtnNew;

  @NonNull
  public final AppCompatTextView itemWaitContentTvNew;

  @NonNull
  public final AppCompatImageView itemWaitDateIvNew;

  @NonNull
  public final AppCompatTextView itemWaitDateTvNew;

  @NonNull
  public final AppCompatImageView itemWaitHideTaskIvNew;

  @NonNull
  public final AppCompatTextView itemWaitHideTaskTvNew;

  @NonNull
  public final AppCompatTextView itemWaitProgressNumTvNew;

  @NonNull
  public final AppCompatButton itemWaitStartCorrectBtnNew;

  @NonNull
  public final AppCompatTextView itemWaitSubjectTvNew;

  private ReadItemPairsWaitCompleteNewBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton itemWaitBriraRexBtnNew,
      @NonNull AppCompatTextView itemWaitContentTvNew,
      @NonNull AppCompatImageView itemWaitDateIvNew,
      @NonNull AppCompatTextView itemWaitDateTvNew,
      @NonNull AppCompatImageView itemWaitHideTaskIvNew,
      @NonNull AppCompatTextView itemWaitHideTaskTvNew,
      @NonNull AppCompatTextView itemWaitProgressNumTvNew,
      @NonNull AppCompatButton itemWaitStartCorrectBtnNew,
      @NonNull AppCompatTextView itemWaitSubjectTvNew) {
    this.rootView = rootView;
    this.itemWaitBriraRexBtnNew = itemWaitBriraRexBtnNew;
    this.itemWaitContentTvNew = itemWaitContentTvNew;
    this.itemWaitDateIvNew = itemWaitDateIvNew;
    this.itemWaitDateTvNew = itemWaitDateTvNew;
    this.itemWaitHideTaskIvNew = itemWaitHideTaskIvNew;
    this.itemWaitHideTaskTvNew = itemWaitHideTaskTvNew;
    this.itemWaitProgressNumTvNew = itemWaitProgressNumTvNew;
    this.itemWaitStartCorrectBtnNew = itemWaitStartCorrectBtnNew;
    this.itemWaitSubjectTvNew = itemWaitSubjectTvNew;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and false.
   */
  @NonNull
  public static ReadItemPairsWaitCompleteNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadItemPairsWaitCompleteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout params sized for that parent. The
    // separate addView keeps root, not parent, as the value handed to bind.
    View root = inflater.inflate(R.layout.read_item_pairs_wait_complete_new, parent, false);
    // Needs a non-null parent when true, since addView is called on parent with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadItemPairsWaitCompleteNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id first and breaks on null. Whatever id holds when control leaves the
    // block is the resource reported in the exception.
    missingId: {
      id = R.id.item_wait_allot_task_btn_new;
      AppCompatButton itemWaitBriraRexBtnNew = ViewBindings.findChildViewById(rootView, id);
      if (itemWaitBriraRexBtnNew == null) {
        break missingId;
      }

      id = R.id.item_wait_content_tv_new;
      AppCompatTextView itemWaitContentTvNew = ViewBindings.findChildViewById(rootView, id);
      if (itemWaitContentTvNew == null) {
        break missingId;
      }

      id = R.id.item_wait_date_iv_new;
      AppCompatImageView itemWaitDateIvNew = ViewBindings.findChildViewById(rootView, id);
      if (itemWaitDateIvNew == null) {
        break missingId;
      }

      id = R.id.item_wait_date_tv_new;
      AppCompatTextView itemWaitDateTvNew = ViewBindings.findChildViewById(rootView, id);
      if (itemWaitDateTvNew == null) {
        break missingId;
      }

      // The hide-task image is searched before the hide-task text. If both are absent, the error
      // names item_wait_hide_task_iv_new.
      id = R.id.item_wait_hide_task_iv_new;
      AppCompatImageView itemWaitHideTaskIvNew = ViewBindings.findChildViewById(rootView, id);
      if (itemWaitHideTaskIvNew == null) {
        break missingId;
      }

      id = R.id.item_wait_hide_task_tv_new;
      AppCompatTextView itemWaitHideTaskTvNew = ViewBindings.findChildViewById(rootView, id);
      if (itemWaitHideTaskTvNew == null) {
        break missingId;
      }

      id = R.id.item_wait_progress_num_tv_new;
      AppCompatTextView itemWaitProgressNumTvNew = ViewBindings.findChildViewById(rootView, id);
      if (itemWaitProgressNumTvNew == null) {
        break missingId;
      }

      id = R.id.item_wait_start_correct_btn_new;
      AppCompatButton itemWaitStartCorrectBtnNew = ViewBindings.findChildViewById(rootView, id);
      if (itemWaitStartCorrectBtnNew == null) {
        break missingId;
      }

      id = R.id.item_wait_subject_tv_new;
      AppCompatTextView itemWaitSubjectTvNew = ViewBindings.findChildViewById(rootView, id);
      if (itemWaitSubjectTvNew == null) {
        break missingId;
      }

      // Only reached after all nine children were found, so every constructor argument is
      // non-null. The cast to CardView throws ClassCastException if the layout's root is another
      // view type.
      return new ReadItemPairsWaitCompleteNewBinding((CardView) rootView, itemWaitBriraRexBtnNew,
          itemWaitContentTvNew, itemWaitDateIvNew, itemWaitDateTvNew, itemWaitHideTaskIvNew,
          itemWaitHideTaskTvNew, itemWaitProgressNumTvNew, itemWaitStartCorrectBtnNew,
          itemWaitSubjectTvNew);
    }
    // Resolves the failed id to its resource name for the message, which then reads as the fixed
    // prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
