/*
 * Binds a view tree whose root must be a ConstraintLayout and which has six required descendants:
 * two AppCompatTextViews, an AppCompatImageView, a CustomWebView, a LinearLayoutCompat and a
 * RecyclerView. Control runs from either inflate overload into bind. bind looks the views up in a
 * fixed order and either builds the binding or throws a NullPointerException naming the first ID
 * it could not find. The fields are assigned once in the private constructor, so a binding always
 * holds the same view objects that bind found under its root.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

public final class WriteItemWriteGroupTwoBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatTextView writeItemGroupTwoChoice;

    public final AppCompatImageView writeItemGroupTwoChoiceIv;

    public final CustomWebView writeItemGroupTwoCwb;

    public final LinearLayoutCompat writeItemGroupTwoLl;

    public final RecyclerView writeItemGroupTwoRv;

    public final AppCompatTextView writeItemGroupTwoTitle;

    private WriteItemWriteGroupTwoBinding(ConstraintLayout rootView,
            AppCompatTextView writeItemGroupTwoChoice,
            AppCompatImageView writeItemGroupTwoChoiceIv, CustomWebView writeItemGroupTwoCwb,
            LinearLayoutCompat writeItemGroupTwoLl, RecyclerView writeItemGroupTwoRv,
            AppCompatTextView writeItemGroupTwoTitle) {
        this.rootView = rootView;
        this.writeItemGroupTwoChoice = writeItemGroupTwoChoice;
        this.writeItemGroupTwoChoiceIv = writeItemGroupTwoChoiceIv;
        this.writeItemGroupTwoCwb = writeItemGroupTwoCwb;
        this.writeItemGroupTwoLl = writeItemGroupTwoLl;
        this.writeItemGroupTwoRv = writeItemGroupTwoRv;
        this.writeItemGroupTwoTitle = writeItemGroupTwoTitle;
    }

    public static WriteItemWriteGroupTwoBinding bind(View rootView) {
        int id;
        // Every null check jumps out of this labeled block to the shared error path. The id
        // variable is reassigned before each lookup so that the error path can report which view
        // was absent.
        missingId: {
            // The check order matters only for error messages. If, say, both the RecyclerView and
            // the title are missing, the RecyclerView is reported, because it comes first.
            id = R.id.write_item_group_two_choice;
            AppCompatTextView writeItemGroupTwoChoice = ViewBindings.findChildViewById(rootView, id);
            if (writeItemGroupTwoChoice == null) {
                break missingId;
            }

            id = R.id.write_item_group_two_choice_iv;
            AppCompatImageView writeItemGroupTwoChoiceIv = ViewBindings.findChildViewById(rootView, id);
            if (writeItemGroupTwoChoiceIv == null) {
                break missingId;
            }

            id = R.id.write_item_group_two_cwb;
            CustomWebView writeItemGroupTwoCwb = ViewBindings.findChildViewById(rootView, id);
            if (writeItemGroupTwoCwb == null) {
                break missingId;
            }

            id = R.id.write_item_group_two_ll;
            LinearLayoutCompat writeItemGroupTwoLl = ViewBindings.findChildViewById(rootView, id);
            if (writeItemGroupTwoLl == null) {
                break missingId;
            }

            id = R.id.write_item_group_two_rv;
            // The RecyclerView is found but no adapter or layout manager is set here. Both are
            // left for the code that uses this binding.
            RecyclerView writeItemGroupTwoRv = ViewBindings.findChildViewById(rootView, id);
            if (writeItemGroupTwoRv == null) {
                break missingId;
            }

            id = R.id.write_item_group_two_title;
            AppCompatTextView writeItemGroupTwoTitle = ViewBindings.findChildViewById(rootView, id);
            if (writeItemGroupTwoTitle == null) {
                break missingId;
            }

            // The cast runs after every lookup has passed. A root of any other type than
            // ConstraintLayout throws ClassCastException at this point.
            return new WriteItemWriteGroupTwoBinding((ConstraintLayout) rootView,
                    writeItemGroupTwoChoice, writeItemGroupTwoChoiceIv, writeItemGroupTwoCwb,
                    writeItemGroupTwoLl, writeItemGroupTwoRv, writeItemGroupTwoTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static WriteItemWriteGroupTwoBinding inflate(LayoutInflater inflater) {
        // The single-argument form inflates with no parent, so the root gets no container layout
        // params and stays detached.
        return inflate(inflater, null, false);
    }

    public static WriteItemWriteGroupTwoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is false here so that inflate returns the layout's own root, which bind needs,
        // rather than the parent. Passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.write_item_write_group_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same root object that bind received, not a fresh lookup.
        return rootView;
    }
}
