/*
 * Wraps one inflated row layout whose root is a ShadowLayout and holds typed references to three
 * text views and one plain view, so callers don't have to look them up again. Both inflate
 * overloads load the layout and pass the result to bind. bind resolves each child by id in a fixed
 * order and stops at the first one that is absent. A successful bind fixes every field for the
 * life of the binding; a failed one throws instead of returning a partly filled object.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.bridge.shadowlayout.ShadowLayout;
import com.alnevel.library.paper.R;

public final class SubjectItemTypeDifficultyTopicTypeChildTopicBinding implements ViewBinding {
    /**
     * Returned by getRoot. Its static type is ShadowLayout because bind casts the root view to
     * that class before constructing the binding.
     */
    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final AppCompatTextView topicTypeDifficultyCount;

    @NonNull
    public final AppCompatTextView topicTypeDifficultyDiff;

    @NonNull
    public final AppCompatTextView topicTypeDifficultyScore;

    @NonNull
    public final View view;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private SubjectItemTypeDifficultyTopicTypeChildTopicBinding(@NonNull ShadowLayout rootView,
            @NonNull AppCompatTextView topicTypeDifficultyCount,
            @NonNull AppCompatTextView topicTypeDifficultyDiff,
            @NonNull AppCompatTextView topicTypeDifficultyScore, @NonNull View view) {
        this.rootView = rootView;
        this.topicTypeDifficultyCount = topicTypeDifficultyCount;
        this.topicTypeDifficultyDiff = topicTypeDifficultyDiff;
        this.topicTypeDifficultyScore = topicTypeDifficultyScore;
        this.view = view;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectItemTypeDifficultyTopicTypeChildTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToRoot false lets the parent supply layout params without adding
     * the view. Attaching is a separate explicit step, and it needs a non-null parent or addView
     * throws NullPointerException.
     */
    @NonNull
    public static SubjectItemTypeDifficultyTopicTypeChildTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.subject_item_type_difficulty_topic_type_child_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id always holds the id of the lookup in progress, so a break leaves it naming exactly the
     * view that was not found.
     */
    @NonNull
    public static SubjectItemTypeDifficultyTopicTypeChildTopicBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.topic_type_difficulty_count;
            AppCompatTextView topicTypeDifficultyCount = ViewBindings.findChildViewById(rootView, id);
            if (topicTypeDifficultyCount == null) {
                break missingId;
            }

            id = R.id.topic_type_difficulty_diff;
            AppCompatTextView topicTypeDifficultyDiff = ViewBindings.findChildViewById(rootView, id);
            if (topicTypeDifficultyDiff == null) {
                break missingId;
            }

            id = R.id.topic_type_difficulty_score;
            AppCompatTextView topicTypeDifficultyScore = ViewBindings.findChildViewById(rootView, id);
            if (topicTypeDifficultyScore == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The cast throws ClassCastException if
            // rootView is not a ShadowLayout, for example a root from a different layout.
            return new SubjectItemTypeDifficultyTopicTypeChildTopicBinding((ShadowLayout) rootView,
                    topicTypeDifficultyCount, topicTypeDifficultyDiff, topicTypeDifficultyScore, view);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
