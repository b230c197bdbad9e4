/*
 * Holds references to the nine child views of the ai_job_item_replace_topic layout, whose root is
 * a LinearLayout, so callers can use them as fields. Either inflate overload builds the view tree
 * and passes its root to bind; a caller that already has a root calls bind directly. bind looks up
 * every child by id in a fixed order and calls the private constructor only when all nine are
 * found, otherwise it throws before any binding exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

public final class AiJobItemReplaceTopicBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and handed out by getRoot as the ViewBinding
     * interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field and the eight after it are assigned once in the constructor, which only bind
     * calls after a non-null check on each, so none is null on an instance.
     */
    @NonNull
    public final AppCompatTextView aiJobItemReplaceDifficulty;

    @NonNull
    public final AppCompatImageView aiJobItemReplaceImg;

    @NonNull
    public final BLLinearLayout aiJobItemReplaceLayout;

    @NonNull
    public final AppCompatTextView aiJobItemReplaceText;

    @NonNull
    public final AppCompatTextView aiJobItemReplaceTopicId;

    @NonNull
    public final AppCompatTextView aiJobItemReplaceTopicTag;

    @NonNull
    public final AppCompatTextView aiJobItemReplaceTopicTime;

    @NonNull
    public final AppCompatTextView aiJobItemReplaceTopicType;

    @NonNull
    public final CustomWebView aiJobItemReplaceWebview;

    /**
     * Private, so bind is the only way to build an instance; the constructor stores the views
     * without checking them itself.
     */
    private AiJobItemReplaceTopicBinding(@NonNull LinearLayout rootView,
                                         @NonNull AppCompatTextView aiJobItemReplaceDifficulty,
                                         @NonNull AppCompatImageView aiJobItemReplaceImg,
                                         @NonNull BLLinearLayout aiJobItemReplaceLayout,
                                         @NonNull AppCompatTextView aiJobItemReplaceText,
                                         @NonNull AppCompatTextView aiJobItemReplaceTopicId,
                                         @NonNull AppCompatTextView aiJobItemReplaceTopicTag,
                                         @NonNull AppCompatTextView aiJobItemReplaceTopicTime,
                                         @NonNull AppCompatTextView aiJobItemReplaceTopicType,
                                         @NonNull CustomWebView aiJobItemReplaceWebview) {
        this.rootView = rootView;
        this.aiJobItemReplaceDifficulty = aiJobItemReplaceDifficulty;
        this.aiJobItemReplaceImg = aiJobItemReplaceImg;
        this.aiJobItemReplaceLayout = aiJobItemReplaceLayout;
        this.aiJobItemReplaceText = aiJobItemReplaceText;
        this.aiJobItemReplaceTopicId = aiJobItemReplaceTopicId;
        this.aiJobItemReplaceTopicTag = aiJobItemReplaceTopicTag;
        this.aiJobItemReplaceTopicTime = aiJobItemReplaceTopicTime;
        this.aiJobItemReplaceTopicType = aiJobItemReplaceTopicType;
        this.aiJobItemReplaceWebview = aiJobItemReplaceWebview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AiJobItemReplaceTopicBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root gets no layout params from a parent and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiJobItemReplaceTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are made for it; attachToRoot
        // stays false so inflate returns the inflated root rather than the parent, and attaching
        // is left to the addView below.
        View root = inflater.inflate(R.layout.ai_job_item_replace_topic, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiJobItemReplaceTopicBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // id is set before each lookup, so after a break out of this labeled block it still holds
        // the id that was not found.
        missingId:
        {
            // Lookups follow field order; if both img and webview were absent, img is checked
            // first, breaks out, and is the one named.
            id = R.id.ai_job_item_replace_difficulty;
            // findChildViewById searches rootView's descendants but not rootView itself; its
            // generic result is cast to the declared type on assignment, so a view of another
            // class at this id throws ClassCastException instead of breaking.
            AppCompatTextView aiJobItemReplaceDifficulty = ViewBindings.findChildViewById(rootView, id);
            if (aiJobItemReplaceDifficulty == null) {
                break missingId;
            }

            id = R.id.ai_job_item_replace_img;
            AppCompatImageView aiJobItemReplaceImg = ViewBindings.findChildViewById(rootView, id);
            if (aiJobItemReplaceImg == null) {
                break missingId;
            }

            id = R.id.ai_job_item_replace_layout;
            BLLinearLayout aiJobItemReplaceLayout = ViewBindings.findChildViewById(rootView, id);
            if (aiJobItemReplaceLayout == null) {
                break missingId;
            }

            id = R.id.ai_job_item_replace_text;
            AppCompatTextView aiJobItemReplaceText = ViewBindings.findChildViewById(rootView, id);
            if (aiJobItemReplaceText == null) {
                break missingId;
            }

            id = R.id.ai_job_item_replace_topic_id;
            AppCompatTextView aiJobItemReplaceTopicId = ViewBindings.findChildViewById(rootView, id);
            if (aiJobItemReplaceTopicId == null) {
                break missingId;
            }

            id = R.id.ai_job_item_replace_topic_tag;
            AppCompatTextView aiJobItemReplaceTopicTag = ViewBindings.findChildViewById(rootView, id);
            if (aiJobItemReplaceTopicTag == null) {
                break missingId;
            }

            id = R.id.ai_job_item_replace_topic_time;
            AppCompatTextView aiJobItemReplaceTopicTime = ViewBindings.findChildViewById(rootView, id);
            if (aiJobItemReplaceTopicTime == null) {
                break missingId;
            }

            id = R.id.ai_job_item_replace_topic_type;
            AppCompatTextView aiJobItemReplaceTopicType = ViewBindings.findChildViewById(rootView, id);
            if (aiJobItemReplaceTopicType == null) {
                break missingId;
            }

            id = R.id.ai_job_item_replace_webview;
            CustomWebView aiJobItemReplaceWebview = ViewBindings.findChildViewById(rootView, id);
            if (aiJobItemReplaceWebview == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the cast throws ClassCastException if
            // the view passed to bind is not a LinearLayout.
            return new AiJobItemReplaceTopicBinding((LinearLayout) rootView, aiJobItemReplaceDifficulty,
                    aiJobItemReplaceImg, aiJobItemReplaceLayout, aiJobItemReplaceText, aiJobItemReplaceTopicId,
                    aiJobItemReplaceTopicTag, aiJobItemReplaceTopicTime, aiJobItemReplaceTopicType,
                    aiJobItemReplaceWebview);
        }
        // Reached only by a break; getResourceName turns the int id into a package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child surfaces as a NullPointerException carrying that name, never as a null
        // or partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
