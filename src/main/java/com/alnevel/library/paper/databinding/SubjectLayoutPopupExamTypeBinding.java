/*
 * Binds the popup layout R.layout.subject_layout_popup_exam_type, whose ConstraintLayout root
 * holds an app bar LinearLayout and a RecyclerView. inflate passes the inflated root to bind. bind
 * resolves the two children in order and returns an instance only if both exist; otherwise it
 * throws, naming the first missing id.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectLayoutPopupExamTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout itemPopupExamTypeAppbar;

    @NonNull
    public final RecyclerView itemPopupExamTypeRv;

    private SubjectLayoutPopupExamTypeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout itemPopupExamTypeAppbar, @NonNull RecyclerView itemPopupExamTypeRv) {
        this.rootView = rootView;
        this.itemPopupExamTypeAppbar = itemPopupExamTypeAppbar;
        this.itemPopupExamTypeRv = itemPopupExamTypeRv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectLayoutPopupExamTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectLayoutPopupExamTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching lets parent shape the root's LayoutParams
        // while returning the root itself.
        View root = inflater.inflate(R.layout.subject_layout_popup_exam_type, parent, false);

        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectLayoutPopupExamTypeBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: a null lookup breaks here to the shared error path, leaving id on the
        // view that failed.
        missingId: {
            id = R.id.item_popup_exam_type_appbar;
            LinearLayout itemPopupExamTypeAppbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemPopupExamTypeAppbar == null) {
                break missingId;
            }

            // This id is camelCase while the app bar's is snake_case; each string must match the
            // layout exactly.
            id = R.id.itemPopupExamTypeRv;
            RecyclerView itemPopupExamTypeRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (itemPopupExamTypeRv == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new SubjectLayoutPopupExamTypeBinding((ConstraintLayout) rootView, itemPopupExamTypeAppbar,
                    itemPopupExamTypeRv);
        }
        // getResourceName yields the full name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
