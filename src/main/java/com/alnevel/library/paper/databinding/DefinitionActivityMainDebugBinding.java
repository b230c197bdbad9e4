/*
 * Binds a debug layout with two buttons and a LinearLayout container under a FrameLayout root. The
 * inflate overloads produce the root and pass it to bind. bind resolves the three children in
 * order and throws on the first one that is missing.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefinitionActivityMainDebugBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final Button button;

    public final Button create;

    /**
     * Found by paper_fragment_main; the cast in bind requires that view to be a LinearLayout.
     */
    public final LinearLayout paperFragmentMain;

    private DefinitionActivityMainDebugBinding(FrameLayout rootView,
                                               Button button,
                                               Button create,
                                               LinearLayout paperFragmentMain) {
        this.rootView = rootView;
        this.button = button;
        this.create = create;
        this.paperFragmentMain = paperFragmentMain;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * parent.
     */
    public static DefinitionActivityMainDebugBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is applied by addView after inflation, not by the inflater, which is always
     * told false.
     */
    public static DefinitionActivityMainDebugBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.definition_activity_main_debug, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DefinitionActivityMainDebugBinding bind(View rootView) {
        int id;
        // Lookups run button, create, paper_fragment_main; only the first missing one reaches the
        // error message.
        missingId:
        {
            id = R.id.button;
            Button button = (Button) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.create;
            Button create = (Button) ViewBindings.findChildViewById(rootView, id);
            if (create == null) {
                break missingId;
            }

            id = R.id.paper_fragment_main;
            LinearLayout paperFragmentMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (paperFragmentMain == null) {
                break missingId;
            }

            return new DefinitionActivityMainDebugBinding((FrameLayout) rootView, button, create, paperFragmentMain);
        }
        // Runs only after a break; getResourceName turns the numeric id into its readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
