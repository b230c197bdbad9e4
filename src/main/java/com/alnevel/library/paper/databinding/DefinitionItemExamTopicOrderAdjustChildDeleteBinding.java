/*
 * Holds the views of the definition_item_exam_topic_order_adjust_child_delete layout: a
 * LinearLayout root, two text views and a CustomWebView, so callers can reach them without looking
 * them up each time. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. When attachToParent is false, the caller must add getRoot() to a hierarchy.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

public final class DefinitionItemExamTopicOrderAdjustChildDeleteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView childDeleteIvOrderAdjustJoin;

    @NonNull
    public final AppCompatTextView childDeleteTvOrderAdjustTopicDifficulty;

    @NonNull
    public final CustomWebView childDeleteWebView;

    private DefinitionItemExamTopicOrderAdjustChildDeleteBinding(@NonNull LinearLayout rootView,
                                                                 @NonNull AppCompatTextView childDeleteIvOrderAdjustJoin, @NonNull AppCompatTextView childDeleteTvOrderAdjustTopicDifficulty, @NonNull CustomWebView childDeleteWebView) {
        this.rootView = rootView;
        this.childDeleteIvOrderAdjustJoin = childDeleteIvOrderAdjustJoin;
        this.childDeleteTvOrderAdjustTopicDifficulty = childDeleteTvOrderAdjustTopicDifficulty;
        this.childDeleteWebView = childDeleteWebView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DefinitionItemExamTopicOrderAdjustChildDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefinitionItemExamTopicOrderAdjustChildDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed on purpose: parent only supplies layout params here. Attaching by hand
        // below means bind receives this layout's root and not the parent, which inflate would
        // return if asked to attach.
        View root = inflater.inflate(R.layout.definition_item_exam_topic_order_adjust_child_delete, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefinitionItemExamTopicOrderAdjustChildDeleteBinding bind(@NonNull View rootView) {
        // Always holds the id being looked up, so after a break the error names exactly the view
        // that was absent.
        int id;
        missingId:
        {
            id = R.id.child_delete_iv_order_adjust_join;
            AppCompatTextView childDeleteIvOrderAdjustJoin = ViewBindings.findChildViewById(rootView, id);
            if (childDeleteIvOrderAdjustJoin == null) {
                break missingId;
            }

            id = R.id.child_delete_tv_order_adjust_topic_difficulty;
            AppCompatTextView childDeleteTvOrderAdjustTopicDifficulty = ViewBindings.findChildViewById(rootView, id);
            if (childDeleteTvOrderAdjustTopicDifficulty == null) {
                break missingId;
            }

            id = R.id.child_delete_web_view;
            CustomWebView childDeleteWebView = ViewBindings.findChildViewById(rootView, id);
            if (childDeleteWebView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout with any other root type throws
            // ClassCastException here even if all three children were found.
            return new DefinitionItemExamTopicOrderAdjustChildDeleteBinding((LinearLayout) rootView, childDeleteIvOrderAdjustJoin,
                    childDeleteTvOrderAdjustTopicDifficulty, childDeleteWebView);
        }
        // If only the third lookup fails, id still holds R.id.child_delete_web_view, and the
        // message ends with its full name of the form package:id/child_delete_web_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
