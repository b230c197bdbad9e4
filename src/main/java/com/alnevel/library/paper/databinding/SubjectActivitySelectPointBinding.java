/*
 * Binds the point-selection layout, exposing its root LinearLayout and seven required descendant
 * views, with the toolbar kept as a nested binding. Each inflate overload creates the tree from
 * the layout resource and hands it to bind, while bind alone attaches to a tree the caller already
 * has. Lookups run in a fixed order, and the object is built only when all of them succeed;
 * otherwise the first missing id is reported in a NullPointerException.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 视图绑定 - SubjectActivitySelectPoint
 */
public final class SubjectActivitySelectPointBinding implements ViewBinding {
    /**
     * Always the same object that was passed to bind, after the cast to LinearLayout.
     */
    private final LinearLayout rootView;

    public final AppCompatTextView selectSiteCount;

    public final LinearLayout selectSiteLinear;

    public final LinearLayout selectSiteLoadView;

    public final AppCompatTextView selectSiteSubmit;

    /**
     * Built from the toolbar view found in bind, so the toolbar's own children are reached through
     * this binding's fields.
     */
    public final DefinitionLayoutToolbarPagerBinding selectSiteToolbar;

    public final AppCompatImageView selectSiteTreeImage;

    public final LinearLayout selectSiteTreeView;

    private SubjectActivitySelectPointBinding(LinearLayout rootView,
            AppCompatTextView selectSiteCount, LinearLayout selectSiteLinear,
            LinearLayout selectSiteLoadView, AppCompatTextView selectSiteSubmit,
            DefinitionLayoutToolbarPagerBinding selectSiteToolbar,
            AppCompatImageView selectSiteTreeImage, LinearLayout selectSiteTreeView) {
        this.rootView = rootView;
        this.selectSiteCount = selectSiteCount;
        this.selectSiteLinear = selectSiteLinear;
        this.selectSiteLoadView = selectSiteLoadView;
        this.selectSiteSubmit = selectSiteSubmit;
        this.selectSiteToolbar = selectSiteToolbar;
        this.selectSiteTreeImage = selectSiteTreeImage;
        this.selectSiteTreeView = selectSiteTreeView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SubjectActivitySelectPointBinding inflate(LayoutInflater inflater) {
        // Gives a detached root with no parent layout params; with attachToParent false, parent is
        // never touched, so null is allowed here.
        return inflate(inflater, null, false);
    }

    public static SubjectActivitySelectPointBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater sees the parent only to derive layout params; adding the root to the parent
        // happens in the next step, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.subject_activity_select_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SubjectActivitySelectPointBinding bind(View rootView) {
        int id;
        // A labeled block used as a single exit: any null lookup jumps past the return to the code
        // that reports the id.
        missingId: {
            id = R.id.selectSiteCount;
            AppCompatTextView selectSiteCount = ViewBindings.findChildViewById(rootView, id);
            if (selectSiteCount == null) {
                break missingId;
            }

            id = R.id.selectSiteLinear;
            LinearLayout selectSiteLinear = ViewBindings.findChildViewById(rootView, id);
            if (selectSiteLinear == null) {
                break missingId;
            }

            id = R.id.selectSiteLoadView;
            LinearLayout selectSiteLoadView = ViewBindings.findChildViewById(rootView, id);
            if (selectSiteLoadView == null) {
                break missingId;
            }

            id = R.id.selectSiteSubmit;
            // The lookup's result is cast to AppCompatTextView, so a view with this id but another
            // class throws ClassCastException rather than reaching the missing-id report.
            AppCompatTextView selectSiteSubmit = ViewBindings.findChildViewById(rootView, id);
            if (selectSiteSubmit == null) {
                break missingId;
            }

            id = R.id.selectSiteToolbar;
            View selectSiteToolbar = ViewBindings.findChildViewById(rootView, id);
            if (selectSiteToolbar == null) {
                break missingId;
            }
            // Runs only after the toolbar view was found, so the nested bind never receives null
            // from this path.
            DefinitionLayoutToolbarPagerBinding binding_selectSiteToolbar = DefinitionLayoutToolbarPagerBinding.bind(selectSiteToolbar);

            id = R.id.selectSiteTreeImage;
            AppCompatImageView selectSiteTreeImage = ViewBindings.findChildViewById(rootView, id);
            if (selectSiteTreeImage == null) {
                break missingId;
            }

            id = R.id.selectSiteTreeView;
            LinearLayout selectSiteTreeView = ViewBindings.findChildViewById(rootView, id);
            if (selectSiteTreeView == null) {
                break missingId;
            }

            // The cast to LinearLayout comes last, after all seven views were found.
            return new SubjectActivitySelectPointBinding((LinearLayout) rootView, selectSiteCount,
                    selectSiteLinear, selectSiteLoadView, selectSiteSubmit, binding_selectSiteToolbar,
                    selectSiteTreeImage, selectSiteTreeView);
        }
        // id holds the last id tried; if selectSiteLoadView is missing, the lookups stop there and
        // the message names R.id.selectSiteLoadView as package:id/selectSiteLoadView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
