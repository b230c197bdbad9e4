/*
 * Binds the write_item_search_word_group layout, a ConstraintLayout root with an AppCompatTextView
 * and a BLTextView beneath it, to a holder with one typed field per view. inflate produces the
 * tree and passes it to bind. bind needs both ids present before it constructs the holder;
 * otherwise it throws a NullPointerException naming the id that was not found.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WriteItemSearchWordGroupBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatTextView writeItemSearchWordGroupTitle;

    /**
     * Typed as BLTextView, so the view with this id must be that class or a subclass for the cast
     * in bind to pass.
     */
    public final BLTextView writeSeeWordGroupDetail;

    private WriteItemSearchWordGroupBinding(ConstraintLayout rootView,
            AppCompatTextView writeItemSearchWordGroupTitle,
            BLTextView writeSeeWordGroupDetail) {
        this.rootView = rootView;
        this.writeItemSearchWordGroupTitle = writeItemSearchWordGroupTitle;
        this.writeSeeWordGroupDetail = writeSeeWordGroupDetail;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WriteItemSearchWordGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Handing parent to the inflater without attaching there lets it build matching layout params;
     * attachment, if requested, is done separately with addView.
     */
    public static WriteItemSearchWordGroupBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.write_item_search_word_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WriteItemSearchWordGroupBinding bind(View rootView) {
        // The first view not found breaks out to the exception naming its id.
        int id;
        missingId: {
            // Checked first: if both ids are absent, only this one is reported.
            id = R.id.write_item_search_word_group_title;
            AppCompatTextView writeItemSearchWordGroupTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (writeItemSearchWordGroupTitle == null) {
                break missingId;
            }

            id = R.id.write_see_word_group_detail;
            BLTextView writeSeeWordGroupDetail = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (writeSeeWordGroupDetail == null) {
                break missingId;
            }

            // Both views are non-null here, which lets the constructor store them without checks.
            return new WriteItemSearchWordGroupBinding((ConstraintLayout) rootView,
                    writeItemSearchWordGroupTitle, writeSeeWordGroupDetail);
        }
        // getResourceName converts the numeric id into a readable resource name for the message;
        // the exception thrown is a NullPointerException, not one specific to resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
