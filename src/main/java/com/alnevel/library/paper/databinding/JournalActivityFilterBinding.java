/*
 * Binds the journal_activity_filter layout, a LinearLayout root containing a RecyclerView and a
 * button, to a typed object. Either inflate overload creates the view tree and passes its root to
 * bind, which looks up both children and builds the instance only when both are present.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class JournalActivityFilterBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView journalFilterRecyclerView;

    public final AppCompatButton journalFilterSubmit;

    private JournalActivityFilterBinding(LinearLayout rootView,
            RecyclerView journalFilterRecyclerView, AppCompatButton journalFilterSubmit) {
        this.rootView = rootView;
        this.journalFilterRecyclerView = journalFilterRecyclerView;
        this.journalFilterSubmit = journalFilterSubmit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static JournalActivityFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it
     * directly.
     */
    public static JournalActivityFilterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.journal_activity_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static JournalActivityFilterBinding bind(View rootView) {
        // Any missing child breaks out with its id for the error message.
        int id;
        missingId: {
            // The RecyclerView is checked first, so if neither child exists the error names
            // journalFilterRecyclerView.
            id = R.id.journalFilterRecyclerView;
            RecyclerView journalFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (journalFilterRecyclerView == null) {
                break missingId;
            }

            id = R.id.journalFilterSubmit;
            AppCompatButton journalFilterSubmit = ViewBindings.findChildViewById(rootView, id);
            if (journalFilterSubmit == null) {
                break missingId;
            }

            // Both fields are final, so the references stay fixed for the lifetime of the binding.
            return new JournalActivityFilterBinding((LinearLayout) rootView, journalFilterRecyclerView,
                    journalFilterSubmit);
        }
        // id holds the lookup that failed, since each check breaks out right after the assignment
        // it follows.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
