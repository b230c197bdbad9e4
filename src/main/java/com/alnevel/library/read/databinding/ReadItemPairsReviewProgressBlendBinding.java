/*
 * Binds the read_item_pairs_review_progress_blend layout, whose root is a CardView, to seven typed
 * fields: four AppCompatTextView, one AppCompatImageView, one plain View and one RecyclerView. The
 * inflate overloads inflate the layout and pass the result to bind. bind resolves all seven
 * children in turn and hands them to the private constructor, and one missing child makes it throw
 * instead of returning a partial binding.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

/**
 * Immutable once built: every field is final and is assigned only in the private constructor.
 */
public final class ReadItemPairsReviewProgressBlendBinding implements ViewBinding {
    /**
     * Returned by getRoot as a CardView, matching the cast in bind.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatTextView itemReviewProgressAllot;

    @NonNull
    public final AppCompatImageView itemReviewProgressAutoReadIv;

    @NonNull
    public final AppCompatTextView itemReviewProgressGrading;

    /**
     * Typed as plain View, so a view of any class with this id satisfies the lookup in bind.
     */
    @NonNull
    public final View itemReviewProgressLine;

    /**
     * Only the reference is bound here; no adapter or layout manager is set anywhere in this
     * class.
     */
    @NonNull
    public final RecyclerView itemReviewProgressRecyclerView;

    @NonNull
    public final AppCompatTextView itemReviewProgressTopicNumTv;

    @NonNull
    public final AppCompatTextView itemReviewProgressTopicTypeTv;

    private ReadItemPairsReviewProgressBlendBinding(@NonNull CardView rootView,
            @NonNull AppCompatTextView itemReviewProgressAllot,
            @NonNull AppCompatImageView itemReviewProgressAutoReadIv,
            @NonNull AppCompatTextView itemReviewProgressGrading,
            @NonNull View itemReviewProgressLine,
            @NonNull RecyclerView itemReviewProgressRecyclerView,
            @NonNull AppCompatTextView itemReviewProgressTopicNumTv,
            @NonNull AppCompatTextView itemReviewProgressTopicTypeTv) {
        this.rootView = rootView;
        this.itemReviewProgressAllot = itemReviewProgressAllot;
        this.itemReviewProgressAutoReadIv = itemReviewProgressAutoReadIv;
        this.itemReviewProgressGrading = itemReviewProgressGrading;
        this.itemReviewProgressLine = itemReviewProgressLine;
        this.itemReviewProgressRecyclerView = itemReviewProgressRecyclerView;
        this.itemReviewProgressTopicNumTv = itemReviewProgressTopicNumTv;
        this.itemReviewProgressTopicTypeTv = itemReviewProgressTopicTypeTv;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ReadItemPairsReviewProgressBlendBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent set to false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReadItemPairsReviewProgressBlendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument is always false, but a non-null parent still gives the root that
        // parent's layout params.
        View root = inflater.inflate(R.layout.read_item_pairs_review_progress_blend, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReadItemPairsReviewProgressBlendBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The seven lookups share id, and each writes it before searching, so a break leaves the
        // failed id behind. For example, if the first five views are found but the topic number
        // view is absent, id holds item_review_progress_topic_num_tv at the break, and the message
        // below names that entry.
        missingId:
        {
            id = R.id.item_review_progress_allot;
            AppCompatTextView itemReviewProgressAllot = ViewBindings.findChildViewById(rootView, id);
            if (itemReviewProgressAllot == null) {
                break missingId;
            }

            id = R.id.item_review_progress_auto_read_iv;
            AppCompatImageView itemReviewProgressAutoReadIv = ViewBindings.findChildViewById(rootView, id);
            if (itemReviewProgressAutoReadIv == null) {
                break missingId;
            }

            id = R.id.item_review_progress_grading;
            AppCompatTextView itemReviewProgressGrading = ViewBindings.findChildViewById(rootView, id);
            if (itemReviewProgressGrading == null) {
                break missingId;
            }

            id = R.id.item_review_progress_line;
            View itemReviewProgressLine = ViewBindings.findChildViewById(rootView, id);
            if (itemReviewProgressLine == null) {
                break missingId;
            }

            id = R.id.item_review_progress_recycler_view;
            RecyclerView itemReviewProgressRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (itemReviewProgressRecyclerView == null) {
                break missingId;
            }

            id = R.id.item_review_progress_topic_num_tv;
            AppCompatTextView itemReviewProgressTopicNumTv = ViewBindings.findChildViewById(rootView, id);
            if (itemReviewProgressTopicNumTv == null) {
                break missingId;
            }

            id = R.id.item_review_progress_topic_type_tv;
            AppCompatTextView itemReviewProgressTopicTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (itemReviewProgressTopicTypeTv == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed. The cast throws ClassCastException if
            // the root is not a CardView.
            return new ReadItemPairsReviewProgressBlendBinding((CardView) rootView, itemReviewProgressAllot,
                    itemReviewProgressAutoReadIv, itemReviewProgressGrading, itemReviewProgressLine,
                    itemReviewProgressRecyclerView, itemReviewProgressTopicNumTv, itemReviewProgressTopicTypeTv);
        }
        // Converts the recorded id to a readable package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
