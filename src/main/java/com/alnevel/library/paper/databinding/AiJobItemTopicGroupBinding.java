/*
 * Binds the ai_job_item_topic_group layout, rooted at a LinearLayout, to five child views: two
 * image views, two text views and a RecyclerView. inflate builds the tree and hands the root to
 * bind, which finds each child by id and constructs the binding only when all five are present;
 * otherwise it throws naming the first absent id.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class AiJobItemTopicGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView aiJobItemTopicGroupAdd;

    @NonNull
    public final AppCompatTextView aiJobItemTopicGroupIndex;

    @NonNull
    public final AppCompatImageView aiJobItemTopicGroupMore;

    /**
     * bind only finds this RecyclerView; it sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView aiJobItemTopicGroupRv;

    @NonNull
    public final AppCompatTextView aiJobItemTopicGroupTitle;

    /**
     * Reached only from bind, with all five views already found.
     */
    private AiJobItemTopicGroupBinding(@NonNull LinearLayout rootView,
                                       @NonNull AppCompatImageView aiJobItemTopicGroupAdd,
                                       @NonNull AppCompatTextView aiJobItemTopicGroupIndex,
                                       @NonNull AppCompatImageView aiJobItemTopicGroupMore,
                                       @NonNull RecyclerView aiJobItemTopicGroupRv,
                                       @NonNull AppCompatTextView aiJobItemTopicGroupTitle) {
        this.rootView = rootView;
        this.aiJobItemTopicGroupAdd = aiJobItemTopicGroupAdd;
        this.aiJobItemTopicGroupIndex = aiJobItemTopicGroupIndex;
        this.aiJobItemTopicGroupMore = aiJobItemTopicGroupMore;
        this.aiJobItemTopicGroupRv = aiJobItemTopicGroupRv;
        this.aiJobItemTopicGroupTitle = aiJobItemTopicGroupTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AiJobItemTopicGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root comes back detached, without layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiJobItemTopicGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's root rather than parent; parent
        // only shapes the layout params.
        View root = inflater.inflate(R.layout.ai_job_item_topic_group, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiJobItemTopicGroupBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // Each lookup sets id first, so a break leaves id equal to the missing view's resource.
        missingId:
        {
            // Checked in the order add, index, more, rv, title; with index and title both absent,
            // index is the one reported.
            id = R.id.ai_job_item_topic_group_add;
            AppCompatImageView aiJobItemTopicGroupAdd = ViewBindings.findChildViewById(rootView, id);
            if (aiJobItemTopicGroupAdd == null) {
                break missingId;
            }

            id = R.id.ai_job_item_topic_group_index;
            AppCompatTextView aiJobItemTopicGroupIndex = ViewBindings.findChildViewById(rootView, id);
            if (aiJobItemTopicGroupIndex == null) {
                break missingId;
            }

            id = R.id.ai_job_item_topic_group_more;
            AppCompatImageView aiJobItemTopicGroupMore = ViewBindings.findChildViewById(rootView, id);
            if (aiJobItemTopicGroupMore == null) {
                break missingId;
            }

            id = R.id.ai_job_item_topic_group_rv;
            RecyclerView aiJobItemTopicGroupRv = ViewBindings.findChildViewById(rootView, id);
            if (aiJobItemTopicGroupRv == null) {
                break missingId;
            }

            id = R.id.ai_job_item_topic_group_title;
            AppCompatTextView aiJobItemTopicGroupTitle = ViewBindings.findChildViewById(rootView, id);
            if (aiJobItemTopicGroupTitle == null) {
                break missingId;
            }

            // Reached only if all five lookups succeed; the cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new AiJobItemTopicGroupBinding((LinearLayout) rootView, aiJobItemTopicGroupAdd,
                    aiJobItemTopicGroupIndex, aiJobItemTopicGroupMore, aiJobItemTopicGroupRv,
                    aiJobItemTopicGroupTitle);
        }
        // Converts the failing id into a package:type/entry name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
