/*
 * Binds the read_item_pairs_review_progress_single layout to typed fields: a CardView root, one
 * ProgressBar and three AppCompatTextView children. Callers inflate through either overload or
 * pass an existing root to bind. bind checks all four children before constructing, so a binding
 * exists only for a complete view tree.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

public final class ReadItemPairsReviewProgressSingleBinding implements ViewBinding {
    /**
     * Exposed through getRoot. Because bind casts to CardView, the root must be of that type.
     */
    @NonNull
    private final CardView rootView;

    /**
     * The ProgressBar is only bound here; its range and progress are not set anywhere in this
     * class.
     */
    @NonNull
    public final ProgressBar itemReviewProgressBar;

    @NonNull
    public final AppCompatTextView itemReviewProgressNumTv;

    @NonNull
    public final AppCompatTextView itemReviewProgressTeacherTv;

    @NonNull
    public final AppCompatTextView itemReviewProgressTopicNumTv;

    private ReadItemPairsReviewProgressSingleBinding(@NonNull CardView rootView,
            @NonNull ProgressBar itemReviewProgressBar,
            @NonNull AppCompatTextView itemReviewProgressNumTv,
            @NonNull AppCompatTextView itemReviewProgressTeacherTv,
            @NonNull AppCompatTextView itemReviewProgressTopicNumTv) {
        this.rootView = rootView;
        this.itemReviewProgressBar = itemReviewProgressBar;
        this.itemReviewProgressNumTv = itemReviewProgressNumTv;
        this.itemReviewProgressTeacherTv = itemReviewProgressTeacherTv;
        this.itemReviewProgressTopicNumTv = itemReviewProgressTopicNumTv;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ReadItemPairsReviewProgressSingleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent set to false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReadItemPairsReviewProgressSingleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. A non-null parent still shapes the
        // root's layout params.
        View root = inflater.inflate(R.layout.read_item_pairs_review_progress_single, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, or NullPointerException is
            // thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReadItemPairsReviewProgressSingleBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Four lookups, in the order bar, num, teacher, topic num. For example, if the teacher
        // view is absent, the search stops at the third check and the topic number view is never
        // looked up.
        missingId:
        {
            id = R.id.item_review_progress_bar;
            ProgressBar itemReviewProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (itemReviewProgressBar == null) {
                break missingId;
            }

            id = R.id.item_review_progress_num_tv;
            AppCompatTextView itemReviewProgressNumTv = ViewBindings.findChildViewById(rootView, id);
            if (itemReviewProgressNumTv == null) {
                break missingId;
            }

            id = R.id.item_review_progress_teacher_tv;
            AppCompatTextView itemReviewProgressTeacherTv = ViewBindings.findChildViewById(rootView, id);
            if (itemReviewProgressTeacherTv == null) {
                break missingId;
            }

            id = R.id.item_review_progress_topic_num_tv;
            AppCompatTextView itemReviewProgressTopicNumTv = ViewBindings.findChildViewById(rootView, id);
            if (itemReviewProgressTopicNumTv == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed.
            return new ReadItemPairsReviewProgressSingleBinding((CardView) rootView, itemReviewProgressBar,
                    itemReviewProgressNumTv, itemReviewProgressTeacherTv, itemReviewProgressTopicNumTv);
        }
        // id still holds the failed lookup, and its resource name goes into the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
