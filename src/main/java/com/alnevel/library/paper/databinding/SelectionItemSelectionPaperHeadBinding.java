/*
 * Holds typed references to the views of the selection_item_selection_paper_head layout: a
 * CardView root whose descendants include a LinearLayout, six text views and four plain views.
 * Callers either inflate the layout through one of the two inflate methods, both of which end in
 * bind, or pass an existing root straight to bind. bind looks up each required child once and
 * throws if any is absent; otherwise it hands them all to the private constructor, so every public
 * field is non-null for the life of the object. The binding keeps no other state, and its fields
 * point into a view tree the caller owns.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class SelectionItemSelectionPaperHeadBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; bind casts the given root to CardView, so any other
     * root type fails there.
     */
    private final CardView rootView;

    /**
     * Holds the same object as rootView, because bind assigns the root itself here instead of
     * looking up a child.
     */
    @NonNull
    public final CardView gardViewTestPaperInfo;

    @NonNull
    public final LinearLayout llLayoutSelectionPaperBottom;

    @NonNull
    public final AppCompatTextView tvSelectionPaperHeaderApplyCount;

    @NonNull
    public final AppCompatTextView tvSelectionPaperHeaderDownloadCount;

    @NonNull
    public final AppCompatTextView tvSelectionPaperHeaderEditCount;

    @NonNull
    public final AppCompatTextView tvSelectionPaperHeaderInfo;

    @NonNull
    public final AppCompatTextView tvSelectionPaperHeaderReadCount;

    @NonNull
    public final AppCompatTextView tvSelectionPaperHeaderTitle;

    @NonNull
    public final View viewSelectionPaperHeaderBottomLineFirst;

    @NonNull
    public final View viewSelectionPaperHeaderInfoLine;

    @NonNull
    public final View viewSelectionPaperHeaderLineSecond;

    @NonNull
    public final View viewSelectionPaperHeaderLineThird;

    /**
     * Private, so instances come only from bind, after it has checked every looked-up argument
     * against null.
     */
    private SelectionItemSelectionPaperHeadBinding(@NonNull CardView rootView,
            @NonNull CardView gardViewTestPaperInfo, @NonNull LinearLayout llLayoutSelectionPaperBottom,
            @NonNull AppCompatTextView tvSelectionPaperHeaderApplyCount,
            @NonNull AppCompatTextView tvSelectionPaperHeaderDownloadCount,
            @NonNull AppCompatTextView tvSelectionPaperHeaderEditCount,
            @NonNull AppCompatTextView tvSelectionPaperHeaderInfo,
            @NonNull AppCompatTextView tvSelectionPaperHeaderReadCount,
            @NonNull AppCompatTextView tvSelectionPaperHeaderTitle,
            @NonNull View viewSelectionPaperHeaderBottomLineFirst,
            @NonNull View viewSelectionPaperHeaderInfoLine, @NonNull View viewSelectionPaperHeaderLineSecond,
            @NonNull View viewSelectionPaperHeaderLineThird) {
        this.rootView = rootView;
        this.gardViewTestPaperInfo = gardViewTestPaperInfo;
        this.llLayoutSelectionPaperBottom = llLayoutSelectionPaperBottom;
        this.tvSelectionPaperHeaderApplyCount = tvSelectionPaperHeaderApplyCount;
        this.tvSelectionPaperHeaderDownloadCount = tvSelectionPaperHeaderDownloadCount;
        this.tvSelectionPaperHeaderEditCount = tvSelectionPaperHeaderEditCount;
        this.tvSelectionPaperHeaderInfo = tvSelectionPaperHeaderInfo;
        this.tvSelectionPaperHeaderReadCount = tvSelectionPaperHeaderReadCount;
        this.tvSelectionPaperHeaderTitle = tvSelectionPaperHeaderTitle;
        this.viewSelectionPaperHeaderBottomLineFirst = viewSelectionPaperHeaderBottomLineFirst;
        this.viewSelectionPaperHeaderInfoLine = viewSelectionPaperHeaderInfoLine;
        this.viewSelectionPaperHeaderLineSecond = viewSelectionPaperHeaderLineSecond;
        this.viewSelectionPaperHeaderLineThird = viewSelectionPaperHeaderLineThird;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        // The other fields refer to descendants of this view, so adding it to the screen shows all
        // of them.
        return rootView;
    }

    @NonNull
    public static SelectionItemSelectionPaperHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // parent; the caller must add getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectionItemSelectionPaperHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the root; a given parent only supplies
        // the root's layout params, and attaching happens explicitly below.
        View root = inflater.inflate(R.layout.selection_item_selection_paper_head, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated tree of this layout, such as a recycled item view, as well as
     * on the fresh root from inflate.
     */
    @NonNull
    public static SelectionItemSelectionPaperHeadBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path, with id still
        // holding the id that was not found.
        missingId: {
            // No lookup happens for this field; the cast throws ClassCastException if the root is
            // not a CardView.
            CardView gardViewTestPaperInfo = (CardView) rootView;

            // id is set before each search so that a break reports the exact view that was
            // missing. Lookups run in this order and stop at the first miss: if both the
            // apply-count and title views were absent, the message would name only
            // tv_selection_paper_header_apply_count.
            id = R.id.ll_layout_selection_paper_bottom;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when no view has the id.
            LinearLayout llLayoutSelectionPaperBottom = ViewBindings.findChildViewById(rootView, id);
            if (llLayoutSelectionPaperBottom == null) {
                break missingId;
            }

            id = R.id.tv_selection_paper_header_apply_count;
            AppCompatTextView tvSelectionPaperHeaderApplyCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectionPaperHeaderApplyCount == null) {
                break missingId;
            }

            id = R.id.tv_selection_paper_header_download_count;
            AppCompatTextView tvSelectionPaperHeaderDownloadCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectionPaperHeaderDownloadCount == null) {
                break missingId;
            }

            id = R.id.tv_selection_paper_header_edit_count;
            AppCompatTextView tvSelectionPaperHeaderEditCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectionPaperHeaderEditCount == null) {
                break missingId;
            }

            id = R.id.tv_selection_paper_header_info;
            AppCompatTextView tvSelectionPaperHeaderInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectionPaperHeaderInfo == null) {
                break missingId;
            }

            id = R.id.tv_selection_paper_header_read_count;
            AppCompatTextView tvSelectionPaperHeaderReadCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectionPaperHeaderReadCount == null) {
                break missingId;
            }

            id = R.id.tv_selection_paper_header_title;
            AppCompatTextView tvSelectionPaperHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectionPaperHeaderTitle == null) {
                break missingId;
            }

            id = R.id.view_selection_paper_header_bottom_line_first;
            View viewSelectionPaperHeaderBottomLineFirst = ViewBindings.findChildViewById(rootView, id);
            if (viewSelectionPaperHeaderBottomLineFirst == null) {
                break missingId;
            }

            id = R.id.view_selection_paper_header_info_line;
            View viewSelectionPaperHeaderInfoLine = ViewBindings.findChildViewById(rootView, id);
            if (viewSelectionPaperHeaderInfoLine == null) {
                break missingId;
            }

            id = R.id.view_selection_paper_header_line_second;
            View viewSelectionPaperHeaderLineSecond = ViewBindings.findChildViewById(rootView, id);
            if (viewSelectionPaperHeaderLineSecond == null) {
                break missingId;
            }

            id = R.id.view_selection_paper_header_line_third;
            View viewSelectionPaperHeaderLineThird = ViewBindings.findChildViewById(rootView, id);
            if (viewSelectionPaperHeaderLineThird == null) {
                break missingId;
            }

            // Reached only when all eleven child lookups succeeded; rootView is passed twice, once
            // as the root and once as gardViewTestPaperInfo.
            return new SelectionItemSelectionPaperHeadBinding((CardView) rootView, gardViewTestPaperInfo,
                    llLayoutSelectionPaperBottom, tvSelectionPaperHeaderApplyCount,
                    tvSelectionPaperHeaderDownloadCount, tvSelectionPaperHeaderEditCount,
                    tvSelectionPaperHeaderInfo, tvSelectionPaperHeaderReadCount, tvSelectionPaperHeaderTitle,
                    viewSelectionPaperHeaderBottomLineFirst, viewSelectionPaperHeaderInfoLine,
                    viewSelectionPaperHeaderLineSecond, viewSelectionPaperHeaderLineThird);
        }
        // Turns the numeric id into its full resource name for a readable message; getResourceName
        // throws Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required view therefore fails at bind time instead of leaving a
        // null field to fail on first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
