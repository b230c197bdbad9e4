/*
 * Binds a small toast layout whose root is a ConstraintLayout, exposing two text views plus the
 * root itself under a second field name. The inflate overloads load the layout and defer to bind.
 * bind checks the two child ids in order and throws for the first one absent.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class SubjectLayoutCollectToastBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView subjectCollectToastAdd;

    /**
     * Holds the same object as rootView, so getRoot() and this field are interchangeable.
     */
    @NonNull
    public final ConstraintLayout subjectCollectToastLayoutRootView;

    @NonNull
    public final AppCompatTextView textView21;

    private SubjectLayoutCollectToastBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView subjectCollectToastAdd,
            @NonNull ConstraintLayout subjectCollectToastLayoutRootView,
            @NonNull AppCompatTextView textView21) {
        this.rootView = rootView;
        this.subjectCollectToastAdd = subjectCollectToastAdd;
        this.subjectCollectToastLayoutRootView = subjectCollectToastLayoutRootView;
        this.textView21 = textView21;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectLayoutCollectToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectLayoutCollectToastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below, and only when
        // attachToParent is true with a non-null parent.
        View root = inflater.inflate(R.layout.subject_layout_collect_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectLayoutCollectToastBinding bind(@NonNull View rootView) {
        int id;
        // Only the two child views can trigger the break; the root field is filled without any
        // lookup.
        missingId: {
            id = R.id.subject_collect_toast_add;
            AppCompatTextView subjectCollectToastAdd = ViewBindings.findChildViewById(rootView, id);
            if (subjectCollectToastAdd == null) {
                break missingId;
            }

            // No lookup is made here. findChildViewById skips the view it is called on, so the
            // root is cast and stored directly, and this step cannot reach the missing-id path.
            ConstraintLayout subjectCollectToastLayoutRootView = (ConstraintLayout) rootView;

            // id keeps subject_collect_toast_add until it is reassigned here, so a failure on
            // textView21 reports textView21 and not the earlier id.
            id = R.id.textView21;
            AppCompatTextView textView21 = ViewBindings.findChildViewById(rootView, id);
            if (textView21 == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as
            // subjectCollectToastLayoutRootView.
            return new SubjectLayoutCollectToastBinding((ConstraintLayout) rootView, subjectCollectToastAdd,
                    subjectCollectToastLayoutRootView, textView21);
        }
        // Resolves the failing id to its resource name before throwing, so the message names the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
