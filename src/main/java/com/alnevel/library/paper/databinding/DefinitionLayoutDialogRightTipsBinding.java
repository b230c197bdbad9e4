/*
 * Binding for the right-hand tips dialog layout that keeps only its root LinearLayout and looks up
 * no child views by id. inflate builds the layout and bind wraps it.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;

public final class DefinitionLayoutDialogRightTipsBinding implements ViewBinding {
    private final LinearLayout rootView;

    private DefinitionLayoutDialogRightTipsBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Only checks for null and then casts. A root of any other view type throws ClassCastException
     * rather than a named-id error.
     */
    public static DefinitionLayoutDialogRightTipsBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new DefinitionLayoutDialogRightTipsBinding((LinearLayout) rootView);
    }

    public static DefinitionLayoutDialogRightTipsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DefinitionLayoutDialogRightTipsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With a parent given, the inflater uses it for layout params but does not attach the
        // view; addView does that only when attachToParent is true.
        View view = inflater.inflate(R.layout.definition_layout_dialog_right_tips, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
