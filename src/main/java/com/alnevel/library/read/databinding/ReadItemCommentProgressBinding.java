/*
 * Binds the card laid out by read_item_comment_progress and exposes its ProgressBar, a nested
 * RecyclerView and four text views as final public fields. Inflation through either overload
 * finishes in bind, so a single path checks that every child is present before any instance
 * exists. Callers get the CardView from getRoot and fill the child views through the fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

@SuppressWarnings("all")
public final class ReadItemCommentProgressBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot. It is typed as CardView because bind casts the root
     * to that type.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ProgressBar itemCommentProgressProgressBar;

    @NonNull
    public final RecyclerView itemCommentProgressRecyclerView;

    @NonNull
    public final AppCompatTextView itemCommentProgressTvProgressNum;

    @NonNull
    public final AppCompatTextView itemCommentProgressTvTopicNum;

    @NonNull
    public final AppCompatTextView itemCommentProgressTvTopicType;

    @NonNull
    public final AppCompatTextView itemCommentTaskComplete;

    /**
     * Private, so instances are built only from bind after all six children have been found; each
     * field stays non-null for the life of the binding.
     */
    private ReadItemCommentProgressBinding(@NonNull CardView rootView,
            @NonNull ProgressBar itemCommentProgressProgressBar,
            @NonNull RecyclerView itemCommentProgressRecyclerView,
            @NonNull AppCompatTextView itemCommentProgressTvProgressNum,
            @NonNull AppCompatTextView itemCommentProgressTvTopicNum,
            @NonNull AppCompatTextView itemCommentProgressTvTopicType,
            @NonNull AppCompatTextView itemCommentTaskComplete) {
        this.rootView = rootView;
        this.itemCommentProgressProgressBar = itemCommentProgressProgressBar;
        this.itemCommentProgressRecyclerView = itemCommentProgressRecyclerView;
        this.itemCommentProgressTvProgressNum = itemCommentProgressTvProgressNum;
        this.itemCommentProgressTvTopicNum = itemCommentProgressTvTopicNum;
        this.itemCommentProgressTvTopicType = itemCommentProgressTvTopicType;
        this.itemCommentTaskComplete = itemCommentTaskComplete;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ReadItemCommentProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root's own layout_ attributes are not applied and the
        // view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReadItemCommentProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching. addView below attaches instead, and it needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.read_item_comment_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReadItemCommentProgressBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Each step records its ID before the lookup. A null result breaks out of the block
            // with id still naming that view.
            id = R.id.item_comment_progress_progress_bar;
            ProgressBar itemCommentProgressProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (itemCommentProgressProgressBar == null) {
                break missingId;
            }

            id = R.id.item_comment_progress_recycler_view;
            RecyclerView itemCommentProgressRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (itemCommentProgressRecyclerView == null) {
                break missingId;
            }

            id = R.id.item_comment_progress_tv_progress_num;
            AppCompatTextView itemCommentProgressTvProgressNum = ViewBindings.findChildViewById(rootView, id);
            if (itemCommentProgressTvProgressNum == null) {
                break missingId;
            }

            id = R.id.item_comment_progress_tv_topic_num;
            AppCompatTextView itemCommentProgressTvTopicNum = ViewBindings.findChildViewById(rootView, id);
            if (itemCommentProgressTvTopicNum == null) {
                break missingId;
            }

            id = R.id.item_comment_progress_tv_topic_type;
            AppCompatTextView itemCommentProgressTvTopicType = ViewBindings.findChildViewById(rootView, id);
            if (itemCommentProgressTvTopicType == null) {
                break missingId;
            }

            // This is the last of six checks. Because the lookups run in order, when several views
            // are missing the earliest one is reported; if the progress bar is among them, it is
            // named.
            id = R.id.item_comment_task_complete;
            AppCompatTextView itemCommentTaskComplete = ViewBindings.findChildViewById(rootView, id);
            if (itemCommentTaskComplete == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. The cast throws ClassCastException
            // if the root is not a CardView.
            return new ReadItemCommentProgressBinding((CardView) rootView,
                    itemCommentProgressProgressBar, itemCommentProgressRecyclerView,
                    itemCommentProgressTvProgressNum, itemCommentProgressTvTopicNum,
                    itemCommentProgressTvTopicType, itemCommentTaskComplete);
        }
        // getResourceName maps the numeric ID back to package:id/name form for the message. The
        // exception raised is a NullPointerException, even though no null reference was used.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
