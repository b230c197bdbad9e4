/*
 * Binds the school-tree row layout to typed fields. inflate creates the view tree, and bind finds
 * four required children below its LinearLayout root and stores them in a new instance with final
 * fields. Lookups happen once, in bind; afterwards callers use the fields and getRoot. Any absent
 * child stops bind with an exception naming that view's resource.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectLayoutSchoolTreeViewBinding implements ViewBinding {
  /**
   * Root view. bind casts it to LinearLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox ivSchoolTreeCheckbox;

  @NonNull
  public final AppCompatImageView ivSchoolTreeIcon;

  @NonNull
  public final LinearLayout llLayoutTree;

  @NonNull
  public final AppCompatTextView tvSchoolTreeContent;

  private SubjectLayoutSchoolTreeViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox ivSchoolTreeCheckbox,
      @NonNull AppCompatImageView ivSchoolTreeIcon, @NonNull LinearLayout llLayoutTree,
      @NonNull AppCompatTextView tvSchoolTreeContent) {
    this.rootView = rootView;
    this.ivSchoolTreeCheckbox = ivSchoolTreeCheckbox;
    this.ivSchoolTreeIcon = ivSchoolTreeIcon;
    this.llLayoutTree = llLayoutTree;
    this.tvSchoolTreeContent = tvSchoolTreeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectLayoutSchoolTreeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the view comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectLayoutSchoolTreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added to parent
    // afterward, and parent must then be non-null.
    View root = inflater.inflate(R.layout.subject_layout_school_tree_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectLayoutSchoolTreeViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are missing, the error names the
      // checkbox before the icon, and so on.
      id = R.id.iv_school_tree_checkbox;
      AppCompatCheckBox ivSchoolTreeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivSchoolTreeCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_school_tree_icon;
      AppCompatImageView ivSchoolTreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSchoolTreeIcon == null) {
        break missingId;
      }

      // llLayoutTree is a child found by id, not the root, though both are LinearLayouts.
      id = R.id.ll_layout_tree;
      LinearLayout llLayoutTree = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutTree == null) {
        break missingId;
      }

      id = R.id.tv_school_tree_content;
      AppCompatTextView tvSchoolTreeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolTreeContent == null) {
        break missingId;
      }

      return new SubjectLayoutSchoolTreeViewBinding((LinearLayout) rootView, ivSchoolTreeCheckbox,
          ivSchoolTreeIcon, llLayoutTree, tvSchoolTreeContent);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, if
    // only tv_school_tree_content was absent, the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
