/*
 * Holds typed references to the five child views of a card layout: three image views and two text
 * views. The caller either inflates the layout through an inflate overload, which ends in bind, or
 * passes an existing view straight to bind. bind finds each child by id in a fixed order and
 * builds an instance only when all five are found, so every public field of a returned binding is
 * non-null. The card root is kept private and returned by getRoot.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefinitionItemCreateExamPagerIpadBinding implements ViewBinding {
    /**
     * Root of the bound layout, stored as a CardView because bind casts the view it receives;
     * binding a view of any other type fails with a ClassCastException before an instance exists.
     */
    private final CardView rootView;

    public final AppCompatImageView itemIvCreateExamPaperArrow;

    public final AppCompatImageView itemIvCreateExamPaperLeftIcon;

    /**
     * This is a text view even though its name follows the image-view pattern, so callers set text
     * on it, not a drawable.
     */
    public final AppCompatTextView itemIvCreateExamPaperLeftTag;

    public final AppCompatImageView itemIvCreateExamPaperRightIcon;

    public final AppCompatTextView itemTvCreateExamPaperMode;

    /**
     * The constructor is private, so bind is the only way to create an instance, and bind passes
     * nothing in until every lookup has succeeded.
     */
    private DefinitionItemCreateExamPagerIpadBinding(CardView rootView,
            AppCompatImageView itemIvCreateExamPaperArrow,
            AppCompatImageView itemIvCreateExamPaperLeftIcon,
            AppCompatTextView itemIvCreateExamPaperLeftTag,
            AppCompatImageView itemIvCreateExamPaperRightIcon,
            AppCompatTextView itemTvCreateExamPaperMode) {
        this.rootView = rootView;
        this.itemIvCreateExamPaperArrow = itemIvCreateExamPaperArrow;
        this.itemIvCreateExamPaperLeftIcon = itemIvCreateExamPaperLeftIcon;
        this.itemIvCreateExamPaperLeftTag = itemIvCreateExamPaperLeftTag;
        this.itemIvCreateExamPaperRightIcon = itemIvCreateExamPaperRightIcon;
        this.itemTvCreateExamPaperMode = itemTvCreateExamPaperMode;
    }

    public static DefinitionItemCreateExamPagerIpadBinding bind(View rootView) {
        // On the first missing child view, break out with its id for the error message.
        int id;
        missingId: {
            // Lookups run in this order, and the first miss stops the search: if both the arrow
            // and the mode text were absent, the exception would name only the arrow id.
            id = R.id.item_iv_create_exam_paper_arrow;
            AppCompatImageView itemIvCreateExamPaperArrow = ViewBindings.findChildViewById(rootView, id);
            if (itemIvCreateExamPaperArrow == null) {
                break missingId;
            }

            id = R.id.item_iv_create_exam_paper_left_icon;
            AppCompatImageView itemIvCreateExamPaperLeftIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemIvCreateExamPaperLeftIcon == null) {
                break missingId;
            }

            id = R.id.item_iv_create_exam_paper_left_tag;
            AppCompatTextView itemIvCreateExamPaperLeftTag = ViewBindings.findChildViewById(rootView, id);
            if (itemIvCreateExamPaperLeftTag == null) {
                break missingId;
            }

            id = R.id.item_iv_create_exam_paper_right_icon;
            AppCompatImageView itemIvCreateExamPaperRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemIvCreateExamPaperRightIcon == null) {
                break missingId;
            }

            id = R.id.item_tv_create_exam_paper_mode;
            AppCompatTextView itemTvCreateExamPaperMode = ViewBindings.findChildViewById(rootView, id);
            if (itemTvCreateExamPaperMode == null) {
                break missingId;
            }

            return new DefinitionItemCreateExamPagerIpadBinding((CardView) rootView,
                    itemIvCreateExamPaperArrow, itemIvCreateExamPaperLeftIcon,
                    itemIvCreateExamPaperLeftTag, itemIvCreateExamPaperRightIcon,
                    itemTvCreateExamPaperMode);
        }
        // getResourceName turns the int id that failed back into its package:type/name form, so
        // the message names a resource rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DefinitionItemCreateExamPagerIpadBinding inflate(LayoutInflater inflater) {
        // With a null parent, no container supplies layout params for the root, and the view stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    public static DefinitionItemCreateExamPagerIpadBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so a given parent only shapes the root's layout params;
        // the attaching is done by addView below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.definition_item_create_exam_pager_ipad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
