/*
 * Holds the definition_item_exam_topic_order_record_child layout, whose root is itself a
 * CustomWebView, so no child lookup is needed. inflate builds the view and hands it to bind. bind
 * casts the root and stores it twice: as rootView for getRoot and as childWebView.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

public final class DefinitionItemExamTopicOrderRecordChildBinding implements ViewBinding {
    @NonNull
    private final CustomWebView rootView;

    @NonNull
    public final CustomWebView childWebView;

    private DefinitionItemExamTopicOrderRecordChildBinding(@NonNull CustomWebView rootView,
                                                           @NonNull CustomWebView childWebView) {
        this.rootView = rootView;
        this.childWebView = childWebView;
    }

    @Override
    @NonNull
    public CustomWebView getRoot() {
        return rootView;
    }

    @NonNull
    public static DefinitionItemExamTopicOrderRecordChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefinitionItemExamTopicOrderRecordChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps bind working on this layout's root. A true attachToParent is handled
        // by addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.definition_item_exam_topic_order_record_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefinitionItemExamTopicOrderRecordChildBinding bind(@NonNull View rootView) {
        // Casting null would succeed quietly, so this check is what stops a binding whose fields
        // are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a CustomWebView. If it is, webView
        // is the same instance as rootView.
        CustomWebView webView = (CustomWebView) rootView;

        return new DefinitionItemExamTopicOrderRecordChildBinding((CustomWebView) rootView, webView);
    }
}
