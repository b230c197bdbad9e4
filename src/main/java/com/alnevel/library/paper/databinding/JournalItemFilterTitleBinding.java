/*
 * Binds the journal_item_filter_title layout: a ConstraintLayout root with a left and a right
 * AppCompatTextView. inflate builds the tree, optionally adds it to parent, and calls bind. bind
 * finds the two text views in order, left then right, and on the first absent one throws a
 * NullPointerException naming its resource. Otherwise it casts the root and builds the binding.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JournalItemFilterTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvJournalItemLeftTitle;

    @NonNull
    public final AppCompatTextView tvJournalItemRightTitle;

    private JournalItemFilterTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvJournalItemLeftTitle,
            @NonNull AppCompatTextView tvJournalItemRightTitle) {
        this.rootView = rootView;
        this.tvJournalItemLeftTitle = tvJournalItemLeftTitle;
        this.tvJournalItemRightTitle = tvJournalItemRightTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JournalItemFilterTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JournalItemFilterTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent can supply layout params. attachToParent true then needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.journal_item_filter_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JournalItemFilterTitleBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a break leaves this block it names the view that
        // was not found.
        missingId: {
            id = R.id.tv_journal_item_left_title;
            AppCompatTextView tvJournalItemLeftTitle =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvJournalItemLeftTitle == null) {
                break missingId;
            }

            id = R.id.tv_journal_item_right_title;
            AppCompatTextView tvJournalItemRightTitle =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvJournalItemRightTitle == null) {
                break missingId;
            }

            // The cast to ConstraintLayout comes after both lookups, so a missing child is
            // reported ahead of a wrong root type, which throws ClassCastException.
            return new JournalItemFilterTitleBinding((ConstraintLayout) rootView, tvJournalItemLeftTitle,
                    tvJournalItemRightTitle);
        }
        // Example: if the left title is found but tv_journal_item_right_title is not, id is
        // R.id.tv_journal_item_right_title. getResourceName then gives its package-qualified name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
