/*
 * Wraps the journal_fragment_read_detail_child layout, whose root is itself a CustomWebView, so
 * there are no children to look up. inflate builds the tree and passes it to bind, which casts the
 * root and stores it twice.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

import androidx.viewbinding.ViewBinding;

public final class JournalFragmentReadDetailChildBinding implements ViewBinding {
    @NonNull
    private final CustomWebView rootView;

    @NonNull
    public final CustomWebView journalReadDetailChildContent;

    /**
     * bind hands in the same CustomWebView for both parameters, so getRoot() and
     * journalReadDetailChildContent return one object.
     */
    private JournalFragmentReadDetailChildBinding(@NonNull CustomWebView rootView,
            @NonNull CustomWebView journalReadDetailChildContent) {
        this.rootView = rootView;
        this.journalReadDetailChildContent = journalReadDetailChildContent;
    }

    @Override
    @NonNull
    public CustomWebView getRoot() {
        return rootView;
    }

    @NonNull
    public static JournalFragmentReadDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JournalFragmentReadDetailChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true calls addView on parent, so parent must then be non-null.
        View root = inflater.inflate(R.layout.journal_fragment_read_detail_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JournalFragmentReadDetailChildBinding bind(@NonNull View rootView) {
        // Null fails here with the message rootView. A root of any other type fails at the cast
        // below with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        CustomWebView journalReadDetailChildContent = (CustomWebView) rootView;

        return new JournalFragmentReadDetailChildBinding(journalReadDetailChildContent, journalReadDetailChildContent);
    }
}
