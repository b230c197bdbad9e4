/*
 * Binds the read_item_pairs_allot_task_arbitration layout, with a ConstraintLayout root, to three
 * child views. inflate creates the tree and passes its root to bind, which finds each id in turn
 * and builds the instance only when all three exist. Otherwise it throws, naming the first missing
 * id.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReadItemPairsBriraRexArbitrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field names use the BriraRex prefix, but bind fills them from ids beginning
   * item_allot_task, so a search of the layout for these field names will not match its ids.
   */
  @NonNull
  public final AppCompatImageView itemBriraRexArbitrationDeleteIv;

  @NonNull
  public final AppCompatTextView itemBriraRexArbitrationUserNameTv;

  /**
   * Typed as plain View, so any view class under item_allot_task_top_line passes the lookup's
   * cast.
   */
  @NonNull
  public final View itemBriraRexTopLine;

  private ReadItemPairsBriraRexArbitrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemBriraRexArbitrationDeleteIv,
      @NonNull AppCompatTextView itemBriraRexArbitrationUserNameTv,
      @NonNull View itemBriraRexTopLine) {
    this.rootView = rootView;
    this.itemBriraRexArbitrationDeleteIv = itemBriraRexArbitrationDeleteIv;
    this.itemBriraRexArbitrationUserNameTv = itemBriraRexArbitrationUserNameTv;
    this.itemBriraRexTopLine = itemBriraRexTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadItemPairsBriraRexArbitrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadItemPairsBriraRexArbitrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own ConstraintLayout; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.read_item_pairs_allot_task_arbitration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadItemPairsBriraRexArbitrationBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view leaves the block and reports the id last tried.
    int id;
    missingId: {
      id = R.id.item_allot_task_arbitration_delete_iv;
      AppCompatImageView itemBriraRexArbitrationDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (itemBriraRexArbitrationDeleteIv == null) {
        break missingId;
      }

      id = R.id.item_allot_task_arbitration_user_name_tv;
      AppCompatTextView itemBriraRexArbitrationUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemBriraRexArbitrationUserNameTv == null) {
        break missingId;
      }

      id = R.id.item_allot_task_top_line;
      View itemBriraRexTopLine = ViewBindings.findChildViewById(rootView, id);
      if (itemBriraRexTopLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or a subclass of it, or this cast throws after all
      // lookups have passed.
      return new ReadItemPairsBriraRexArbitrationBinding((ConstraintLayout) rootView,
          itemBriraRexArbitrationDeleteIv, itemBriraRexArbitrationUserNameTv,
          itemBriraRexTopLine);
    }
    // The id left in place when the block is exited is turned into package:type/entry text, so the
    // message names exactly the one lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
