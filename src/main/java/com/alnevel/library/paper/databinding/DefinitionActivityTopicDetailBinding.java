/*
 * Wraps the definition_activity_topic_detail layout: a LinearLayout root with a bottom
 * LinearLayout, three text views and a CustomWebView. Callers inflate or bind an existing view and
 * then read the five public fields. bind looks up the five children in a fixed order and builds
 * the binding only if all are present. Otherwise it throws a NullPointerException naming the first
 * one that was missing.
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

public final class DefinitionActivityTopicDetailBinding implements ViewBinding {
    /**
     * Public, unlike rootView declared below it; the field order in the class does not affect how
     * the constructor assigns them.
     */
    public final LinearLayout llTopicDetailBottom;
    private final LinearLayout rootView;
    public final AppCompatTextView tvTopicDetailCollection;
    public final AppCompatTextView tvTopicDetailSchoolCollect;
    public final AppCompatTextView tvTopicDetailTestPaper;
    public final CustomWebView webViewTopicDetail;

    private DefinitionActivityTopicDetailBinding(LinearLayout rootView, LinearLayout linearLayout, AppCompatTextView appCompatTextView, AppCompatTextView tvTopicDetailSchoolCollect, AppCompatTextView tvTopicDetailTestPaper, CustomWebView customWebView) {
        this.rootView = rootView;
        this.llTopicDetailBottom = linearLayout;
        this.tvTopicDetailCollection = appCompatTextView;
        this.tvTopicDetailSchoolCollect = tvTopicDetailSchoolCollect;
        this.tvTopicDetailTestPaper = tvTopicDetailTestPaper;
        this.webViewTopicDetail = customWebView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DefinitionActivityTopicDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DefinitionActivityTopicDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated against the parent only to obtain layout params; attaching is a
        // separate step and needs a non-null parent.
        View root = inflater.inflate(R.layout.definition_activity_topic_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DefinitionActivityTopicDetailBinding bind(View rootView) {
        // The order is bottom layout, collection text, school collect text, test paper text, web
        // view. id is updated before each lookup, so with the first three present and the test
        // paper text missing, the message names tv_topic_detail_test_paper.
        int id = R.id.ll_topic_detail_bottom;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (linearLayout != null) {
            id = R.id.tv_topic_detail_collection;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView != null) {
                id = R.id.tv_topic_detail_school_collect;
                AppCompatTextView tvTopicDetailSchoolCollect = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvTopicDetailSchoolCollect != null) {
                    id = R.id.tv_topic_detail_test_paper;
                    AppCompatTextView tvTopicDetailTestPaper = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvTopicDetailTestPaper != null) {
                        // This id is written with an uppercase V, unlike the other ids, so it must
                        // match the layout exactly as written.
                        id = R.id.webView_topic_detail;
                        CustomWebView customWebView = (CustomWebView) ViewBindings.findChildViewById(rootView, id);
                        if (customWebView != null) {
                            // Reached only when all five lookups succeed. The root must also be a
                            // LinearLayout, or the cast throws.
                            return new DefinitionActivityTopicDetailBinding((LinearLayout) rootView, linearLayout, appCompatTextView, tvTopicDetailSchoolCollect, tvTopicDetailTestPaper, customWebView);
                        }
                    }
                }
            }
        }
        // Reports the id left by the last lookup, which is the first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
