/*
 * Binds a layout whose LinearLayout root holds a RecyclerView and a text view. inflate builds the
 * view tree and passes its root to bind. bind looks up the list first and then the text view, and
 * it runs the constructor only after both are found, so neither public field is null on a returned
 * binding.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMainHomePaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mainHomePaperRecyclerView;

  @NonNull
  public final AppCompatTextView mainHomePaperTitle;

  private LayoutMainHomePaperBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mainHomePaperRecyclerView,
      @NonNull AppCompatTextView mainHomePaperTitle) {
    this.rootView = rootView;
    this.mainHomePaperRecyclerView = mainHomePaperRecyclerView;
    this.mainHomePaperTitle = mainHomePaperTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHomePaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHomePaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and addView is called afterwards, so the root keeps the parent's
    // layout params and is still returned. A null parent with attachToParent true throws on
    // addView.
    View root = inflater.inflate(R.layout.layout_main_home_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHomePaperBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.mainHomePaperRecyclerView;
      RecyclerView mainHomePaperRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mainHomePaperRecyclerView == null) {
        break missingId;
      }

      id = R.id.mainHomePaperTitle;
      AppCompatTextView mainHomePaperTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mainHomePaperTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LayoutMainHomePaperBinding((LinearLayout) rootView, mainHomePaperRecyclerView,
          mainHomePaperTitle);
    }
    // getResourceName turns the int id into its full resource name for the message. When both
    // children are missing, the RecyclerView's id is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
