/*
 * Holds typed references to the collect_layout_popup layout: a create text view, a RecyclerView
 * and two plain text views, under a ConstraintLayout root. The inflate overloads hand their root
 * to bind. bind finds the four children by id in order and returns a complete holder or throws an
 * exception naming the first one missing.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and set only by the private constructor, which bind calls after every lookup
 * succeeds.
 */
public final class CollectLayoutPopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView collectFolderCreate;

    @NonNull
    public final RecyclerView collectFolderRecyclerview;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final TextView textView20;

    private CollectLayoutPopupBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull AppCompatTextView collectFolderCreate,
                                      @NonNull RecyclerView collectFolderRecyclerview,
                                      @NonNull TextView textView19, @NonNull TextView textView20) {
        this.rootView = rootView;
        this.collectFolderCreate = collectFolderCreate;
        this.collectFolderRecyclerview = collectFolderRecyclerview;
        this.textView19 = textView19;
        this.textView20 = textView20;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CollectLayoutPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollectLayoutPopupBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so a given parent only supplies layout params. Attaching is
        // done by addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.collect_layout_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollectLayoutPopupBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this block to the throw, with id holding the id just
        // searched; collect_folder_create is checked first.
        missingId:
        {
            id = R.id.collect_folder_create;
            AppCompatTextView collectFolderCreate = ViewBindings.findChildViewById(rootView, id);
            if (collectFolderCreate == null) {
                break missingId;
            }

            id = R.id.collect_folder_recyclerview;
            // A view with this id that is not a RecyclerView fails with ClassCastException at this
            // assignment, not with the missing-view message.
            RecyclerView collectFolderRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (collectFolderRecyclerview == null) {
                break missingId;
            }

            id = R.id.textView19;
            TextView textView19 = ViewBindings.findChildViewById(rootView, id);
            if (textView19 == null) {
                break missingId;
            }

            id = R.id.textView20;
            TextView textView20 = ViewBindings.findChildViewById(rootView, id);
            if (textView20 == null) {
                break missingId;
            }

            // All four views were found. The cast needs the root itself to be a ConstraintLayout.
            return new CollectLayoutPopupBinding((ConstraintLayout) rootView, collectFolderCreate,
                    collectFolderRecyclerview, textView19, textView20);
        }
        // Only reached through break. getResourceName gives the package:type/name form of the
        // missing id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
