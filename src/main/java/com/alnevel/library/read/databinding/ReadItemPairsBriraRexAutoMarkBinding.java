/*
 * Binds the read_item_pairs_allot_task_auto_mark layout, whose root must be a LinearLayout, to an
 * input field and a text view. inflate passes the new root to bind, which requires both ids to be
 * found among the root's descendants before building the instance. Otherwise it throws, naming the
 * first id not found.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReadItemPairsBriraRexAutoMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the id read_item_pairs_allot_task_auto_mark_input; the field name uses BriraRex
   * where the id uses allot_task, and the next field follows the same pattern.
   */
  @NonNull
  public final AppCompatEditText readItemPairsBriraRexAutoMarkInput;

  @NonNull
  public final AppCompatTextView readItemPairsBriraRexAutoMarkNo;

  private ReadItemPairsBriraRexAutoMarkBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText readItemPairsBriraRexAutoMarkInput,
      @NonNull AppCompatTextView readItemPairsBriraRexAutoMarkNo) {
    this.rootView = rootView;
    this.readItemPairsBriraRexAutoMarkInput = readItemPairsBriraRexAutoMarkInput;
    this.readItemPairsBriraRexAutoMarkNo = readItemPairsBriraRexAutoMarkNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadItemPairsBriraRexAutoMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadItemPairsBriraRexAutoMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so it is the layout's own LinearLayout; addView attaches it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.read_item_pairs_allot_task_auto_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadItemPairsBriraRexAutoMarkBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view leaves the block and reports the id last tried.
    int id;
    missingId: {
      id = R.id.read_item_pairs_allot_task_auto_mark_input;
      AppCompatEditText readItemPairsBriraRexAutoMarkInput = ViewBindings.findChildViewById(rootView, id);
      if (readItemPairsBriraRexAutoMarkInput == null) {
        break missingId;
      }

      id = R.id.read_item_pairs_allot_task_auto_mark_no;
      AppCompatTextView readItemPairsBriraRexAutoMarkNo = ViewBindings.findChildViewById(rootView, id);
      if (readItemPairsBriraRexAutoMarkNo == null) {
        break missingId;
      }

      // The cast succeeds only for a LinearLayout root, and runs only after both lookups succeed.
      return new ReadItemPairsBriraRexAutoMarkBinding((LinearLayout) rootView,
          readItemPairsBriraRexAutoMarkInput, readItemPairsBriraRexAutoMarkNo);
    }
    // With the input id present and the _no id absent, id holds the _no id here, and the message
    // ends with its name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
