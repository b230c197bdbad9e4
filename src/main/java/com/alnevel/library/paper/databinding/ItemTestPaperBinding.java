/*
 * Binds the item_test_paper layout, whose root is a ConstraintLayout, to typed references for its
 * nine child views: an image view, a CustomWebView, a LinearLayoutCompat and six text views.
 * Callers either use one of the two inflate overloads, both of which end in bind, or pass an
 * already inflated view to bind directly. bind resolves every child once, so each public field is
 * fixed and non-null after construction, and the object holds no other state.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

public final class ItemTestPaperBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
     * rather than as plain View.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView itemTestPaperAddIv;

    public final CustomWebView itemTestPaperCv;

    public final LinearLayoutCompat itemTestPaperLabelLl;

    public final AppCompatTextView itemTestPaperTimeNewTestTv;

    public final AppCompatTextView itemTestPaperTimeNumTv;

    public final AppCompatTextView itemTestPaperTimeTopicTv;

    public final AppCompatTextView itemTestPaperTimeTv;

    public final AppCompatTextView itemTestPaperTimeYearTv;

    public final AppCompatTextView itemTestPaperVariantTv;

    /**
     * Private, so bind is the only way to build an instance, and bind has already found every
     * argument and checked that it is non-null.
     */
    private ItemTestPaperBinding(ConstraintLayout rootView, AppCompatImageView itemTestPaperAddIv,
            CustomWebView itemTestPaperCv, LinearLayoutCompat itemTestPaperLabelLl,
            AppCompatTextView itemTestPaperTimeNewTestTv, AppCompatTextView itemTestPaperTimeNumTv,
            AppCompatTextView itemTestPaperTimeTopicTv, AppCompatTextView itemTestPaperTimeTv,
            AppCompatTextView itemTestPaperTimeYearTv, AppCompatTextView itemTestPaperVariantTv) {
        this.rootView = rootView;
        this.itemTestPaperAddIv = itemTestPaperAddIv;
        this.itemTestPaperCv = itemTestPaperCv;
        this.itemTestPaperLabelLl = itemTestPaperLabelLl;
        this.itemTestPaperTimeNewTestTv = itemTestPaperTimeNewTestTv;
        this.itemTestPaperTimeNumTv = itemTestPaperTimeNumTv;
        this.itemTestPaperTimeTopicTv = itemTestPaperTimeTopicTv;
        this.itemTestPaperTimeTv = itemTestPaperTimeTv;
        this.itemTestPaperTimeYearTv = itemTestPaperTimeYearTv;
        this.itemTestPaperVariantTv = itemTestPaperVariantTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere; the caller must add getRoot() to a hierarchy itself.
     */
    public static ItemTestPaperBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTestPaperBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot always false lets the inflater build layout params from
        // parent without attaching. Attaching happens separately, so bind receives the layout root
        // itself and not parent.
        View root = inflater.inflate(R.layout.item_test_paper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTestPaperBinding bind(View rootView) {
        // Any missing child breaks out with its id for the error message.
        int id;
        // Children are checked in a fixed order, and the first one not found decides the message.
        // If both itemTestPaperCv and itemTestPaperVariantTv were absent, the block would stop at
        // itemTestPaperCv, so only that id's name is reported.
        missingId: {
            id = R.id.itemTestPaperAddIv;
            AppCompatImageView itemTestPaperAddIv = ViewBindings.findChildViewById(rootView, id);
            if (itemTestPaperAddIv == null) {
                break missingId;
            }

            id = R.id.itemTestPaperCv;
            CustomWebView itemTestPaperCv = ViewBindings.findChildViewById(rootView, id);
            if (itemTestPaperCv == null) {
                break missingId;
            }

            id = R.id.itemTestPaperLabelLl;
            LinearLayoutCompat itemTestPaperLabelLl = ViewBindings.findChildViewById(rootView, id);
            if (itemTestPaperLabelLl == null) {
                break missingId;
            }

            id = R.id.itemTestPaperTimeNewTestTv;
            AppCompatTextView itemTestPaperTimeNewTestTv = ViewBindings.findChildViewById(rootView, id);
            if (itemTestPaperTimeNewTestTv == null) {
                break missingId;
            }

            id = R.id.itemTestPaperTimeNumTv;
            AppCompatTextView itemTestPaperTimeNumTv = ViewBindings.findChildViewById(rootView, id);
            if (itemTestPaperTimeNumTv == null) {
                break missingId;
            }

            id = R.id.itemTestPaperTimeTopicTv;
            AppCompatTextView itemTestPaperTimeTopicTv = ViewBindings.findChildViewById(rootView, id);
            if (itemTestPaperTimeTopicTv == null) {
                break missingId;
            }

            id = R.id.itemTestPaperTimeTv;
            AppCompatTextView itemTestPaperTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (itemTestPaperTimeTv == null) {
                break missingId;
            }

            id = R.id.itemTestPaperTimeYearTv;
            AppCompatTextView itemTestPaperTimeYearTv = ViewBindings.findChildViewById(rootView, id);
            if (itemTestPaperTimeYearTv == null) {
                break missingId;
            }

            id = R.id.itemTestPaperVariantTv;
            AppCompatTextView itemTestPaperVariantTv = ViewBindings.findChildViewById(rootView, id);
            if (itemTestPaperVariantTv == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; any other root type fails here with
            // ClassCastException, even though all nine children were found.
            return new ItemTestPaperBinding((ConstraintLayout) rootView, itemTestPaperAddIv, itemTestPaperCv,
                    itemTestPaperLabelLl, itemTestPaperTimeNewTestTv, itemTestPaperTimeNumTv,
                    itemTestPaperTimeTopicTv, itemTestPaperTimeTv, itemTestPaperTimeYearTv, itemTestPaperVariantTv);
        }
        // Reached only through break, so id holds the child that was missing; getResourceName
        // turns it into the package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
