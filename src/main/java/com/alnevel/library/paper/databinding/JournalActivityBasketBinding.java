/*
 * Binds the journal_activity_basket layout, rooted in a LinearLayout, to typed handles for a
 * button, an image view, a RecyclerView and a text view. inflate builds the view tree and forwards
 * it to bind. bind alone calls the private constructor, and only after confirming that each of the
 * four children exists, so code holding an instance can use every field without null checks.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class JournalActivityBasketBinding implements ViewBinding {
    /**
     * Returned by getRoot with its LinearLayout type, so callers can use layout-specific methods
     * without a cast.
     */
    private final LinearLayout rootView;

    public final AppCompatButton journalBasketDownload;

    public final AppCompatImageView journalBasketNetStatus;

    public final RecyclerView journalBasketRv;

    public final AppCompatTextView journalBasketTitleTips;

    private JournalActivityBasketBinding(LinearLayout rootView,
            AppCompatButton journalBasketDownload, AppCompatImageView journalBasketNetStatus,
            RecyclerView journalBasketRv, AppCompatTextView journalBasketTitleTips) {
        this.rootView = rootView;
        this.journalBasketDownload = journalBasketDownload;
        this.journalBasketNetStatus = journalBasketNetStatus;
        this.journalBasketRv = journalBasketRv;
        this.journalBasketTitleTips = journalBasketTitleTips;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static JournalActivityBasketBinding inflate(LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, so the root is returned detached and
        // without layout params derived from a container.
        return inflate(inflater, null, false);
    }

    public static JournalActivityBasketBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.journal_activity_basket, parent, false);
        // Attaching after inflation, instead of passing true to the inflater, keeps the returned
        // view the layout root so bind can search it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static JournalActivityBasketBinding bind(View rootView) {
        // Any missing child breaks out with its id for the error message.
        int id;
        missingId: {
            // Lookups run in declaration order; if the button and the RecyclerView were both
            // missing, the exception would name only journalBasketDownload.
            id = R.id.journalBasketDownload;
            AppCompatButton journalBasketDownload = ViewBindings.findChildViewById(rootView, id);
            if (journalBasketDownload == null) {
                break missingId;
            }

            id = R.id.journalBasketNetStatus;
            AppCompatImageView journalBasketNetStatus = ViewBindings.findChildViewById(rootView, id);
            if (journalBasketNetStatus == null) {
                break missingId;
            }

            id = R.id.journalBasketRv;
            RecyclerView journalBasketRv = ViewBindings.findChildViewById(rootView, id);
            if (journalBasketRv == null) {
                break missingId;
            }

            id = R.id.journalBasketTitleTips;
            AppCompatTextView journalBasketTitleTips = ViewBindings.findChildViewById(rootView, id);
            if (journalBasketTitleTips == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type throws ClassCastException here
            // rather than the missing-view error.
            return new JournalActivityBasketBinding((LinearLayout) rootView, journalBasketDownload,
                    journalBasketNetStatus, journalBasketRv, journalBasketTitleTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
