/*
 * Binds the views of the topic-details layout to typed fields, so callers reach the bottom bar,
 * the two text views and the web view without doing their own lookups. Callers either inflate the
 * layout through an inflate overload or pass an existing root to bind, and both routes end in
 * bind. bind resolves each required child and returns a binding whose getRoot gives back the
 * layout's root LinearLayout. The fields are final and set once in the private constructor, so a
 * returned binding holds a non-null view in every field.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IntellectActivityTopicsDetailsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout llTopicDetailBottom;

    public final AppCompatTextView topicDetailTestPaper;

    public final AppCompatTextView topicsDetailsCollection;

    public final CustomWebView topicsDetailsWebView;

    private IntellectActivityTopicsDetailsBinding(LinearLayout rootView,
                                                  LinearLayout llTopicDetailBottom, AppCompatTextView topicDetailTestPaper,
                                                  AppCompatTextView topicsDetailsCollection, CustomWebView topicsDetailsWebView) {
        this.rootView = rootView;
        this.llTopicDetailBottom = llTopicDetailBottom;
        this.topicDetailTestPaper = topicDetailTestPaper;
        this.topicsDetailsCollection = topicsDetailsCollection;
        this.topicsDetailsWebView = topicsDetailsWebView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks children up one at a time, with each check nested inside the previous one. viewId is
     * reassigned before each lookup, so on failure it holds the first id not found: if
     * topicDetailTestPaper is absent, the message names that id and the last two views are never
     * sought. The passed view must itself be a LinearLayout or the final cast fails.
     */
    public static IntellectActivityTopicsDetailsBinding bind(View view) {
        int viewId = R.id.llTopicDetailBottom;
        LinearLayout llTopicDetailBottom = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
        if (llTopicDetailBottom != null) {
            viewId = R.id.topicDetailTestPaper;
            AppCompatTextView topicDetailTestPaper = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
            if (topicDetailTestPaper != null) {
                viewId = R.id.topicsDetailsCollection;
                AppCompatTextView topicsDetailsCollection = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                if (topicsDetailsCollection != null) {
                    viewId = R.id.topicsDetailsWebView;
                    CustomWebView topicsDetailsWebView = (CustomWebView) ViewBindings.findChildViewById(view, viewId);
                    if (topicsDetailsWebView != null) {
                        return new IntellectActivityTopicsDetailsBinding((LinearLayout) view, llTopicDetailBottom, topicDetailTestPaper, topicsDetailsCollection, topicsDetailsWebView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static IntellectActivityTopicsDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IntellectActivityTopicsDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                                boolean attachToParent) {
        // Inflating with attach false lets the parent supply layout params while still returning
        // the layout's own root, which bind needs. Attaching is then done by hand, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.intellect_activity_topics_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
