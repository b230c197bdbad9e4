/*
 * Inflates wrong_activity_create_detail_drawer, or wraps an inflated copy, and exposes six
 * required views under a LinearLayout root. WrongActivityCreateDetailBinding.bind calls this
 * class's bind on the view with id wrongCreateRightDetailDrawer, so a failure here also stops that
 * outer binding. Both inflate overloads funnel into bind, which checks ids in order and builds the
 * instance through the private constructor only after all six are found.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.bridge.core.CustomToolBar;
import com.alnevel.library.paper.R;

public final class WrongActivityCreateDetailDrawerBinding implements ViewBinding {
    /**
     * The same object passed to bind. getRoot returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView wrongCreateDetailDrawerAdd;

    @NonNull
    public final AppCompatTextView wrongCreateDetailDrawerConfirm;

    @NonNull
    public final AppCompatTextView wrongCreateDetailDrawerInput;

    @NonNull
    public final AppCompatImageView wrongCreateDetailDrawerMin;

    @NonNull
    public final RecyclerView wrongCreateDetailDrawerRecyclerView;

    @NonNull
    public final CustomToolBar wrongCreateDetailDrawerToolBar;

    /**
     * Reached only from bind, after every argument has been checked non-null.
     */
    private WrongActivityCreateDetailDrawerBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView wrongCreateDetailDrawerAdd,
            @NonNull AppCompatTextView wrongCreateDetailDrawerConfirm,
            @NonNull AppCompatTextView wrongCreateDetailDrawerInput,
            @NonNull AppCompatImageView wrongCreateDetailDrawerMin,
            @NonNull RecyclerView wrongCreateDetailDrawerRecyclerView,
            @NonNull CustomToolBar wrongCreateDetailDrawerToolBar) {
        this.rootView = rootView;
        this.wrongCreateDetailDrawerAdd = wrongCreateDetailDrawerAdd;
        this.wrongCreateDetailDrawerConfirm = wrongCreateDetailDrawerConfirm;
        this.wrongCreateDetailDrawerInput = wrongCreateDetailDrawerInput;
        this.wrongCreateDetailDrawerMin = wrongCreateDetailDrawerMin;
        this.wrongCreateDetailDrawerRecyclerView = wrongCreateDetailDrawerRecyclerView;
        this.wrongCreateDetailDrawerToolBar = wrongCreateDetailDrawerToolBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WrongActivityCreateDetailDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WrongActivityCreateDetailDrawerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies LayoutParams. Attaching is done separately below,
        // so the returned view is always the layout root.
        View root = inflater.inflate(R.layout.wrong_activity_create_detail_drawer, parent, false);
        // Passing true with a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to LinearLayout only at the end. A root of another class passes all lookups
     * and then fails with a ClassCastException.
     */
    @NonNull
    public static WrongActivityCreateDetailDrawerBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run top to bottom, and any miss breaks out with id left on that view. For
        // example, if the input view is absent, the add and confirm views pass, the break happens
        // with id set to wrongCreateDetailDrawerInput, and the last three ids are never looked up.
        missingId: {
            id = R.id.wrongCreateDetailDrawerAdd;
            AppCompatImageView wrongCreateDetailDrawerAdd = ViewBindings.findChildViewById(rootView, id);
            if (wrongCreateDetailDrawerAdd == null) {
                break missingId;
            }

            id = R.id.wrongCreateDetailDrawerConfirm;
            AppCompatTextView wrongCreateDetailDrawerConfirm = ViewBindings.findChildViewById(rootView, id);
            if (wrongCreateDetailDrawerConfirm == null) {
                break missingId;
            }

            id = R.id.wrongCreateDetailDrawerInput;
            AppCompatTextView wrongCreateDetailDrawerInput = ViewBindings.findChildViewById(rootView, id);
            if (wrongCreateDetailDrawerInput == null) {
                break missingId;
            }

            id = R.id.wrongCreateDetailDrawerMin;
            AppCompatImageView wrongCreateDetailDrawerMin = ViewBindings.findChildViewById(rootView, id);
            if (wrongCreateDetailDrawerMin == null) {
                break missingId;
            }

            id = R.id.wrongCreateDetailDrawerRecyclerView;
            RecyclerView wrongCreateDetailDrawerRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (wrongCreateDetailDrawerRecyclerView == null) {
                break missingId;
            }

            id = R.id.wrongCreateDetailDrawerToolBar;
            CustomToolBar wrongCreateDetailDrawerToolBar = ViewBindings.findChildViewById(rootView, id);
            if (wrongCreateDetailDrawerToolBar == null) {
                break missingId;
            }

            // Only reachable when all six lookups returned non-null views.
            return new WrongActivityCreateDetailDrawerBinding((LinearLayout) rootView,
                    wrongCreateDetailDrawerAdd, wrongCreateDetailDrawerConfirm,
                    wrongCreateDetailDrawerInput, wrongCreateDetailDrawerMin,
                    wrongCreateDetailDrawerRecyclerView, wrongCreateDetailDrawerToolBar);
        }
        // Resolves the numeric id to a readable package:type/name string for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
