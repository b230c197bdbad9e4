/*
 * Wraps the views of the journal_fragment_read_childnew layout: a LinearLayout root holding a
 * RecyclerView. The inflate overloads build the view tree and hand it to bind. bind finds the
 * RecyclerView by id and casts the root, then either returns a binding holding both or throws
 * naming the absent id.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JournalFragmentReadChildnewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView journalChildRecyclerView;

    @NonNull
    public final LinearLayout journalChildRootView;

    /**
     * bind passes the same LinearLayout as rootView and journalChildRootView, so both fields refer
     * to one object.
     */
    private JournalFragmentReadChildnewBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView journalChildRecyclerView,
            @NonNull LinearLayout journalChildRootView) {
        this.rootView = rootView;
        this.journalChildRecyclerView = journalChildRecyclerView;
        this.journalChildRootView = journalChildRootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JournalFragmentReadChildnewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JournalFragmentReadChildnewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets parent supply layout params for the root, and the
        // attach itself is done by addView below. So attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.journal_fragment_read_childnew, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JournalFragmentReadChildnewBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block to the lines after it, with id still set to the
        // id that was not found.
        missingId: {
            id = R.id.journalChildRecyclerView;
            RecyclerView journalChildRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (journalChildRecyclerView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after the
            // RecyclerView was already found.
            LinearLayout journalChildRootView = (LinearLayout) rootView;

            return new JournalFragmentReadChildnewBinding(journalChildRootView, journalChildRecyclerView,
                    journalChildRootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
