/*
 * Holds typed references to the views of the selection_item_selection_paper_topic_info layout: a
 * LinearLayout root with two AppCompatImageView children and a CustomWebView. inflate inflates the
 * layout and defers to bind, which resolves the three children in order and throws a
 * NullPointerException naming the first id it cannot find. Once built, every field is non-null.
 * flLayoutRoot is the root itself, not a separate child.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

public final class SelectionItemSelectionRalroDexInfoBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Same object as rootView; bind fills it by casting the root, not by an id lookup.
     */
    @NonNull
    public final LinearLayout flLayoutRoot;

    @NonNull
    public final AppCompatImageView itemTvSelectTopicOrganizePaper;

    @NonNull
    public final AppCompatImageView ivTestPaperNetStatus;

    /**
     * The lookup result is assigned to this type in bind, so a view of another class under this id
     * throws ClassCastException there.
     */
    @NonNull
    public final CustomWebView wbTestPaperContent;

    private SelectionItemSelectionRalroDexInfoBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout flLayoutRoot, @NonNull AppCompatImageView itemTvSelectTopicOrganizePaper,
            @NonNull AppCompatImageView ivTestPaperNetStatus, @NonNull CustomWebView wbTestPaperContent) {
        this.rootView = rootView;
        this.flLayoutRoot = flLayoutRoot;
        this.itemTvSelectTopicOrganizePaper = itemTvSelectTopicOrganizePaper;
        this.ivTestPaperNetStatus = ivTestPaperNetStatus;
        this.wbTestPaperContent = wbTestPaperContent;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectionItemSelectionRalroDexInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectionItemSelectionRalroDexInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches; attaching, when asked for, happens through addView and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.selection_item_selection_paper_topic_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectionItemSelectionRalroDexInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Runs before any child lookup, so a root that is not a LinearLayout throws
            // ClassCastException even if every child exists.
            LinearLayout flLayoutRoot = (LinearLayout) rootView;

            // Lookups run in the order of the two image views, then the web view; the first one
            // missing ends the block with id pointing at it.
            id = R.id.item_tv_select_topic_organize_paper;
            AppCompatImageView itemTvSelectTopicOrganizePaper = ViewBindings.findChildViewById(rootView, id);
            if (itemTvSelectTopicOrganizePaper == null) {
                break missingId;
            }

            id = R.id.iv_test_paper_net_status;
            AppCompatImageView ivTestPaperNetStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivTestPaperNetStatus == null) {
                break missingId;
            }

            id = R.id.wb_test_paper_content;
            CustomWebView wbTestPaperContent = ViewBindings.findChildViewById(rootView, id);
            if (wbTestPaperContent == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; rootView fills both the root and
            // flLayoutRoot.
            return new SelectionItemSelectionRalroDexInfoBinding((LinearLayout) rootView, flLayoutRoot,
                    itemTvSelectTopicOrganizePaper, ivTestPaperNetStatus, wbTestPaperContent);
        }
        // Turns the failed id into its resource name for the message; an id unknown to the
        // resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
