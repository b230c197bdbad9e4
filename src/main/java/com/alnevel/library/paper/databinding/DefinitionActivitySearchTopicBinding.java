/*
 * Binds the definition_activity_search_topic layout, a FrameLayout root that holds a hint text and
 * a CustomWebView. inflate creates the tree and optionally adds it to a parent, then defers to
 * bind. bind requires both children and throws if either is missing.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefinitionActivitySearchTopicBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final AppCompatTextView tvSearchTopicHint;
    public final CustomWebView webViewSearchTopicContent;

    private DefinitionActivitySearchTopicBinding(FrameLayout rootView, AppCompatTextView appCompatTextView, CustomWebView customWebView) {
        this.rootView = rootView;
        this.tvSearchTopicHint = appCompatTextView;
        this.webViewSearchTopicContent = customWebView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static DefinitionActivitySearchTopicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DefinitionActivitySearchTopicBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens in the next step and only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.definition_activity_search_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DefinitionActivitySearchTopicBinding bind(View rootView) {
        // The hint text is checked first. If it is absent, id still names it in the exception; if
        // it is present but the web view is not, id has moved on to web_view_search_topic_content.
        int id = R.id.tv_search_topic_hint;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (appCompatTextView != null) {
            id = R.id.web_view_search_topic_content;
            CustomWebView customWebView = (CustomWebView) ViewBindings.findChildViewById(rootView, id);
            if (customWebView != null) {
                // Also casts the root to FrameLayout, which fails for any other root type.
                return new DefinitionActivitySearchTopicBinding((FrameLayout) rootView, appCompatTextView, customWebView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
