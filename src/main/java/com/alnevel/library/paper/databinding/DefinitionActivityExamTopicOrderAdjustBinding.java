/*
 * Binds the order-adjust layout to two typed final fields: a list and a save text view under a
 * FrameLayout root. inflate inflates the layout and delegates to bind. bind resolves the list
 * first and then the save view, and throws a NullPointerException for the first one that is
 * absent.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefinitionActivityExamTopicOrderAdjustBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final RecyclerView recyclerViewOrderAdjust;

    public final AppCompatTextView tvSaveOrderAdjust;

    /**
     * Private; bind calls it only after both children have been found non-null.
     */
    private DefinitionActivityExamTopicOrderAdjustBinding(FrameLayout rootView,
                                                          RecyclerView recyclerViewOrderAdjust,
                                                          AppCompatTextView tvSaveOrderAdjust) {
        this.rootView = rootView;
        this.recyclerViewOrderAdjust = recyclerViewOrderAdjust;
        this.tvSaveOrderAdjust = tvSaveOrderAdjust;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DefinitionActivityExamTopicOrderAdjustBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only for layout params; attaching happens afterwards through
     * addView, which needs a non-null parent when attachToParent is true.
     */
    public static DefinitionActivityExamTopicOrderAdjustBinding inflate(LayoutInflater inflater,
                                                                        ViewGroup parent,
                                                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.definition_activity_exam_topic_order_adjust, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DefinitionActivityExamTopicOrderAdjustBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it at the id that failed.
        missingId:
        {
            id = R.id.recycler_view_order_adjust;
            RecyclerView recyclerViewOrderAdjust = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewOrderAdjust == null) {
                break missingId;
            }

            id = R.id.tv_save_order_adjust;
            // The cast throws ClassCastException if the view with this id is not an
            // AppCompatTextView.
            AppCompatTextView tvSaveOrderAdjust = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSaveOrderAdjust == null) {
                break missingId;
            }

            // The root cast requires the layout's top-level view to be a FrameLayout.
            return new DefinitionActivityExamTopicOrderAdjustBinding((FrameLayout) rootView, recyclerViewOrderAdjust,
                    tvSaveOrderAdjust);
        }
        // Example: if recycler_view_order_adjust is absent, the second lookup never runs and the
        // message names recycler_view_order_adjust, even if the save view is also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
