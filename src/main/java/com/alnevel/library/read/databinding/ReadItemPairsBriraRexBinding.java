/*
 * Binds the read_item_pairs_allot_task layout, with a LinearLayout root, to five child views: two
 * text views, two image views and an edit field. inflate passes the new root to bind, which checks
 * the ids in field order and only then calls the private constructor. As a result, every field of
 * an instance is non-null. A missing id, a view of the wrong class or a root that is not a
 * LinearLayout ends bind with an exception rather than a partial binding.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReadItemPairsBriraRexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All five fields take the BriraRex prefix, but bind fills them from ids beginning
   * item_allot_task, for example this one from item_allot_task_already_num_tv.
   */
  @NonNull
  public final AppCompatTextView itemBriraRexAlreadyNumTv;

  @NonNull
  public final AppCompatImageView itemBriraRexDeleteIv;

  @NonNull
  public final AppCompatEditText itemBriraRexNumEdit;

  @NonNull
  public final AppCompatImageView itemBriraRexTakeBackIv;

  @NonNull
  public final AppCompatTextView itemBriraRexUserNameTv;

  /**
   * Reached only through bind, after all five lookups succeed; the argument order must match the
   * new call there.
   */
  private ReadItemPairsBriraRexBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemBriraRexAlreadyNumTv,
      @NonNull AppCompatImageView itemBriraRexDeleteIv,
      @NonNull AppCompatEditText itemBriraRexNumEdit,
      @NonNull AppCompatImageView itemBriraRexTakeBackIv,
      @NonNull AppCompatTextView itemBriraRexUserNameTv) {
    this.rootView = rootView;
    this.itemBriraRexAlreadyNumTv = itemBriraRexAlreadyNumTv;
    this.itemBriraRexDeleteIv = itemBriraRexDeleteIv;
    this.itemBriraRexNumEdit = itemBriraRexNumEdit;
    this.itemBriraRexTakeBackIv = itemBriraRexTakeBackIv;
    this.itemBriraRexUserNameTv = itemBriraRexUserNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadItemPairsBriraRexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadItemPairsBriraRexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params and told not to attach, so root is the
    // layout's own LinearLayout; attaching through addView requires a non-null parent.
    View root = inflater.inflate(R.layout.read_item_pairs_allot_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadItemPairsBriraRexBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view leaves the block and reports the id last tried.
    int id;
    // Lookups stop at the first failure, so a layout missing both delete_iv and user_name_tv
    // reports only delete_iv. Each found view is cast to its local type, and a mismatch throws
    // ClassCastException instead.
    missingId: {
      id = R.id.item_allot_task_already_num_tv;
      AppCompatTextView itemBriraRexAlreadyNumTv = ViewBindings.findChildViewById(rootView, id);
      if (itemBriraRexAlreadyNumTv == null) {
        break missingId;
      }

      id = R.id.item_allot_task_delete_iv;
      AppCompatImageView itemBriraRexDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (itemBriraRexDeleteIv == null) {
        break missingId;
      }

      id = R.id.item_allot_task_num_edit;
      AppCompatEditText itemBriraRexNumEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemBriraRexNumEdit == null) {
        break missingId;
      }

      id = R.id.item_allot_task_take_back_iv;
      AppCompatImageView itemBriraRexTakeBackIv = ViewBindings.findChildViewById(rootView, id);
      if (itemBriraRexTakeBackIv == null) {
        break missingId;
      }

      id = R.id.item_allot_task_user_name_tv;
      AppCompatTextView itemBriraRexUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemBriraRexUserNameTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top element is a LinearLayout
      // or a subclass of it.
      return new ReadItemPairsBriraRexBinding((LinearLayout) rootView, itemBriraRexAlreadyNumTv,
          itemBriraRexDeleteIv, itemBriraRexNumEdit, itemBriraRexTakeBackIv,
          itemBriraRexUserNameTv);
    }
    // getResourceName expands the failing int id into package:type/entry text for the message; the
    // NullPointerException is thrown after any addView has already run in inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
