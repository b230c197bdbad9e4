/*
 * Holds typed references to the views of the write_activity_search_write_group layout, so callers
 * need no findViewById calls or casts. Either inflate overload builds the view tree and then hands
 * its root to bind. bind looks up seven ids in a fixed order, casts each result, and constructs
 * the holder only once all seven are present. A missing id ends the lookup at once and surfaces as
 * a NullPointerException, so a returned instance never has a null field. The root must be a
 * ConstraintLayout or the final cast fails.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WriteActivitySearchWriteGroupBinding implements ViewBinding {
    /**
     * Root of the inflated or bound tree, returned by getRoot; it is private, so callers reach it
     * only through that method.
     */
    private final ConstraintLayout rootView;

    /**
     * Each public field is set once in the constructor from a lookup in bind and is final, so it
     * refers to the same view for the binding's whole lifetime.
     */
    public final RecyclerView wordSearchWordGroupRv;

    public final AppCompatImageView writeSearchBack;

    public final LinearLayoutCompat writeSearchByNameLl;

    public final AppCompatImageView writeSearchWordGroupClose;

    public final AppCompatEditText writeSearchWordGroupNameEt;

    public final SmartRefreshLayout writeSearchWordGroupSrl;

    public final AppCompatTextView writeSearchWordGroupTv;

    /**
     * Private, so bind is the only way to create an instance; the plain assignments here rely on
     * the null checks bind has already done.
     */
    private WriteActivitySearchWriteGroupBinding(ConstraintLayout rootView,
            RecyclerView wordSearchWordGroupRv, AppCompatImageView writeSearchBack,
            LinearLayoutCompat writeSearchByNameLl,
            AppCompatImageView writeSearchWordGroupClose,
            AppCompatEditText writeSearchWordGroupNameEt,
            SmartRefreshLayout writeSearchWordGroupSrl,
            AppCompatTextView writeSearchWordGroupTv) {
        this.rootView = rootView;
        this.wordSearchWordGroupRv = wordSearchWordGroupRv;
        this.writeSearchBack = writeSearchBack;
        this.writeSearchByNameLl = writeSearchByNameLl;
        this.writeSearchWordGroupClose = writeSearchWordGroupClose;
        this.writeSearchWordGroupNameEt = writeSearchWordGroupNameEt;
        this.writeSearchWordGroupSrl = writeSearchWordGroupSrl;
        this.writeSearchWordGroupTv = writeSearchWordGroupTv;
    }

    /**
     * Narrows the interface's View return type to ConstraintLayout, so callers can use layout
     * methods without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the inflated root gets no layout params from a
     * parent.
     */
    public static WriteActivitySearchWriteGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WriteActivitySearchWriteGroupBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always passes false here and attaches by hand afterwards, so the parent only supplies
        // layout params during inflation and the inflater returns the layout's own root.
        View root = inflater.inflate(R.layout.write_activity_search_write_group, parent, false);
        // A true flag with a null parent throws a NullPointerException at addView; the
        // one-argument overload avoids this by passing false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WriteActivitySearchWriteGroupBinding bind(View rootView) {
        // The first view not found breaks out to the exception naming its id.
        int id;
        missingId: {
            id = R.id.word_search_word_group_rv;
            // The cast assumes the view with this id is a RecyclerView; a view of another type
            // fails with a ClassCastException before the null check is reached.
            RecyclerView wordSearchWordGroupRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (wordSearchWordGroupRv == null) {
                break missingId;
            }

            // Example: if the RecyclerView is found but this lookup returns null, id still holds
            // R.id.write_search_back at the break, so the message names that id and the later ids
            // are never looked up.
            id = R.id.write_search_back;
            AppCompatImageView writeSearchBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (writeSearchBack == null) {
                break missingId;
            }

            id = R.id.write_search_by_name_ll;
            LinearLayoutCompat writeSearchByNameLl = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (writeSearchByNameLl == null) {
                break missingId;
            }

            id = R.id.write_search_word_group_close;
            AppCompatImageView writeSearchWordGroupClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (writeSearchWordGroupClose == null) {
                break missingId;
            }

            id = R.id.write_search_word_group_name_et;
            AppCompatEditText writeSearchWordGroupNameEt = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (writeSearchWordGroupNameEt == null) {
                break missingId;
            }

            id = R.id.write_search_word_group_srl;
            SmartRefreshLayout writeSearchWordGroupSrl = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (writeSearchWordGroupSrl == null) {
                break missingId;
            }

            id = R.id.write_search_word_group_tv;
            AppCompatTextView writeSearchWordGroupTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (writeSearchWordGroupTv == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded.
            return new WriteActivitySearchWriteGroupBinding((ConstraintLayout) rootView,
                    wordSearchWordGroupRv, writeSearchBack, writeSearchByNameLl,
                    writeSearchWordGroupClose, writeSearchWordGroupNameEt, writeSearchWordGroupSrl,
                    writeSearchWordGroupTv);
        }
        // id holds the lookup that failed, because each step assigns it before searching;
        // getResourceName turns the number into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
