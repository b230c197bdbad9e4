/*
 * Holds typed references to the six required views of the collect_layout_popup_create layout,
 * under a ConstraintLayout root. These are cancel and confirm text views, an AppCompatEditText
 * input, length and title text views, and textView28. Both inflate overloads inflate the layout
 * and pass its root to bind, which looks up each child by id in a fixed order. bind returns a
 * holder only when all six exist; otherwise it throws an exception naming the first missing view.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind through the private constructor, so no field is ever null.
 */
public final class CollectLayoutPopupCreateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView collectFolderCreateCancel;

    @NonNull
    public final TextView collectFolderCreateConfirm;

    /**
     * Typed as AppCompatEditText, so text-entry methods are available without a cast.
     */
    @NonNull
    public final AppCompatEditText collectFolderCreateInput;

    @NonNull
    public final TextView collectFolderCreateLength;

    @NonNull
    public final TextView collectFolderCreateTitle;

    @NonNull
    public final TextView textView28;

    private CollectLayoutPopupCreateBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull TextView collectFolderCreateCancel,
                                            @NonNull TextView collectFolderCreateConfirm,
                                            @NonNull AppCompatEditText collectFolderCreateInput,
                                            @NonNull TextView collectFolderCreateLength,
                                            @NonNull TextView collectFolderCreateTitle,
                                            @NonNull TextView textView28) {
        this.rootView = rootView;
        this.collectFolderCreateCancel = collectFolderCreateCancel;
        this.collectFolderCreateConfirm = collectFolderCreateConfirm;
        this.collectFolderCreateInput = collectFolderCreateInput;
        this.collectFolderCreateLength = collectFolderCreateLength;
        this.collectFolderCreateTitle = collectFolderCreateTitle;
        this.textView28 = textView28;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CollectLayoutPopupCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned unattached and without layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollectLayoutPopupCreateBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so this returns the layout's own root. Attaching, when asked for,
        // is done by addView below and requires a non-null parent.
        View root = inflater.inflate(R.layout.collect_layout_popup_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollectLayoutPopupCreateBinding bind(@NonNull View rootView) {
        int id;
        // A break from any lookup skips the return and lands at the throw, with id left at the
        // view that was just searched for.
        missingId:
        {
            // Order matters only for error reporting: if several views are absent, the earliest
            // here is the one named, starting with the cancel view.
            id = R.id.collect_folder_create_cancel;
            TextView collectFolderCreateCancel = ViewBindings.findChildViewById(rootView, id);
            if (collectFolderCreateCancel == null) {
                break missingId;
            }

            id = R.id.collect_folder_create_confirm;
            TextView collectFolderCreateConfirm = ViewBindings.findChildViewById(rootView, id);
            if (collectFolderCreateConfirm == null) {
                break missingId;
            }

            id = R.id.collect_folder_create_input;
            // If the view with this id is some other class, the assignment throws
            // ClassCastException instead of reaching the missing-view path.
            AppCompatEditText collectFolderCreateInput = ViewBindings.findChildViewById(rootView, id);
            if (collectFolderCreateInput == null) {
                break missingId;
            }

            id = R.id.collect_folder_create_length;
            TextView collectFolderCreateLength = ViewBindings.findChildViewById(rootView, id);
            if (collectFolderCreateLength == null) {
                break missingId;
            }

            id = R.id.collect_folder_create_title;
            TextView collectFolderCreateTitle = ViewBindings.findChildViewById(rootView, id);
            if (collectFolderCreateTitle == null) {
                break missingId;
            }

            id = R.id.textView28;
            TextView textView28 = ViewBindings.findChildViewById(rootView, id);
            if (textView28 == null) {
                break missingId;
            }

            // All six lookups succeeded. The root cast fails with ClassCastException unless the
            // layout's top element is a ConstraintLayout.
            return new CollectLayoutPopupCreateBinding((ConstraintLayout) rootView, collectFolderCreateCancel,
                    collectFolderCreateConfirm, collectFolderCreateInput, collectFolderCreateLength,
                    collectFolderCreateTitle, textView28);
        }
        // getResourceName turns the failing id into its package:type/name form for the message of
        // the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
