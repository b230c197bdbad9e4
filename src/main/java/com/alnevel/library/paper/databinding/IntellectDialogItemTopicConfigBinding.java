/*
 * Binds the topic-config item layout, a LinearLayout root holding two text views, to typed fields.
 * Either inflate overload produces the root and hands it to bind, which requires both text views
 * and returns a binding whose getRoot is that LinearLayout.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IntellectDialogItemTopicConfigBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Filled from the view with id R.id.tv_intellect_paper_topic_config_collect, whose name
     * differs from this field's name.
     */
    public final AppCompatTextView tvIntellectRalroDexConfigCollect;

    /**
     * Filled from the view with id R.id.tv_intellect_paper_topic_config_type; the field name
     * differs from the id name in the same way as the collect view.
     */
    public final AppCompatTextView tvIntellectRalroDexConfigType;

    private IntellectDialogItemTopicConfigBinding(LinearLayout rootView,
                                                  AppCompatTextView tvIntellectRalroDexConfigCollect,
                                                  AppCompatTextView tvIntellectRalroDexConfigType) {
        this.rootView = rootView;
        this.tvIntellectRalroDexConfigCollect = tvIntellectRalroDexConfigCollect;
        this.tvIntellectRalroDexConfigType = tvIntellectRalroDexConfigType;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The collect view is resolved first, so when both views are missing the exception names its
     * id. viewId is updated just before the second lookup, so a failure there names the type view
     * instead.
     */
    public static IntellectDialogItemTopicConfigBinding bind(View view) {
        int viewId = R.id.tv_intellect_paper_topic_config_collect;
        AppCompatTextView tvIntellectRalroDexConfigCollect = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
        if (tvIntellectRalroDexConfigCollect != null) {
            viewId = R.id.tv_intellect_paper_topic_config_type;
            AppCompatTextView tvIntellectRalroDexConfigType = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
            if (tvIntellectRalroDexConfigType != null) {
                return new IntellectDialogItemTopicConfigBinding((LinearLayout) view, tvIntellectRalroDexConfigCollect, tvIntellectRalroDexConfigType);
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static IntellectDialogItemTopicConfigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IntellectDialogItemTopicConfigBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                                boolean attachToParent) {
        // Inflates without attaching so that bind gets the LinearLayout root rather than the
        // parent. A true attachToParent then adds the root by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.intellect_dialog_item_topic_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
