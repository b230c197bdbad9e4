/*
 * Binds the variant-topic popup layout: a ConstraintLayout root with a cancel image, a center text
 * view and a RecyclerView. Both inflate overloads build the tree and pass it to bind. Bind first
 * takes the root itself as the subjectPopupSelectSiteRoot field, then requires the three children
 * in order, throwing with the first missing ID. Both getRoot() and subjectPopupSelectSiteRoot
 * return the same ConstraintLayout instance.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 变式题弹框
 */
public final class WrongPopupVariantTopicBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Points at the same object as rootView, not at a child view, so changes made through either
     * reference affect one view.
     */
    public final ConstraintLayout subjectPopupSelectSiteRoot;

    public final AppCompatImageView wrongPopupVariantTopicCancel;

    public final AppCompatTextView wrongPopupVariantTopicCenter;

    public final RecyclerView wrongPopupVariantTopicRecyclerView;

    private WrongPopupVariantTopicBinding(ConstraintLayout rootView,
            ConstraintLayout subjectPopupSelectSiteRoot, AppCompatImageView wrongPopupVariantTopicCancel,
            AppCompatTextView wrongPopupVariantTopicCenter, RecyclerView wrongPopupVariantTopicRecyclerView) {
        this.rootView = rootView;
        this.subjectPopupSelectSiteRoot = subjectPopupSelectSiteRoot;
        this.wrongPopupVariantTopicCancel = wrongPopupVariantTopicCancel;
        this.wrongPopupVariantTopicCenter = wrongPopupVariantTopicCenter;
        this.wrongPopupVariantTopicRecyclerView = wrongPopupVariantTopicRecyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WrongPopupVariantTopicBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the popup root is returned detached.
        return inflate(inflater, null, false);
    }

    public static WrongPopupVariantTopicBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Parent, when given, only supplies layout params here. The explicit addView keeps the
        // returned view as the popup root, and a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.wrong_popup_variant_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WrongPopupVariantTopicBinding bind(View rootView) {
        // The root layout itself is also exposed as subjectPopupSelectSiteRoot.
        ConstraintLayout subjectPopupSelectSiteRoot = (ConstraintLayout) rootView;

        // The root cast above runs before any lookup, so a root that is not a ConstraintLayout
        // fails with ClassCastException before any ID check.
        int id;
        // Lookups run cancel, center, recycler view, and the first null breaks out with id set to
        // that ID. For example, a missing list leaves id as
        // R.id.wrong_popup_variant_topic_recycler_view.
        missingId: {
            id = R.id.wrong_popup_variant_topic_cancel;
            AppCompatImageView wrongPopupVariantTopicCancel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (wrongPopupVariantTopicCancel == null) {
                break missingId;
            }

            id = R.id.wrong_popup_variant_topic_center;
            AppCompatTextView wrongPopupVariantTopicCenter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (wrongPopupVariantTopicCenter == null) {
                break missingId;
            }

            id = R.id.wrong_popup_variant_topic_recycler_view;
            // The found view must be a RecyclerView or a subclass, otherwise the cast throws
            // ClassCastException.
            RecyclerView wrongPopupVariantTopicRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (wrongPopupVariantTopicRecyclerView == null) {
                break missingId;
            }

            // rootView is cast again here. It is the same object already cast above, so the root
            // and subjectPopupSelectSiteRoot arguments are identical.
            return new WrongPopupVariantTopicBinding((ConstraintLayout) rootView, subjectPopupSelectSiteRoot,
                    wrongPopupVariantTopicCancel, wrongPopupVariantTopicCenter, wrongPopupVariantTopicRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
