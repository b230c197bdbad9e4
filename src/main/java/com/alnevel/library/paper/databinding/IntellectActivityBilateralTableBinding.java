/*
 * Binds the intellect_activity_bilateral_table layout, a LinearLayout root holding an
 * AppCompatButton and a RecyclerView, to two typed fields. Callers inflate through inflate or pass
 * an existing root to bind. bind looks up the button first and then the list, and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class IntellectActivityBilateralTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton intellectBtnAgainGenerate;

  @NonNull
  public final RecyclerView intellectRecyclerView;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private IntellectActivityBilateralTableBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton intellectBtnAgainGenerate,
      @NonNull RecyclerView intellectRecyclerView) {
    this.rootView = rootView;
    this.intellectBtnAgainGenerate = intellectBtnAgainGenerate;
    this.intellectRecyclerView = intellectRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntellectActivityBilateralTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntellectActivityBilateralTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning this layout's root rather than parent. Attaching
    // happens next and needs a non-null parent when it is requested.
    View root = inflater.inflate(R.layout.intellect_activity_bilateral_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntellectActivityBilateralTableBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.intellectBtnAgainGenerate;
      // If the button is missing, the list is never looked up and the message names
      // intellectBtnAgainGenerate.
      AppCompatButton intellectBtnAgainGenerate = ViewBindings.findChildViewById(rootView, id);
      if (intellectBtnAgainGenerate == null) {
        break missingId;
      }

      id = R.id.intellectRecyclerView;
      RecyclerView intellectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (intellectRecyclerView == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new IntellectActivityBilateralTableBinding((LinearLayout) rootView,
          intellectBtnAgainGenerate, intellectRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
