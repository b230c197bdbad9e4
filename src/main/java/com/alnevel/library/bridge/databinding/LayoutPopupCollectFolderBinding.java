/*
 * Binds layout_popup_collect_folder: a ConstraintLayout root holding a RelativeLayout bar and a
 * RecyclerView, both resolved once in bind and exposed as public final fields. The inflate
 * overloads build the tree and defer to bind, which throws naming the first absent view.
 */
package com.alnevel.library.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.bridge.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPopupCollectFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout itemPopupCollectAppbar;

  @NonNull
  public final RecyclerView itemPopupCollectRv;

  private LayoutPopupCollectFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout itemPopupCollectAppbar, @NonNull RecyclerView itemPopupCollectRv) {
    this.rootView = rootView;
    this.itemPopupCollectAppbar = itemPopupCollectAppbar;
    this.itemPopupCollectRv = itemPopupCollectRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupCollectFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupCollectFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params while attach is false; addView attaches the view afterwards
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_popup_collect_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupCollectFolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The bar is searched before the list, so if both are absent id is
    // R.id.item_popup_collect_appbar at the break and the message names the bar. The two ids use
    // different naming styles, and each must match the layout's id exactly.
    missingId: {
      id = R.id.item_popup_collect_appbar;
      RelativeLayout itemPopupCollectAppbar = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupCollectAppbar == null) {
        break missingId;
      }

      id = R.id.itemPopupCollectRv;
      RecyclerView itemPopupCollectRv = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupCollectRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new LayoutPopupCollectFolderBinding((ConstraintLayout) rootView,
          itemPopupCollectAppbar, itemPopupCollectRv);
    }
    // id keeps the value assigned just before the failed lookup, so getResourceName turns it into
    // the readable id name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
