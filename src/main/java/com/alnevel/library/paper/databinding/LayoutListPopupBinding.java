/*
 * Binds the layout_list_popup layout, a LinearLayout root with one RecyclerView, and gives callers
 * that list as a field. inflate creates the tree and always finishes in bind, which can also take
 * a tree inflated elsewhere.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutListPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listPopupRecyclerview;

  private LayoutListPopupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listPopupRecyclerview) {
    this.rootView = rootView;
    this.listPopupRecyclerview = listPopupRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root parent's layout params yet returns the root
    // itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.layout_list_popup, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListPopupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.list_popup_recyclerview;
      RecyclerView listPopupRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listPopupRecyclerview == null) {
        break missingId;
      }

      // Reached only when the list was found; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new LayoutListPopupBinding((LinearLayout) rootView, listPopupRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
