/*
 * Binds the ai_job_popup_topic_group layout, whose root is a LinearLayoutCompat, to its three text
 * views whose ids end in delete, down and up. inflate creates the tree and passes the root to
 * bind; bind finds the three children by id and returns a binding only when all are present,
 * otherwise it throws with the missing id's name.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class AiJobPopupTopicGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView aiJobPopupTopicGroupDelete;

    @NonNull
    public final AppCompatTextView aiJobPopupTopicGroupDown;

    @NonNull
    public final AppCompatTextView aiJobPopupTopicGroupUp;

    /**
     * Only bind calls this, after all three lookups return non-null views.
     */
    private AiJobPopupTopicGroupBinding(@NonNull LinearLayoutCompat rootView,
                                        @NonNull AppCompatTextView aiJobPopupTopicGroupDelete,
                                        @NonNull AppCompatTextView aiJobPopupTopicGroupDown,
                                        @NonNull AppCompatTextView aiJobPopupTopicGroupUp) {
        this.rootView = rootView;
        this.aiJobPopupTopicGroupDelete = aiJobPopupTopicGroupDelete;
        this.aiJobPopupTopicGroupDown = aiJobPopupTopicGroupDown;
        this.aiJobPopupTopicGroupUp = aiJobPopupTopicGroupUp;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static AiJobPopupTopicGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiJobPopupTopicGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the root, which bind casts to LinearLayoutCompat; parent,
        // if given, only supplies layout params.
        View root = inflater.inflate(R.layout.ai_job_popup_topic_group, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiJobPopupTopicGroupBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // id tracks the lookup in progress, so breaking out leaves it naming the absent view.
        missingId:
        {
            // Order is delete, down, up; if down and up were both missing, the error would name
            // down.
            id = R.id.ai_job_popup_topic_group_delete;
            AppCompatTextView aiJobPopupTopicGroupDelete = ViewBindings.findChildViewById(rootView, id);
            if (aiJobPopupTopicGroupDelete == null) {
                break missingId;
            }

            id = R.id.ai_job_popup_topic_group_down;
            AppCompatTextView aiJobPopupTopicGroupDown = ViewBindings.findChildViewById(rootView, id);
            if (aiJobPopupTopicGroupDown == null) {
                break missingId;
            }

            id = R.id.ai_job_popup_topic_group_up;
            AppCompatTextView aiJobPopupTopicGroupUp = ViewBindings.findChildViewById(rootView, id);
            if (aiJobPopupTopicGroupUp == null) {
                break missingId;
            }

            // Casting requires a LinearLayoutCompat root; another root type throws
            // ClassCastException here.
            return new AiJobPopupTopicGroupBinding((LinearLayoutCompat) rootView, aiJobPopupTopicGroupDelete,
                    aiJobPopupTopicGroupDown, aiJobPopupTopicGroupUp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as NullPointerException with the resolved name, for example one ending in
        // id/ai_job_popup_topic_group_up when that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
