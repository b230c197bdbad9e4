/*
 * Holds the parts of the school tree row: a checkbox, an icon, an inner LinearLayout and a text
 * view, all found once by id under a LinearLayout root. Either go through one of the inflate
 * overloads, which end in bind, or call bind on a view already inflated from the same layout. Each
 * public field is final and non-null once a binding exists.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefinitionLayoutSchoolTreeViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatCheckBox ivSchoolTreeCheckbox;

    public final AppCompatImageView ivSchoolTreeIcon;

    /**
     * The id looked up for this field is ll_layout_tree, the same one the chapter tree binding
     * reads. Each binding only searches inside its own root, so the two do not clash.
     */
    public final LinearLayout llLayoutTree;

    public final AppCompatTextView tvSchoolTreeContent;

    private DefinitionLayoutSchoolTreeViewBinding(LinearLayout rootView, AppCompatCheckBox ivSchoolTreeCheckbox, AppCompatImageView ivSchoolTreeIcon, LinearLayout llLayoutTree, AppCompatTextView tvSchoolTreeContent) {
        this.rootView = rootView;
        this.ivSchoolTreeCheckbox = ivSchoolTreeCheckbox;
        this.ivSchoolTreeIcon = ivSchoolTreeIcon;
        this.llLayoutTree = llLayoutTree;
        this.tvSchoolTreeContent = tvSchoolTreeContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Children are checked in declaration order: checkbox, icon, inner layout, text. Binding a
     * root whose checkbox and text are both absent stops at the checkbox, and the exception
     * message carries that checkbox's resource name.
     */
    public static DefinitionLayoutSchoolTreeViewBinding bind(View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        missingId: {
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

            return new DefinitionLayoutSchoolTreeViewBinding((LinearLayout) rootView, ivSchoolTreeCheckbox,
                    ivSchoolTreeIcon, llLayoutTree, tvSchoolTreeContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Shorthand for inflate(inflater, null, false): no parent is used for layout params and
     * nothing is attached.
     */
    public static DefinitionLayoutSchoolTreeViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DefinitionLayoutSchoolTreeViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attachment is left to the explicit addView
        // so that bind always receives the layout's own root rather than the parent.
        View view = inflater.inflate(R.layout.definition_layout_school_tree_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
