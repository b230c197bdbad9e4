/*
 * Binds the read_item_pairs_wait_complete layout: a CardView root with ten required children (text
 * views, image views and two buttons). inflate turns the layout into views and hands the root to
 * bind. bind looks up the children one by one in a fixed order and fills the public final fields
 * through the private constructor. Any lookup that comes back null stops the sequence and throws,
 * so a partly bound instance is never produced. Callers update the exposed views directly and
 * place getRoot() in their list or container.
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

public final class ReadItemPairsWaitCompleteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the button found under the id item_wait_allot_task_btn; the field name and the id
   * differ. Renaming either one means keeping the lookup in bind in step with it.
   */
  @NonNull
  public final AppCompatButton itemWaitBriraRexBtn;

  @NonNull
  public final AppCompatTextView itemWaitCompleteTv;

  @NonNull
  public final AppCompatTextView itemWaitContentTv;

  @NonNull
  public final AppCompatImageView itemWaitDateIv;

  @NonNull
  public final AppCompatTextView itemWaitDateTv;

  @NonNull
  public final AppCompatImageView itemWaitHideTaskIv;

  @NonNull
  public final AppCompatTextView itemWaitHideTaskTv;

  @NonNull
  public final AppCompatTextView itemWaitProgressNumTv;

  @NonNull
  public final AppCompatButton itemWaitStartCorrectBtn;

  @NonNull
  public final AppCompatTextView itemWaitSubjectTv;

  private ReadItemPairsWaitCompleteBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton itemWaitBriraRexBtn, @NonNull AppCompatTextView itemWaitCompleteTv,
      @NonNull AppCompatTextView itemWaitContentTv, @NonNull AppCompatImageView itemWaitDateIv,
      @NonNull AppCompatTextView itemWaitDateTv, @NonNull AppCompatImageView itemWaitHideTaskIv,
      @NonNull AppCompatTextView itemWaitHideTaskTv,
      @NonNull AppCompatTextView itemWaitProgressNumTv,
      @NonNull AppCompatButton itemWaitStartCorrectBtn,
      @NonNull AppCompatTextView itemWaitSubjectTv) {
    this.rootView = rootView;
    this.itemWaitBriraRexBtn = itemWaitBriraRexBtn;
    this.itemWaitCompleteTv = itemWaitCompleteTv;
    this.itemWaitContentTv = itemWaitContentTv;
    this.itemWaitDateIv = itemWaitDateIv;
    this.itemWaitDateTv = itemWaitDateTv;
    this.itemWaitHideTaskIv = itemWaitHideTaskIv;
    this.itemWaitHideTaskTv = itemWaitHideTaskTv;
    this.itemWaitProgressNumTv = itemWaitProgressNumTv;
    this.itemWaitStartCorrectBtn = itemWaitStartCorrectBtn;
    this.itemWaitSubjectTv = itemWaitSubjectTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. The root's layout params are left for
   * whoever adds it later.
   */
  @NonNull
  public static ReadItemPairsWaitCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadItemPairsWaitCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can create matching layout params; the false keeps it
    // detached. Attaching with true would make inflate return parent, and bind would then search
    // the wrong tree.
    View root = inflater.inflate(R.layout.read_item_pairs_wait_complete, parent, false);
    // attachToParent true with a null parent throws on addView, so the flag needs a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadItemPairsWaitCompleteBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for failures. Every failed check breaks to the code
    // after it, where id still holds the id just searched.
    missingId: {
      id = R.id.item_wait_allot_task_btn;
      AppCompatButton itemWaitBriraRexBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemWaitBriraRexBtn == null) {
        break missingId;
      }

      id = R.id.item_wait_complete_tv;
      AppCompatTextView itemWaitCompleteTv = ViewBindings.findChildViewById(rootView, id);
      if (itemWaitCompleteTv == null) {
        break missingId;
      }

      id = R.id.item_wait_content_tv;
      AppCompatTextView itemWaitContentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemWaitContentTv == null) {
        break missingId;
      }

      // For example, if both the date image and the date text are missing, the break here leaves
      // id at item_wait_date_iv. The message names only that view, because the date text is never
      // searched.
      id = R.id.item_wait_date_iv;
      AppCompatImageView itemWaitDateIv = ViewBindings.findChildViewById(rootView, id);
      if (itemWaitDateIv == null) {
        break missingId;
      }

      id = R.id.item_wait_date_tv;
      AppCompatTextView itemWaitDateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemWaitDateTv == null) {
        break missingId;
      }

      id = R.id.item_wait_hide_task_iv;
      AppCompatImageView itemWaitHideTaskIv = ViewBindings.findChildViewById(rootView, id);
      if (itemWaitHideTaskIv == null) {
        break missingId;
      }

      id = R.id.item_wait_hide_task_tv;
      AppCompatTextView itemWaitHideTaskTv = ViewBindings.findChildViewById(rootView, id);
      if (itemWaitHideTaskTv == null) {
        break missingId;
      }

      id = R.id.item_wait_progress_num_tv;
      AppCompatTextView itemWaitProgressNumTv = ViewBindings.findChildViewById(rootView, id);
      if (itemWaitProgressNumTv == null) {
        break missingId;
      }

      id = R.id.item_wait_start_correct_btn;
      AppCompatButton itemWaitStartCorrectBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemWaitStartCorrectBtn == null) {
        break missingId;
      }

      id = R.id.item_wait_subject_tv;
      AppCompatTextView itemWaitSubjectTv = ViewBindings.findChildViewById(rootView, id);
      if (itemWaitSubjectTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The argument order must match the constructor's
      // parameter order, and since many neighbouring parameters share AppCompatTextView, a swap
      // would still compile.
      return new ReadItemPairsWaitCompleteBinding((CardView) rootView, itemWaitBriraRexBtn,
          itemWaitCompleteTv, itemWaitContentTv, itemWaitDateIv, itemWaitDateTv, itemWaitHideTaskIv,
          itemWaitHideTaskTv, itemWaitProgressNumTv, itemWaitStartCorrectBtn, itemWaitSubjectTv);
    }
    // getResourceName turns the numeric id into its full resource name for the message. A
    // NullPointerException is thrown, so code catching other exception types will not see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
