/*
 * Binds the journal_item_child_lable layout, whose root is a single AppCompatTextView. inflate
 * builds the tree, optionally adds it to parent, and hands it to bind. bind casts the root and
 * stores it as both the root and the label field.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;

public final class JournalItemChildLableBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView journalItemChildLabel;

    /**
     * Both parameters receive the same text view from bind, so the two fields always refer to one
     * object.
     */
    private JournalItemChildLableBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView journalItemChildLabel) {
        this.rootView = rootView;
        this.journalItemChildLabel = journalItemChildLabel;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static JournalItemChildLableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JournalItemChildLableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach is left to addView below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.journal_item_child_lable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JournalItemChildLableBinding bind(@NonNull View rootView) {
        // A null root throws with the message rootView. A root that is not an AppCompatTextView
        // throws ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        AppCompatTextView journalItemChildLabel = (AppCompatTextView) rootView;

        return new JournalItemChildLableBinding(journalItemChildLabel, journalItemChildLabel);
    }
}
