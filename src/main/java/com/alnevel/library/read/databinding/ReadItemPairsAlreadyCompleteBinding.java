/*
 * Binds the views of the read_item_pairs_already_complete layout to typed fields, so callers reach
 * the CardView root and its six children without repeated lookups. Either inflate overload
 * inflates the layout and passes the new root to bind. bind finds each child by id and hands them
 * to the private constructor, and it can also be called directly on a view inflated elsewhere.
 * Every field is set once in the constructor and none can be null. A missing child, or a root that
 * is not a CardView, makes bind throw, so a layout that loses an id fails at binding time rather
 * than at first use.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

public final class ReadItemPairsAlreadyCompleteBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed through getRoot with its concrete
     * CardView type.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatTextView itemAlreadyCompleteContentTv;

    @NonNull
    public final AppCompatImageView itemAlreadyCompleteDateIv;

    @NonNull
    public final AppCompatTextView itemAlreadyCompleteDateTv;

    @NonNull
    public final AppCompatTextView itemAlreadyCompleteProgressTv;

    @NonNull
    public final AppCompatButton itemAlreadyCompleteSeeBtn;

    @NonNull
    public final AppCompatTextView itemAlreadyCompleteSubjectTv;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ReadItemPairsAlreadyCompleteBinding(@NonNull CardView rootView, @NonNull AppCompatTextView itemAlreadyCompleteContentTv, @NonNull AppCompatImageView itemAlreadyCompleteDateIv, @NonNull AppCompatTextView itemAlreadyCompleteDateTv, @NonNull AppCompatTextView itemAlreadyCompleteProgressTv, @NonNull AppCompatButton itemAlreadyCompleteSeeBtn, @NonNull AppCompatTextView itemAlreadyCompleteSubjectTv) {
        this.rootView = rootView;
        this.itemAlreadyCompleteContentTv = itemAlreadyCompleteContentTv;
        this.itemAlreadyCompleteDateIv = itemAlreadyCompleteDateIv;
        this.itemAlreadyCompleteDateTv = itemAlreadyCompleteDateTv;
        this.itemAlreadyCompleteProgressTv = itemAlreadyCompleteProgressTv;
        this.itemAlreadyCompleteSeeBtn = itemAlreadyCompleteSeeBtn;
        this.itemAlreadyCompleteSubjectTv = itemAlreadyCompleteSubjectTv;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot, so callers get a CardView without casting.
     */
    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater builds no layout params from the root's layout_
     * attributes; a container that later adds the root supplies its own.
     */
    @NonNull
    public static ReadItemPairsAlreadyCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater but always with false, so layout params are built from parent
     * while attaching stays under this method's control. parent may be null only when
     * attachToParent is false; otherwise addView throws NullPointerException.
     */
    @NonNull
    public static ReadItemPairsAlreadyCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.read_item_pairs_already_complete, parent, false);
        // The root is added before bind runs, so it stays attached to parent even if bind then
        // throws for a missing child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose tree holds the six ids below; ViewBindings.findChildViewById
     * searches the root's descendants, not the root itself.
     */
    @NonNull
    public static ReadItemPairsAlreadyCompleteBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // Breaking out of this labeled block skips the return and leaves id holding the id that
        // failed. Example: if both the date image and the see button are absent, the date image is
        // looked up first, so its id is the one reported.
        missingId:
        {
            id = R.id.item_already_complete_content_tv;
            AppCompatTextView itemAlreadyCompleteContentTv = ViewBindings.findChildViewById(rootView, id);
            if (itemAlreadyCompleteContentTv == null) {
                break missingId;
            }

            id = R.id.item_already_complete_date_iv;
            AppCompatImageView itemAlreadyCompleteDateIv = ViewBindings.findChildViewById(rootView, id);
            if (itemAlreadyCompleteDateIv == null) {
                break missingId;
            }

            id = R.id.item_already_complete_date_tv;
            AppCompatTextView itemAlreadyCompleteDateTv = ViewBindings.findChildViewById(rootView, id);
            if (itemAlreadyCompleteDateTv == null) {
                break missingId;
            }

            id = R.id.item_already_complete_progress_tv;
            AppCompatTextView itemAlreadyCompleteProgressTv = ViewBindings.findChildViewById(rootView, id);
            if (itemAlreadyCompleteProgressTv == null) {
                break missingId;
            }

            id = R.id.item_already_complete_see_btn;
            AppCompatButton itemAlreadyCompleteSeeBtn = ViewBindings.findChildViewById(rootView, id);
            if (itemAlreadyCompleteSeeBtn == null) {
                break missingId;
            }

            id = R.id.item_already_complete_subject_tv;
            AppCompatTextView itemAlreadyCompleteSubjectTv = ViewBindings.findChildViewById(rootView, id);
            if (itemAlreadyCompleteSubjectTv == null) {
                break missingId;
            }

            // The cast runs only after all six lookups succeed; a root that is not a CardView
            // throws ClassCastException here instead of the missing-view error.
            return new ReadItemPairsAlreadyCompleteBinding((CardView) rootView, itemAlreadyCompleteContentTv,
                    itemAlreadyCompleteDateIv, itemAlreadyCompleteDateTv, itemAlreadyCompleteProgressTv,
                    itemAlreadyCompleteSeeBtn, itemAlreadyCompleteSubjectTv);
        }
        // Turns the numeric id into its full resource name, in the form package:type/entry, so the
        // message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
