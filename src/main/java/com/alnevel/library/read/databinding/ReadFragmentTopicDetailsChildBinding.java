/*
 * Wraps the read_fragment_topic_details_child layout, whose root is itself a CustomWebView, so
 * root and webView refer to the same object. The inflate overloads create the view and pass it to
 * bind, which only checks for null and casts.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.alnevel.library.read.R;
import com.alnevel.library.widget.custom.CustomWebView;

public final class ReadFragmentTopicDetailsChildBinding implements ViewBinding {
    private final CustomWebView rootView;

    public final CustomWebView webView;

    private ReadFragmentTopicDetailsChildBinding(CustomWebView rootView,
            CustomWebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    public CustomWebView getRoot() {
        return rootView;
    }

    public static ReadFragmentTopicDetailsChildBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReadFragmentTopicDetailsChildBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.read_fragment_topic_details_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReadFragmentTopicDetailsChildBinding bind(View rootView) {
        // With no child lookups, a null root is the only missing-view case, and it is rejected
        // here before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed in is not a CustomWebView.
        CustomWebView webView = (CustomWebView) rootView;

        return new ReadFragmentTopicDetailsChildBinding((CustomWebView) rootView, webView);
    }
}
