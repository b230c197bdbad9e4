/*
 * Gives typed access to a step-score row whose FrameLayout root holds two text views, one for
 * content and one for the topic number. Either inflate overload produces the root and passes it to
 * bind. bind checks the content view first and the topic number second. It throws
 * NullPointerException naming the first id it cannot find, and otherwise returns a binding holding
 * both views and the root.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

public final class GradeItemStepScoreBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView tvItemStepScoreContent;

    @NonNull
    public final AppCompatTextView tvItemStepScoreTopicNum;

    private GradeItemStepScoreBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView tvItemStepScoreContent, @NonNull AppCompatTextView tvItemStepScoreTopicNum) {
        this.rootView = rootView;
        this.tvItemStepScoreContent = tvItemStepScoreContent;
        this.tvItemStepScoreTopicNum = tvItemStepScoreTopicNum;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GradeItemStepScoreBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row is neither given container layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GradeItemStepScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so the row root comes back rather than the parent. A
        // supplied parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.grade_item_step_score, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, or a NullPointerException is
            // thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GradeItemStepScoreBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view not found.
        int id;
        missingId: {
            id = R.id.tv_item_step_score_content;
            AppCompatTextView tvItemStepScoreContent = ViewBindings.findChildViewById(rootView, id);
            if (tvItemStepScoreContent == null) {
                break missingId;
            }

            // Runs only if the content view was found. Worked case: if the content view exists but
            // the topic number does not, the message names tv_item_step_score_topic_num.
            id = R.id.tv_item_step_score_topic_num;
            AppCompatTextView tvItemStepScoreTopicNum = ViewBindings.findChildViewById(rootView, id);
            if (tvItemStepScoreTopicNum == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException at this cast.
            return new GradeItemStepScoreBinding((FrameLayout) rootView, tvItemStepScoreContent,
                    tvItemStepScoreTopicNum);
        }
        // Converts the last id tried, the missing one, into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
