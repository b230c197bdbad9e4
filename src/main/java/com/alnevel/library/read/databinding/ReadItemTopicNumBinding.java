/*
 * Binds read_item_topic_num, whose root is a single AppCompatTextView. inflate hands the root to
 * bind, which null-checks it and stores it twice, as the root and as tvTopicTabChild.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;

public final class ReadItemTopicNumBinding implements ViewBinding {
    private final AppCompatTextView rootView;

    public final AppCompatTextView tvTopicTabChild;

    private ReadItemTopicNumBinding(AppCompatTextView rootView,
            AppCompatTextView tvTopicTabChild) {
        this.rootView = rootView;
        this.tvTopicTabChild = tvTopicTabChild;
    }

    @Override
    public AppCompatTextView getRoot() {
        return rootView;
    }

    public static ReadItemTopicNumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReadItemTopicNumBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.read_item_topic_num, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReadItemTopicNumBinding bind(View rootView) {
        // A null root is rejected here; otherwise the cast below would silently yield null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No id lookup is done because the root itself is the text view, so tvTopicTabChild and
        // getRoot return the same object and changes made through either are seen through both.
        AppCompatTextView tvTopicTabChild = (AppCompatTextView) rootView;

        return new ReadItemTopicNumBinding((AppCompatTextView) rootView, tvTopicTabChild);
    }
}
