/*
 * Binds the selection-details layout, exposing its root ConstraintLayout and fifteen required
 * descendants: a web view, a bottom bar of image and text pairs, a compose button, a back image, a
 * toolbar container, and a collect-toast area held as a nested binding. The inflate overloads
 * build the tree from the layout resource and pass it to bind, and bind can also wrap a tree that
 * already exists. bind finds the views in a fixed order, starting with the nested toast layout,
 * and creates the object only once all fifteen are found. The first missing id ends the search
 * with a NullPointerException that names that resource.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 视图绑定 - SubjectActivitySelectionDetails
 */
public final class SubjectActivitySelectionDetailsBinding implements ViewBinding {
    /**
     * getRoot returns this; it is the view passed to bind, already cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * A binding object built around the toast view found in bind, so callers reach its inner views
     * through this object's fields rather than by searching again.
     */
    public final SubjectLayoutCollectToastBinding subjectCollectToastLayout;

    /**
     * Found by a search below the root, which does not test the root itself, so this must be a
     * view inside the layout and not the top-level view.
     */
    public final ConstraintLayout subjectSelectionDetails;

    public final AppCompatImageView subjectSelectionDetailsAddIv;

    public final AppCompatTextView subjectSelectionDetailsAddTv;

    public final AppCompatImageView subjectSelectionDetailsBack;

    public final ConstraintLayout subjectSelectionDetailsBottom;

    public final ConstraintLayout subjectSelectionDetailsCollectLayout;

    /**
     * Each text and image field is cast in bind to the class declared here, so the view with this
     * id must be an AppCompatTextView or a subclass.
     */
    public final AppCompatTextView subjectSelectionDetailsCollectionCount;

    public final AppCompatImageView subjectSelectionDetailsCollectionIv;

    public final AppCompatTextView subjectSelectionDetailsCollectionTv;

    /**
     * Declared as AppCompatButton; a view of another class under this id makes bind throw
     * ClassCastException.
     */
    public final AppCompatButton subjectSelectionDetailsComposeBt;

    public final AppCompatImageView subjectSelectionDetailsCorrectIv;

    public final AppCompatTextView subjectSelectionDetailsCorrectTv;

    public final ConstraintLayout subjectSelectionDetailsToolbarCl;

    /**
     * The web view is the last lookup in bind, so it is reported as missing only when every
     * earlier view was found.
     */
    public final CustomWebView subjectSelectionDetailsWv;

    /**
     * Private, so instances come only from bind, which passes each argument only after checking it
     * is non-null.
     */
    private SubjectActivitySelectionDetailsBinding(ConstraintLayout rootView,
            SubjectLayoutCollectToastBinding subjectCollectToastLayout,
            ConstraintLayout subjectSelectionDetails,
            AppCompatImageView subjectSelectionDetailsAddIv,
            AppCompatTextView subjectSelectionDetailsAddTv,
            AppCompatImageView subjectSelectionDetailsBack,
            ConstraintLayout subjectSelectionDetailsBottom,
            ConstraintLayout subjectSelectionDetailsCollectLayout,
            AppCompatTextView subjectSelectionDetailsCollectionCount,
            AppCompatImageView subjectSelectionDetailsCollectionIv,
            AppCompatTextView subjectSelectionDetailsCollectionTv,
            AppCompatButton subjectSelectionDetailsComposeBt,
            AppCompatImageView subjectSelectionDetailsCorrectIv,
            AppCompatTextView subjectSelectionDetailsCorrectTv,
            ConstraintLayout subjectSelectionDetailsToolbarCl,
            CustomWebView subjectSelectionDetailsWv) {
        this.rootView = rootView;
        this.subjectCollectToastLayout = subjectCollectToastLayout;
        this.subjectSelectionDetails = subjectSelectionDetails;
        this.subjectSelectionDetailsAddIv = subjectSelectionDetailsAddIv;
        this.subjectSelectionDetailsAddTv = subjectSelectionDetailsAddTv;
        this.subjectSelectionDetailsBack = subjectSelectionDetailsBack;
        this.subjectSelectionDetailsBottom = subjectSelectionDetailsBottom;
        this.subjectSelectionDetailsCollectLayout = subjectSelectionDetailsCollectLayout;
        this.subjectSelectionDetailsCollectionCount = subjectSelectionDetailsCollectionCount;
        this.subjectSelectionDetailsCollectionIv = subjectSelectionDetailsCollectionIv;
        this.subjectSelectionDetailsCollectionTv = subjectSelectionDetailsCollectionTv;
        this.subjectSelectionDetailsComposeBt = subjectSelectionDetailsComposeBt;
        this.subjectSelectionDetailsCorrectIv = subjectSelectionDetailsCorrectIv;
        this.subjectSelectionDetailsCorrectTv = subjectSelectionDetailsCorrectTv;
        this.subjectSelectionDetailsToolbarCl = subjectSelectionDetailsToolbarCl;
        this.subjectSelectionDetailsWv = subjectSelectionDetailsWv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SubjectActivitySelectionDetailsBinding inflate(LayoutInflater inflater) {
        // Leaves the root detached with no layout params from a parent; with attachToParent false,
        // parent is never used, so null is accepted.
        return inflate(inflater, null, false);
    }

    public static SubjectActivitySelectionDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params, and the root is attached in
        // the step below; a true attachToParent with a null parent fails on addView.
        View root = inflater.inflate(R.layout.subject_activity_selection_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SubjectActivitySelectionDetailsBinding bind(View rootView) {
        // Holds the id currently being searched, so after a break it still tells the error path
        // which view was missing.
        int id;
        // A labeled block serving as one exit: every null lookup breaks to the reporting code
        // below, and the return inside runs only when nothing broke.
        missingId: {
            id = R.id.subjectCollectToastLayout;
            // Fetched as a plain View because only the nested binding made from it knows the toast
            // layout's inner structure.
            View subjectCollectToastLayout = ViewBindings.findChildViewById(rootView, id);
            if (subjectCollectToastLayout == null) {
                break missingId;
            }
            // The nested bind runs before the remaining fourteen lookups, so this binding is
            // created even if a later id turns out to be missing.
            SubjectLayoutCollectToastBinding binding_subjectCollectToastLayout = SubjectLayoutCollectToastBinding.bind(subjectCollectToastLayout);

            id = R.id.subjectSelectionDetails;
            ConstraintLayout subjectSelectionDetails = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectionDetails == null) {
                break missingId;
            }

            id = R.id.subjectSelectionDetailsAddIv;
            AppCompatImageView subjectSelectionDetailsAddIv = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectionDetailsAddIv == null) {
                break missingId;
            }

            id = R.id.subjectSelectionDetailsAddTv;
            AppCompatTextView subjectSelectionDetailsAddTv = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectionDetailsAddTv == null) {
                break missingId;
            }

            id = R.id.subjectSelectionDetailsBack;
            AppCompatImageView subjectSelectionDetailsBack = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectionDetailsBack == null) {
                break missingId;
            }

            id = R.id.subjectSelectionDetailsBottom;
            ConstraintLayout subjectSelectionDetailsBottom = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectionDetailsBottom == null) {
                break missingId;
            }

            id = R.id.subjectSelectionDetailsCollectLayout;
            ConstraintLayout subjectSelectionDetailsCollectLayout = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectionDetailsCollectLayout == null) {
                break missingId;
            }

            id = R.id.subjectSelectionDetailsCollectionCount;
            // findChildViewById casts its result to the declared type, so a view with the right id
            // but another class throws ClassCastException instead of the missing-view error.
            AppCompatTextView subjectSelectionDetailsCollectionCount = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectionDetailsCollectionCount == null) {
                break missingId;
            }

            id = R.id.subjectSelectionDetailsCollectionIv;
            AppCompatImageView subjectSelectionDetailsCollectionIv = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectionDetailsCollectionIv == null) {
                break missingId;
            }

            id = R.id.subjectSelectionDetailsCollectionTv;
            AppCompatTextView subjectSelectionDetailsCollectionTv = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectionDetailsCollectionTv == null) {
                break missingId;
            }

            id = R.id.subjectSelectionDetailsComposeBt;
            AppCompatButton subjectSelectionDetailsComposeBt = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectionDetailsComposeBt == null) {
                break missingId;
            }

            id = R.id.subjectSelectionDetailsCorrectIv;
            AppCompatImageView subjectSelectionDetailsCorrectIv = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectionDetailsCorrectIv == null) {
                break missingId;
            }

            id = R.id.subjectSelectionDetailsCorrectTv;
            AppCompatTextView subjectSelectionDetailsCorrectTv = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectionDetailsCorrectTv == null) {
                break missingId;
            }

            id = R.id.subjectSelectionDetailsToolbarCl;
            ConstraintLayout subjectSelectionDetailsToolbarCl = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectionDetailsToolbarCl == null) {
                break missingId;
            }

            id = R.id.subjectSelectionDetailsWv;
            CustomWebView subjectSelectionDetailsWv = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectionDetailsWv == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all fifteen lookups succeeded; a
            // root of another class fails here.
            return new SubjectActivitySelectionDetailsBinding((ConstraintLayout) rootView,
                    binding_subjectCollectToastLayout, subjectSelectionDetails,
                    subjectSelectionDetailsAddIv, subjectSelectionDetailsAddTv,
                    subjectSelectionDetailsBack, subjectSelectionDetailsBottom,
                    subjectSelectionDetailsCollectLayout, subjectSelectionDetailsCollectionCount,
                    subjectSelectionDetailsCollectionIv, subjectSelectionDetailsCollectionTv,
                    subjectSelectionDetailsComposeBt, subjectSelectionDetailsCorrectIv,
                    subjectSelectionDetailsCorrectTv, subjectSelectionDetailsToolbarCl,
                    subjectSelectionDetailsWv);
        }
        // Resolves the failed id to its full name of the form package:id/entry; for example, if
        // the back image is absent, the lookups stop at the fifth step, id holds
        // R.id.subjectSelectionDetailsBack and the message ends with
        // :id/subjectSelectionDetailsBack.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
