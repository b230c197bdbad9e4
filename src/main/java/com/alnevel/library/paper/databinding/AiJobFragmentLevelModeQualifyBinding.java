/*
 * Binds the ai_job_fragment_level_mode_qualify layout: a NestedScrollView root with a required
 * RecyclerView and a required empty-state LinearLayoutCompat. The inflate overloads inflate the
 * tree unattached, add it to the parent if asked, and then pass the root to bind. bind looks up
 * the list first and the empty layout second, and builds the instance only when both are present;
 * otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AiJobFragmentLevelModeQualifyBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RecyclerView aiJobLevelModeQualifyRv;

    @NonNull
    public final LinearLayoutCompat aiJobQualifyNetEmpty;

    private AiJobFragmentLevelModeQualifyBinding(@NonNull NestedScrollView rootView,
            @NonNull RecyclerView aiJobLevelModeQualifyRv,
            @NonNull LinearLayoutCompat aiJobQualifyNetEmpty) {
        this.rootView = rootView;
        this.aiJobLevelModeQualifyRv = aiJobLevelModeQualifyRv;
        this.aiJobQualifyNetEmpty = aiJobQualifyNetEmpty;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static AiJobFragmentLevelModeQualifyBinding inflate(@NonNull LayoutInflater inflater) {
        // A shorthand that attaches nothing and has no parent to build the root's LayoutParams
        // from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiJobFragmentLevelModeQualifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value equal to the inflated root; with true the inflater would
        // return parent, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.ai_job_fragment_level_mode_qualify, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiJobFragmentLevelModeQualifyBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // The list is checked first here, so when both views are absent the error names the
            // RecyclerView and not the empty layout.
            id = R.id.aiJobLevelModeQualifyRv;
            RecyclerView aiJobLevelModeQualifyRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (aiJobLevelModeQualifyRv == null) {
                break missingId;
            }

            id = R.id.aiJobQualifyNetEmpty;
            LinearLayoutCompat aiJobQualifyNetEmpty = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (aiJobQualifyNetEmpty == null) {
                break missingId;
            }

            // A root of any class other than NestedScrollView makes this cast throw
            // ClassCastException.
            return new AiJobFragmentLevelModeQualifyBinding((NestedScrollView) rootView,
                    aiJobLevelModeQualifyRv, aiJobQualifyNetEmpty);
        }
        // Reached only after a break. If just the empty layout is absent, id equals
        // R.id.aiJobQualifyNetEmpty and the message ends with that entry's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
