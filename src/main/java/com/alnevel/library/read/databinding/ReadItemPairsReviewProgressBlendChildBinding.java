/*
 * Binds the read_item_pairs_review_progress_blend_child layout, whose root is a LinearLayout, to
 * five typed child views: a ProgressBar, a nested LinearLayout, two AppCompatTextView and one
 * AppCompatImageView. inflate produces the tree and calls bind. bind finds each child in turn and
 * builds the binding only after all of them are found, throwing if any child is absent.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

public final class ReadItemPairsReviewProgressBlendChildBinding implements ViewBinding {
    /**
     * Cast from the bound view in bind, so the layout root must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar childReviewProgressBar;

    /**
     * A LinearLayout found by its own id inside the root; it is a separate object from rootView.
     */
    @NonNull
    public final LinearLayout childReviewProgressDetailLlLayout;

    @NonNull
    public final AppCompatTextView childReviewProgressModeTv;

    @NonNull
    public final AppCompatTextView childReviewProgressNumTv;

    @NonNull
    public final AppCompatImageView childReviewProgressSeeIv;

    private ReadItemPairsReviewProgressBlendChildBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar childReviewProgressBar,
            @NonNull LinearLayout childReviewProgressDetailLlLayout,
            @NonNull AppCompatTextView childReviewProgressModeTv,
            @NonNull AppCompatTextView childReviewProgressNumTv,
            @NonNull AppCompatImageView childReviewProgressSeeIv) {
        this.rootView = rootView;
        this.childReviewProgressBar = childReviewProgressBar;
        this.childReviewProgressDetailLlLayout = childReviewProgressDetailLlLayout;
        this.childReviewProgressModeTv = childReviewProgressModeTv;
        this.childReviewProgressNumTv = childReviewProgressNumTv;
        this.childReviewProgressSeeIv = childReviewProgressSeeIv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReadItemPairsReviewProgressBlendChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root that is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReadItemPairsReviewProgressBlendChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, even when a parent is given, so attachment is controlled
        // only by the check below.
        View root = inflater.inflate(R.layout.read_item_pairs_review_progress_blend_child, parent, false);
        if (attachToParent) {
            // Needs a non-null parent here, or NullPointerException is thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReadItemPairsReviewProgressBlendChildBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The first failure wins. Lookups run bar, detail layout, mode, num, see, and a break at
        // any of them skips the remaining searches and leaves id pointing at the view that failed.
        missingId:
        {
            id = R.id.child_review_progress_bar;
            // ProgressBar here is the framework widget, not an AppCompat one; the view under this
            // id must be a ProgressBar or a subclass of it.
            ProgressBar childReviewProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (childReviewProgressBar == null) {
                break missingId;
            }

            id = R.id.child_review_progress_detail_ll_layout;
            LinearLayout childReviewProgressDetailLlLayout = ViewBindings.findChildViewById(rootView, id);
            if (childReviewProgressDetailLlLayout == null) {
                break missingId;
            }

            id = R.id.child_review_progress_mode_tv;
            AppCompatTextView childReviewProgressModeTv = ViewBindings.findChildViewById(rootView, id);
            if (childReviewProgressModeTv == null) {
                break missingId;
            }

            id = R.id.child_review_progress_num_tv;
            AppCompatTextView childReviewProgressNumTv = ViewBindings.findChildViewById(rootView, id);
            if (childReviewProgressNumTv == null) {
                break missingId;
            }

            id = R.id.child_review_progress_see_iv;
            AppCompatImageView childReviewProgressSeeIv = ViewBindings.findChildViewById(rootView, id);
            if (childReviewProgressSeeIv == null) {
                break missingId;
            }

            // Runs only when all five children were found. It casts the root, so a root that is
            // not a LinearLayout throws ClassCastException.
            return new ReadItemPairsReviewProgressBlendChildBinding((LinearLayout) rootView, childReviewProgressBar,
                    childReviewProgressDetailLlLayout, childReviewProgressModeTv, childReviewProgressNumTv,
                    childReviewProgressSeeIv);
        }
        // Looks up the name of the id recorded at the break, giving a package:id/entry string for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
