/*
 * Wraps a layout rooted in a LinearLayout that contains two nested LinearLayouts and a text view,
 * and gives typed access to each of them. inflate creates the tree from
 * R.layout.intellect_layout_tree_view and passes it to bind, and bind can also wrap a tree built
 * elsewhere. A binding is built only after all three children are found, so its fields are never
 * null.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IntellectLayoutTreeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind casts this view to LinearLayout, so the view with this id must be a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout intellectTreeTopView;

  @NonNull
  public final LinearLayout intellectTreeView;

  @NonNull
  public final AppCompatTextView intellectTreeViewText;

  private IntellectLayoutTreeViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout intellectTreeTopView, @NonNull LinearLayout intellectTreeView,
      @NonNull AppCompatTextView intellectTreeViewText) {
    this.rootView = rootView;
    this.intellectTreeTopView = intellectTreeTopView;
    this.intellectTreeView = intellectTreeView;
    this.intellectTreeViewText = intellectTreeViewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static IntellectLayoutTreeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntellectLayoutTreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attach stays false so that the layout root is returned,
    // and when attachToParent is true parent must be non-null.
    View root = inflater.inflate(R.layout.intellect_layout_tree_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntellectLayoutTreeViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.intellect_tree_top_view;
      LinearLayout intellectTreeTopView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (intellectTreeTopView == null) {
        break missingId;
      }

      id = R.id.intellect_tree_view;
      LinearLayout intellectTreeView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (intellectTreeView == null) {
        break missingId;
      }

      id = R.id.intellect_tree_view_text;
      AppCompatTextView intellectTreeViewText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (intellectTreeViewText == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new IntellectLayoutTreeViewBinding((LinearLayout) rootView, intellectTreeTopView,
          intellectTreeView, intellectTreeViewText);
    }
    // If intellect_tree_view_text is the only missing view, both LinearLayout lookups pass and id
    // is left at R.id.intellect_tree_view_text, so that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
