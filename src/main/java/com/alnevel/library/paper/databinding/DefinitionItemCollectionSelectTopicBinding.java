/*
 * Provides typed access to the two required children of the
 * definition_item_collection_select_topic layout, a CustomWebView and an ImageView under a
 * LinearLayout root. The inflate overloads inflate the layout and forward its root to bind. bind
 * can also be called on a view that has already been inflated. It resolves both ids in order and
 * constructs the binding, or throws a NullPointerException with the resource name of the first id
 * it cannot find.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

public final class DefinitionItemCollectionSelectTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomWebView itemCollectionWebView;

  /**
   * Typed as ImageView, so the view under this id must be an ImageView or a subclass; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView itemTvCollectionAddOrganizePaper;

  private DefinitionItemCollectionSelectTopicBinding(@NonNull LinearLayout rootView,
      @NonNull CustomWebView itemCollectionWebView,
      @NonNull ImageView itemTvCollectionAddOrganizePaper) {
    this.rootView = rootView;
    this.itemCollectionWebView = itemCollectionWebView;
    this.itemTvCollectionAddOrganizePaper = itemTvCollectionAddOrganizePaper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefinitionItemCollectionSelectTopicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a root that is not attached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefinitionItemCollectionSelectTopicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the root's layout params. Attaching is done below on
    // request, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.definition_item_collection_select_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefinitionItemCollectionSelectTopicBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path can read the id that failed.
    int id;
    missingId: {
      // The web view is checked first. If it is missing, the image view is never looked up and the
      // message names item_collection_web_view.
      id = R.id.item_collection_web_view;
      CustomWebView itemCollectionWebView = ViewBindings.findChildViewById(rootView, id);
      if (itemCollectionWebView == null) {
        break missingId;
      }

      id = R.id.item_tv_collection_add_organize_paper;
      ImageView itemTvCollectionAddOrganizePaper = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCollectionAddOrganizePaper == null) {
        break missingId;
      }

      // Constructs the binding only after both lookups succeed; a root that is not a LinearLayout
      // makes the cast throw ClassCastException.
      return new DefinitionItemCollectionSelectTopicBinding((LinearLayout) rootView,
          itemCollectionWebView, itemTvCollectionAddOrganizePaper);
    }
    // Turns the failing numeric id into its package:id/entry name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
