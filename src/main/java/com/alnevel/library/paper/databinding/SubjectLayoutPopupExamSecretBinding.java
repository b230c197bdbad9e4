/*
 * Binds the popup layout R.layout.subject_layout_popup_exam_secret, rooted at a ConstraintLayout,
 * to its app bar LinearLayout and its RecyclerView. inflate passes the inflated root to bind. bind
 * looks up the app bar first and then the list, and throws with the name of the first id it cannot
 * find.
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

public final class SubjectLayoutPopupExamSecretBinding implements ViewBinding {
    /**
     * The root is a ConstraintLayout; bind casts the view it receives to that type only after both
     * child lookups succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout itemPopupExamSecretAppbar;

    @NonNull
    public final RecyclerView itemPopupExamSecretRv;

    private SubjectLayoutPopupExamSecretBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout itemPopupExamSecretAppbar,
            @NonNull RecyclerView itemPopupExamSecretRv) {
        this.rootView = rootView;
        this.itemPopupExamSecretAppbar = itemPopupExamSecretAppbar;
        this.itemPopupExamSecretRv = itemPopupExamSecretRv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectLayoutPopupExamSecretBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectLayoutPopupExamSecretBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root, not parent, comes back for bind; parent still
        // supplies its LayoutParams.
        View root = inflater.inflate(R.layout.subject_layout_popup_exam_secret, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectLayoutPopupExamSecretBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks to the error path after this block, with id left on the view
        // that was missing.
        missingId: {
            id = R.id.item_popup_exam_secret_appbar;
            LinearLayout itemPopupExamSecretAppbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemPopupExamSecretAppbar == null) {
                break missingId;
            }

            // Only reached if the app bar was found, so when both views are missing the message
            // names item_popup_exam_secret_appbar.
            id = R.id.itemPopupExamSecretRv;
            RecyclerView itemPopupExamSecretRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (itemPopupExamSecretRv == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new SubjectLayoutPopupExamSecretBinding((ConstraintLayout) rootView,
                    itemPopupExamSecretAppbar, itemPopupExamSecretRv);
        }
        // Converts the integer id to its resource name so the exception says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
