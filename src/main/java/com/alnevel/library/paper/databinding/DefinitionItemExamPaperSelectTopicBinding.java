/*
 * Binds the eight children of a LinearLayout row to typed fields: a CustomWebView, a nested
 * LinearLayout, two image views and four text views. bind looks the children up by id one after
 * another and builds the binding only when every lookup succeeds; the first missing id ends the
 * search and is reported by its resource name. inflate creates the row, adds it to a parent if
 * asked, and then runs the same bind step. A row inflated here and a row bound later therefore go
 * through the same checks.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefinitionItemExamPaperSelectTopicBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatImageView itemIvSelectTopicCollection;

    /**
     * A nested LinearLayout, separate from the root LinearLayout that getRoot returns.
     */
    public final LinearLayout itemLlLayoutSelectTopicCollection;

    public final AppCompatTextView itemTvSelectTopicCollection;

    /**
     * The type is an image view even though the name follows the text-view pattern, so callers set
     * drawables on it, not text.
     */
    public final AppCompatImageView itemTvSelectTopicOrganizePaper;

    public final AppCompatTextView itemTvSelectTopicSchoolNum;

    public final AppCompatTextView itemTvSelectTopicTeacherNum;

    public final AppCompatTextView itemTvSelectTopicTotalNum;

    /**
     * The field's type is the CustomWebView subclass, so if the layout places a plain WebView
     * under this id, the assignment in bind throws a ClassCastException.
     */
    public final CustomWebView itemWebView;

    private DefinitionItemExamPaperSelectTopicBinding(LinearLayout rootView,
            AppCompatImageView itemIvSelectTopicCollection,
            LinearLayout itemLlLayoutSelectTopicCollection,
            AppCompatTextView itemTvSelectTopicCollection,
            AppCompatImageView itemTvSelectTopicOrganizePaper,
            AppCompatTextView itemTvSelectTopicSchoolNum,
            AppCompatTextView itemTvSelectTopicTeacherNum,
            AppCompatTextView itemTvSelectTopicTotalNum, CustomWebView itemWebView) {
        this.rootView = rootView;
        this.itemIvSelectTopicCollection = itemIvSelectTopicCollection;
        this.itemLlLayoutSelectTopicCollection = itemLlLayoutSelectTopicCollection;
        this.itemTvSelectTopicCollection = itemTvSelectTopicCollection;
        this.itemTvSelectTopicOrganizePaper = itemTvSelectTopicOrganizePaper;
        this.itemTvSelectTopicSchoolNum = itemTvSelectTopicSchoolNum;
        this.itemTvSelectTopicTeacherNum = itemTvSelectTopicTeacherNum;
        this.itemTvSelectTopicTotalNum = itemTvSelectTopicTotalNum;
        this.itemWebView = itemWebView;
    }

    public static DefinitionItemExamPaperSelectTopicBinding bind(View rootView) {
        // On the first missing child view, break out with its id for the error message.
        int id;
        missingId: {
            // Lookups run in declaration order. If item_tv_select_topic_school_num were missing,
            // the first four lookups would succeed and the fifth would break out, so the message
            // would name only that id, even if later ones were missing too.
            id = R.id.item_iv_select_topic_collection;
            AppCompatImageView itemIvSelectTopicCollection = ViewBindings.findChildViewById(rootView, id);
            if (itemIvSelectTopicCollection == null) {
                break missingId;
            }

            id = R.id.item_ll_layout_select_topic_collection;
            LinearLayout itemLlLayoutSelectTopicCollection = ViewBindings.findChildViewById(rootView, id);
            if (itemLlLayoutSelectTopicCollection == null) {
                break missingId;
            }

            id = R.id.item_tv_select_topic_collection;
            AppCompatTextView itemTvSelectTopicCollection = ViewBindings.findChildViewById(rootView, id);
            if (itemTvSelectTopicCollection == null) {
                break missingId;
            }

            id = R.id.item_tv_select_topic_organize_paper;
            AppCompatImageView itemTvSelectTopicOrganizePaper = ViewBindings.findChildViewById(rootView, id);
            if (itemTvSelectTopicOrganizePaper == null) {
                break missingId;
            }

            id = R.id.item_tv_select_topic_school_num;
            AppCompatTextView itemTvSelectTopicSchoolNum = ViewBindings.findChildViewById(rootView, id);
            if (itemTvSelectTopicSchoolNum == null) {
                break missingId;
            }

            id = R.id.item_tv_select_topic_teacher_num;
            AppCompatTextView itemTvSelectTopicTeacherNum = ViewBindings.findChildViewById(rootView, id);
            if (itemTvSelectTopicTeacherNum == null) {
                break missingId;
            }

            id = R.id.item_tv_select_topic_total_num;
            AppCompatTextView itemTvSelectTopicTotalNum = ViewBindings.findChildViewById(rootView, id);
            if (itemTvSelectTopicTotalNum == null) {
                break missingId;
            }

            id = R.id.item_web_view;
            CustomWebView itemWebView = ViewBindings.findChildViewById(rootView, id);
            if (itemWebView == null) {
                break missingId;
            }

            // This line is reached only when all eight lookups returned non-null views, so users
            // of the public fields need no null checks.
            return new DefinitionItemExamPaperSelectTopicBinding((LinearLayout) rootView,
                    itemIvSelectTopicCollection, itemLlLayoutSelectTopicCollection,
                    itemTvSelectTopicCollection, itemTvSelectTopicOrganizePaper,
                    itemTvSelectTopicSchoolNum, itemTvSelectTopicTeacherNum,
                    itemTvSelectTopicTotalNum, itemWebView);
        }
        // The id still holds the value from the lookup that failed, because each step assigns it
        // before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DefinitionItemExamPaperSelectTopicBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params by a container.
        return inflate(inflater, null, false);
    }

    public static DefinitionItemExamPaperSelectTopicBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; attaching happens through addView below, which requires a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.definition_item_exam_paper_select_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
