/*
 * Holds typed references to the views of the ai_job_select_create_type layout: two text views, a
 * close image and a RecyclerView, all under a ConstraintLayout root. Both inflate overloads end in
 * bind, and bind can also be called on a root inflated elsewhere. bind looks up each required
 * child by id and either returns a fully populated holder or throws, so callers never see a null
 * field.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, because the constructor is private, and each field is final
 * and set once.
 */
public final class AiJobSelectCreateTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView aiJobSelectCreateType;

    @NonNull
    public final AppCompatTextView aiJobSelectCreateTypeCenter;

    @NonNull
    public final AppCompatImageView aiJobSelectCreateTypeClose;

    @NonNull
    public final RecyclerView itemPopupCreateTypeRecyclerView;

    private AiJobSelectCreateTypeBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull AppCompatTextView aiJobSelectCreateType,
                                         @NonNull AppCompatTextView aiJobSelectCreateTypeCenter,
                                         @NonNull AppCompatImageView aiJobSelectCreateTypeClose,
                                         @NonNull RecyclerView itemPopupCreateTypeRecyclerView) {
        this.rootView = rootView;
        this.aiJobSelectCreateType = aiJobSelectCreateType;
        this.aiJobSelectCreateTypeCenter = aiJobSelectCreateTypeCenter;
        this.aiJobSelectCreateTypeClose = aiJobSelectCreateTypeClose;
        this.itemPopupCreateTypeRecyclerView = itemPopupCreateTypeRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AiJobSelectCreateTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiJobSelectCreateTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so a given parent only supplies layout params
        // and attaching is done by hand below. When attachToParent is true the parent must be
        // non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.ai_job_select_create_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiJobSelectCreateTypeBinding bind(@NonNull View rootView) {
        int id;
        // id is rewritten before every lookup, so after a break it still holds the id of the first
        // view, in this order, that could not be found.
        missingId:
        {
            id = R.id.aiJobSelectCreateType;
            AppCompatTextView aiJobSelectCreateType = ViewBindings.findChildViewById(rootView, id);
            if (aiJobSelectCreateType == null) {
                break missingId;
            }

            id = R.id.aiJobSelectCreateTypeCenter;
            AppCompatTextView aiJobSelectCreateTypeCenter = ViewBindings.findChildViewById(rootView, id);
            if (aiJobSelectCreateTypeCenter == null) {
                break missingId;
            }

            id = R.id.aiJobSelectCreateTypeClose;
            AppCompatImageView aiJobSelectCreateTypeClose = ViewBindings.findChildViewById(rootView, id);
            if (aiJobSelectCreateTypeClose == null) {
                break missingId;
            }

            id = R.id.itemPopupCreateTypeRecyclerView;
            RecyclerView itemPopupCreateTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (itemPopupCreateTypeRecyclerView == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The cast requires the root itself to be
            // a ConstraintLayout; otherwise a ClassCastException is thrown here.
            return new AiJobSelectCreateTypeBinding((ConstraintLayout) rootView, aiJobSelectCreateType,
                    aiJobSelectCreateTypeCenter, aiJobSelectCreateTypeClose, itemPopupCreateTypeRecyclerView);
        }
        // getResourceName gives the full resource name of the missing id for the message, which is
        // thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
