/*
 * Binds the class-blend read layout, whose LinearLayout root holds a FrameLayout, a RecyclerView
 * and two AppCompatButtons. Callers either use an inflate overload, which routes into bind, or
 * call bind on a root that is already inflated. bind checks all four children in order. It returns
 * a holder of final fields, or it throws with the name of the first missing id.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

/**
 * Created only by bind; it holds only the views it was given, so each inflated root gets its own
 * binding.
 */
public final class ReadActivityPairsClassBlendReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout pairsClassFlLayout;

  @NonNull
  public final RecyclerView pairsClassRecyclerView;

  @NonNull
  public final AppCompatButton pairsClassSubmitBtn;

  /**
   * The same view class as pairsClassSubmitBtn but looked up by its own id, used_class_submit_btn,
   * so both buttons must be present for bind to succeed.
   */
  @NonNull
  public final AppCompatButton usedClassSubmitBtn;

  private ReadActivityPairsClassBlendReadBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout pairsClassFlLayout, @NonNull RecyclerView pairsClassRecyclerView,
      @NonNull AppCompatButton pairsClassSubmitBtn, @NonNull AppCompatButton usedClassSubmitBtn) {
    this.rootView = rootView;
    this.pairsClassFlLayout = pairsClassFlLayout;
    this.pairsClassRecyclerView = pairsClassRecyclerView;
    this.pairsClassSubmitBtn = pairsClassSubmitBtn;
    this.usedClassSubmitBtn = usedClassSubmitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadActivityPairsClassBlendReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent: the returned binding's root has not been added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadActivityPairsClassBlendReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching is done below, so the returned view stays
    // the layout root.
    View root = inflater.inflate(R.layout.read_activity_pairs_class_blend_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadActivityPairsClassBlendReadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Only the root's children and their descendants are searched, so a root that itself carries
      // this id would not match.
      id = R.id.pairs_class_flLayout;
      FrameLayout pairsClassFlLayout = ViewBindings.findChildViewById(rootView, id);
      if (pairsClassFlLayout == null) {
        break missingId;
      }

      id = R.id.pairs_class_recycler_view;
      RecyclerView pairsClassRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pairsClassRecyclerView == null) {
        break missingId;
      }

      id = R.id.pairs_class_submit_btn;
      AppCompatButton pairsClassSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (pairsClassSubmitBtn == null) {
        break missingId;
      }

      id = R.id.used_class_submit_btn;
      AppCompatButton usedClassSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (usedClassSubmitBtn == null) {
        break missingId;
      }

      // All four lookups succeeded; the LinearLayout cast is the last check and throws
      // ClassCastException for a root of another type.
      return new ReadActivityPairsClassBlendReadBinding((LinearLayout) rootView,
          pairsClassFlLayout, pairsClassRecyclerView, pairsClassSubmitBtn, usedClassSubmitBtn);
    }
    // id was reassigned before each lookup, so it names exactly the step that broke out; for
    // example, it is used_class_submit_btn when only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
