/*
 * Binds the word_activity_search_word_group layout: it finds seven required child views under a
 * ConstraintLayout root, including an AppCompatEditText, a RecyclerView and a SmartRefreshLayout.
 * inflate produces the hierarchy and passes the root to bind, and bind is the only path to the
 * private constructor. Lookups run in a fixed order; the first one that returns null ends the
 * search, and bind then throws a NullPointerException naming that ID. A returned binding therefore
 * has every field set, and the fields never change after that.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.library.paper.R;

@SuppressWarnings("all")
public final class WordActivitySearchWordGroupBinding implements ViewBinding {
    /**
     * bind casts the incoming view to ConstraintLayout, so the layout's top element must be of
     * that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView wordSearchBack;

    @NonNull
    public final LinearLayoutCompat wordSearchByNameLl;

    @NonNull
    public final AppCompatImageView wordSearchWordGroupClose;

    @NonNull
    public final AppCompatEditText wordSearchWordGroupNameEt;

    @NonNull
    public final RecyclerView wordSearchWordGroupRv;

    @NonNull
    public final SmartRefreshLayout wordSearchWordGroupSrl;

    @NonNull
    public final AppCompatTextView wordSearchWordGroupTv;

    private WordActivitySearchWordGroupBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView wordSearchBack,
            @NonNull LinearLayoutCompat wordSearchByNameLl,
            @NonNull AppCompatImageView wordSearchWordGroupClose,
            @NonNull AppCompatEditText wordSearchWordGroupNameEt,
            @NonNull RecyclerView wordSearchWordGroupRv,
            @NonNull SmartRefreshLayout wordSearchWordGroupSrl,
            @NonNull AppCompatTextView wordSearchWordGroupTv) {
        this.rootView = rootView;
        this.wordSearchBack = wordSearchBack;
        this.wordSearchByNameLl = wordSearchByNameLl;
        this.wordSearchWordGroupClose = wordSearchWordGroupClose;
        this.wordSearchWordGroupNameEt = wordSearchWordGroupNameEt;
        this.wordSearchWordGroupRv = wordSearchWordGroupRv;
        this.wordSearchWordGroupSrl = wordSearchWordGroupSrl;
        this.wordSearchWordGroupTv = wordSearchWordGroupTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root given to bind, unchanged.
        return rootView;
    }

    @NonNull
    public static WordActivitySearchWordGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that passes a null parent and no attachment to the three-argument form.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WordActivitySearchWordGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so root is the layout's own top view.
        View root = inflater.inflate(R.layout.word_activity_search_word_group, parent, false);
        // The parent is dereferenced only when attaching, so a null parent is acceptable when
        // attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WordActivitySearchWordGroupBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every failed lookup a single exit, and the trailing return makes
        // falling off its end impossible.
        missingId: {
            id = R.id.word_search_back;
            AppCompatImageView wordSearchBack = ViewBindings.findChildViewById(rootView, id);
            if (wordSearchBack == null) {
                break missingId;
            }

            id = R.id.word_search_by_name_ll;
            LinearLayoutCompat wordSearchByNameLl = ViewBindings.findChildViewById(rootView, id);
            if (wordSearchByNameLl == null) {
                break missingId;
            }

            // Example of the ordering: if word_search_back and word_search_by_name_ll are found
            // but this close button is missing, the break below runs with id set to
            // R.id.word_search_word_group_close, and no later lookup is attempted.
            id = R.id.word_search_word_group_close;
            AppCompatImageView wordSearchWordGroupClose = ViewBindings.findChildViewById(rootView, id);
            if (wordSearchWordGroupClose == null) {
                break missingId;
            }

            id = R.id.word_search_word_group_name_et;
            // The declared type is AppCompatEditText, so a plain EditText with this ID would fail
            // the cast rather than bind.
            AppCompatEditText wordSearchWordGroupNameEt = ViewBindings.findChildViewById(rootView, id);
            if (wordSearchWordGroupNameEt == null) {
                break missingId;
            }

            id = R.id.word_search_word_group_rv;
            RecyclerView wordSearchWordGroupRv = ViewBindings.findChildViewById(rootView, id);
            if (wordSearchWordGroupRv == null) {
                break missingId;
            }

            id = R.id.word_search_word_group_srl;
            SmartRefreshLayout wordSearchWordGroupSrl = ViewBindings.findChildViewById(rootView, id);
            if (wordSearchWordGroupSrl == null) {
                break missingId;
            }

            id = R.id.word_search_word_group_tv;
            AppCompatTextView wordSearchWordGroupTv = ViewBindings.findChildViewById(rootView, id);
            if (wordSearchWordGroupTv == null) {
                break missingId;
            }

            // The root cast runs only after all seven children are found, so a missing child is
            // always reported ahead of a wrong root type.
            return new WordActivitySearchWordGroupBinding((ConstraintLayout) rootView, wordSearchBack,
                    wordSearchByNameLl, wordSearchWordGroupClose, wordSearchWordGroupNameEt,
                    wordSearchWordGroupRv, wordSearchWordGroupSrl, wordSearchWordGroupTv);
        }
        // Runs only after a break. The resource name comes from the ID the failed step recorded;
        // an ID that does not resolve to a resource would make getResourceName throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
