/*
 * Binds layout_popup_collect_folder_child, a LinearLayout root with one AppCompatTextView found by
 * id and exposed as itemCollectChildTv. inflate builds the tree and calls bind, which performs the
 * single lookup and throws if the text view is absent.
 */
package com.alnevel.library.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.bridge.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPopupCollectFolderChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemCollectChildTv;

  private LayoutPopupCollectFolderChildBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemCollectChildTv) {
    this.rootView = rootView;
    this.itemCollectChildTv = itemCollectChildTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupCollectFolderChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupCollectFolderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation, so the parent only supplies layout params; addView
    // attaches the view when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_popup_collect_folder_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupCollectFolderChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only one view is required, so any break means item_collect_child_tv was not found beneath
    // the root, and the message names that id.
    missingId: {
      id = R.id.item_collect_child_tv;
      AppCompatTextView itemCollectChildTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCollectChildTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout,
      // even though the text view was found.
      return new LayoutPopupCollectFolderChildBinding((LinearLayout) rootView, itemCollectChildTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
