/*
 * Binds the tips dialog layout, exposing its title text view beside the root LinearLayout. inflate
 * creates the view tree from the layout resource and passes it to bind. bind finds the title by id
 * once, so callers can reach it directly through the field. getRoot returns the outer layout.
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

public final class DefinitionLayoutDialogTipsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView definitionLayoutDialogTipsTitle;

    private DefinitionLayoutDialogTipsBinding(LinearLayout rootView, AppCompatTextView definitionLayoutDialogTipsTitle) {
        this.rootView = rootView;
        this.definitionLayoutDialogTipsTitle = definitionLayoutDialogTipsTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With only one required child, the block either returns a binding or falls through with id
     * set to the title's id, so the message always names that title.
     */
    public static DefinitionLayoutDialogTipsBinding bind(View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        missingId: {
            id = R.id.definition_layout_dialog_tips_title;
            AppCompatTextView definitionLayoutDialogTipsTitle = ViewBindings.findChildViewById(rootView, id);
            if (definitionLayoutDialogTipsTitle == null) {
                break missingId;
            }

            return new DefinitionLayoutDialogTipsBinding((LinearLayout) rootView,
                    definitionLayoutDialogTipsTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DefinitionLayoutDialogTipsBinding inflate(LayoutInflater inflater) {
        // The one-argument form inflates detached with no parent, leaving layout params unset
        // until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    public static DefinitionLayoutDialogTipsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.definition_layout_dialog_tips, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
