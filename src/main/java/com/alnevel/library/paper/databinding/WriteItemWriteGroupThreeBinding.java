/*
 * Binds a view tree whose root must be a ConstraintLayout and which has five required descendants:
 * two AppCompatTextViews, an AppCompatImageView, a CustomWebView and a LinearLayoutCompat. Callers
 * get a binding either from inflate, which inflates the layout and passes the new root to bind, or
 * by calling bind on a root they already have. bind checks the views one by one in a fixed order
 * and stops at the first missing one. The binding is then built only if all five were found, so
 * every public field is non-null and final for the binding's whole life.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

public final class WriteItemWriteGroupThreeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatTextView writeItemGroupThreeChoice;

    public final AppCompatImageView writeItemGroupThreeChoiceIv;

    public final CustomWebView writeItemGroupThreeCwb;

    public final LinearLayoutCompat writeItemGroupThreeLl;

    public final AppCompatTextView writeItemGroupThreeTitle;

    private WriteItemWriteGroupThreeBinding(ConstraintLayout rootView,
            AppCompatTextView writeItemGroupThreeChoice,
            AppCompatImageView writeItemGroupThreeChoiceIv, CustomWebView writeItemGroupThreeCwb,
            LinearLayoutCompat writeItemGroupThreeLl, AppCompatTextView writeItemGroupThreeTitle) {
        this.rootView = rootView;
        this.writeItemGroupThreeChoice = writeItemGroupThreeChoice;
        this.writeItemGroupThreeChoiceIv = writeItemGroupThreeChoiceIv;
        this.writeItemGroupThreeCwb = writeItemGroupThreeCwb;
        this.writeItemGroupThreeLl = writeItemGroupThreeLl;
        this.writeItemGroupThreeTitle = writeItemGroupThreeTitle;
    }

    public static WriteItemWriteGroupThreeBinding bind(View rootView) {
        int id;
        // A missing view breaks to the code after this block, where id is whichever ID was
        // assigned last. If both the image view and the web view are absent, the message names
        // only the image view, because it is checked first.
        missingId: {
            id = R.id.write_item_group_three_choice;
            AppCompatTextView writeItemGroupThreeChoice = ViewBindings.findChildViewById(rootView, id);
            if (writeItemGroupThreeChoice == null) {
                break missingId;
            }

            id = R.id.write_item_group_three_choice_iv;
            AppCompatImageView writeItemGroupThreeChoiceIv = ViewBindings.findChildViewById(rootView, id);
            if (writeItemGroupThreeChoiceIv == null) {
                break missingId;
            }

            id = R.id.write_item_group_three_cwb;
            CustomWebView writeItemGroupThreeCwb = ViewBindings.findChildViewById(rootView, id);
            if (writeItemGroupThreeCwb == null) {
                break missingId;
            }

            id = R.id.write_item_group_three_ll;
            LinearLayoutCompat writeItemGroupThreeLl = ViewBindings.findChildViewById(rootView, id);
            if (writeItemGroupThreeLl == null) {
                break missingId;
            }

            id = R.id.write_item_group_three_title;
            AppCompatTextView writeItemGroupThreeTitle = ViewBindings.findChildViewById(rootView, id);
            if (writeItemGroupThreeTitle == null) {
                break missingId;
            }

            // The root is cast only after every lookup has succeeded. If it is not a
            // ConstraintLayout, a ClassCastException replaces the missing-view error.
            return new WriteItemWriteGroupThreeBinding((ConstraintLayout) rootView,
                    writeItemGroupThreeChoice, writeItemGroupThreeChoiceIv, writeItemGroupThreeCwb,
                    writeItemGroupThreeLl, writeItemGroupThreeTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static WriteItemWriteGroupThreeBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a container, and since
        // nothing is attached, the caller must add the view wherever it belongs.
        return inflate(inflater, null, false);
    }

    public static WriteItemWriteGroupThreeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the inflated root itself instead of
        // parent. The parent is still used to build layout params. The addView below then does the
        // attaching, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.write_item_write_group_three, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
