/*
 * Maps the write_group_layout_site_tree_view layout to a holder with twelve typed references under
 * a LinearLayoutCompat root. Among them are a check image, a checkbox, a CustomWebView, text
 * views, two nested LinearLayoutCompat containers and two plain View fields. inflate creates the
 * tree, optionally adds it to a parent, and passes it to bind. bind looks up the twelve ids one by
 * one in a fixed order and returns a holder only if every one is present. The first id that
 * resolves to no view stops the search and is named in a NullPointerException, so callers never
 * see a binding with a null field.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WriteGroupLayoutSiteTreeViewBinding implements ViewBinding {
    /**
     * Kept private behind getRoot, which returns it as LinearLayoutCompat.
     */
    private final LinearLayoutCompat rootView;

    public final AppCompatImageView ivChapterTreeCheck;

    /**
     * Has its own id, separate from ivChapterTreeCheck; bind requires both views to exist.
     */
    public final AppCompatCheckBox ivChapterTreeCheckbox;

    public final AppCompatTextView writeItemGroupChoice;

    public final ConstraintLayout writeItemGroupCl;

    /**
     * Bound by casting to CustomWebView, so the view with this id must be that class or a
     * subclass.
     */
    public final CustomWebView writeItemGroupCwb;

    public final LinearLayoutCompat writeItemGroupThreeLl;

    public final AppCompatTextView writeItemGroupThreeTitle;

    /**
     * Typed as BLTextView, so the view with this id must be that class or a subclass for the cast
     * in bind to pass.
     */
    public final BLTextView writeItemGroupTitle;

    /**
     * Declared as a plain View, so bind casts nothing for it and accepts any view type with this
     * id; only its presence is checked.
     */
    public final View writeItemGroupTitleView;

    /**
     * Bound from write_item_group_title_view_1, a separate id from the field above; both must be
     * present.
     */
    public final View writeItemGroupTitleView1;

    public final LinearLayoutCompat writeItemGroupTwoLl;

    public final AppCompatTextView writeItemGroupTwoTitle;

    /**
     * Private: all twelve arguments come from bind after their null checks, so the assignments
     * need no checks of their own.
     */
    private WriteGroupLayoutSiteTreeViewBinding(LinearLayoutCompat rootView,
            AppCompatImageView ivChapterTreeCheck,
            AppCompatCheckBox ivChapterTreeCheckbox,
            AppCompatTextView writeItemGroupChoice,
            ConstraintLayout writeItemGroupCl, CustomWebView writeItemGroupCwb,
            LinearLayoutCompat writeItemGroupThreeLl,
            AppCompatTextView writeItemGroupThreeTitle,
            BLTextView writeItemGroupTitle, View writeItemGroupTitleView,
            View writeItemGroupTitleView1, LinearLayoutCompat writeItemGroupTwoLl,
            AppCompatTextView writeItemGroupTwoTitle) {
        this.rootView = rootView;
        this.ivChapterTreeCheck = ivChapterTreeCheck;
        this.ivChapterTreeCheckbox = ivChapterTreeCheckbox;
        this.writeItemGroupChoice = writeItemGroupChoice;
        this.writeItemGroupCl = writeItemGroupCl;
        this.writeItemGroupCwb = writeItemGroupCwb;
        this.writeItemGroupThreeLl = writeItemGroupThreeLl;
        this.writeItemGroupThreeTitle = writeItemGroupThreeTitle;
        this.writeItemGroupTitle = writeItemGroupTitle;
        this.writeItemGroupTitleView = writeItemGroupTitleView;
        this.writeItemGroupTitleView1 = writeItemGroupTitleView1;
        this.writeItemGroupTwoLl = writeItemGroupTwoLl;
        this.writeItemGroupTwoTitle = writeItemGroupTwoTitle;
    }

    /**
     * Covariant override: callers get a LinearLayoutCompat without casting.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static WriteGroupLayoutSiteTreeViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; attachment happens in the next step, so a null parent is fine
     * only when attachToParent is false.
     */
    public static WriteGroupLayoutSiteTreeViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.write_group_layout_site_tree_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WriteGroupLayoutSiteTreeViewBinding bind(View rootView) {
        // The first view not found breaks out to the exception naming its id.
        int id;
        missingId: {
            // Lookups run in declaration order; if this id and a later one are both absent, only
            // this id is reported, since the break skips the rest.
            id = R.id.iv_chapter_tree_check;
            AppCompatImageView ivChapterTreeCheck = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivChapterTreeCheck == null) {
                break missingId;
            }

            id = R.id.iv_chapter_tree_checkbox;
            AppCompatCheckBox ivChapterTreeCheckbox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (ivChapterTreeCheckbox == null) {
                break missingId;
            }

            id = R.id.write_item_group_choice;
            AppCompatTextView writeItemGroupChoice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (writeItemGroupChoice == null) {
                break missingId;
            }

            id = R.id.write_item_group_cl;
            ConstraintLayout writeItemGroupCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (writeItemGroupCl == null) {
                break missingId;
            }

            id = R.id.write_item_group_cwb;
            CustomWebView writeItemGroupCwb = (CustomWebView) ViewBindings.findChildViewById(rootView, id);
            if (writeItemGroupCwb == null) {
                break missingId;
            }

            id = R.id.write_item_group_three_ll;
            LinearLayoutCompat writeItemGroupThreeLl = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (writeItemGroupThreeLl == null) {
                break missingId;
            }

            id = R.id.write_item_group_three_title;
            AppCompatTextView writeItemGroupThreeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (writeItemGroupThreeTitle == null) {
                break missingId;
            }

            id = R.id.write_item_group_title;
            BLTextView writeItemGroupTitle = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (writeItemGroupTitle == null) {
                break missingId;
            }

            id = R.id.write_item_group_title_view;
            // No cast here, so a view of any class under this id passes; only a null result breaks
            // out.
            View writeItemGroupTitleView = ViewBindings.findChildViewById(rootView, id);
            if (writeItemGroupTitleView == null) {
                break missingId;
            }

            id = R.id.write_item_group_title_view_1;
            View writeItemGroupTitleView1 = ViewBindings.findChildViewById(rootView, id);
            if (writeItemGroupTitleView1 == null) {
                break missingId;
            }

            id = R.id.write_item_group_two_ll;
            LinearLayoutCompat writeItemGroupTwoLl = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (writeItemGroupTwoLl == null) {
                break missingId;
            }

            id = R.id.write_item_group_two_title;
            AppCompatTextView writeItemGroupTwoTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (writeItemGroupTwoTitle == null) {
                break missingId;
            }

            // Reached once all twelve lookups returned views; the root cast throws a
            // ClassCastException if the layout's top view is not a LinearLayoutCompat.
            return new WriteGroupLayoutSiteTreeViewBinding((LinearLayoutCompat) rootView,
                    ivChapterTreeCheck, ivChapterTreeCheckbox, writeItemGroupChoice, writeItemGroupCl,
                    writeItemGroupCwb, writeItemGroupThreeLl, writeItemGroupThreeTitle,
                    writeItemGroupTitle, writeItemGroupTitleView, writeItemGroupTitleView1,
                    writeItemGroupTwoLl, writeItemGroupTwoTitle);
        }
        // Example: if the first ten ids resolve but write_item_group_two_ll does not, id was last
        // set to that id, so the message names it and write_item_group_two_title is never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
